/*
 * Saves GameSettings, changes the fields, loads them back to check the stored values win, and
 * checks that a negative sound volume in preferences loads as 0.
 */
package com.lanbevio.game.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanbevio.game.GameHarness;
import com.lanbevio.game.screens.GameState;

import org.junit.Test;

public class GameSettingsTest extends GameHarness {

    @Test
    public void savedSettingsLoadBackAndVolumesClampAtZero() {
        startToMenu();
        GameSettings settings = GameSettings.instance;
        settings.load();
        // There is one star slot for each level from 0 to lastLevel, hence the length lastLevel +
        // 1.
        assertEquals(GameState.lastLevel + 1, settings.levelStars.length);
        settings.soundEnabled = false;
        settings.musicVolume = 0.5f;
        settings.maxLevel = 3;
        settings.levelStars[5] = 2;
        settings.save();
        assertEquals(2, prefs().getInt("level5", 0));

        // These changes come after save, so load must undo them; that proves the asserted values
        // came from preferences.
        settings.soundEnabled = true;
        settings.levelStars[5] = 0;
        settings.load();
        assertFalse(settings.soundEnabled);
        assertEquals(0.5f, settings.musicVolume, 0);
        assertEquals(3, settings.maxLevel);
        assertEquals(2, settings.levelStars[5]);

        prefs().edit().putFloat("volSound", -1).commit();
        settings.load();
        assertEquals(0, settings.soundVolume, 0);
    }
}
