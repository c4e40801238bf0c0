/*
 * Drives the level map from the menu: locked and open level buttons, the level intro overlay with
 * its close and play buttons, and the story screen that the first play leads through. Taps are
 * given in 800x480 view positions. Each run(600) gives an opened overlay time before the next tap.
 */
package com.lanbevio.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.GameHarness;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.OptionsScreen;
import com.lanbevio.game.screens.SplashScreen;

import org.junit.Test;

public class LevelMapTest extends GameHarness {

    /** Second launch, levels 1 to 3 open, two stars saved on level 2; play leads to the map. */
    private void startOnTheMap() {
        // Launch 2 is neither a third nor a fifth launch, so no prompt covers the menu and the
        // play tap reaches it.
        prefs().edit().putInt("notime", 1).putInt("maxlvl", 2).putInt("level1", 2).commit();
        startToMenu();
        // On this second launch play goes straight to the map; on a first launch it leads to the
        // story screen, as the last test shows.
        tap(400, 200);
        assertTrue(screen() instanceof SplashScreen);
    }

    @Test
    public void lockedLevelsDoNothingAndAnOpenOneOpensItsIntro() {
        startOnTheMap();
        tap(580, 400);
        assertTrue("level 5 is locked", overlay() instanceof BlankScreen);

        tap(220, 400);
        // The button at x 220 is level index 1. Its intro shows it as level number 2, with the two
        // stars saved under "level1".
        assertEquals(1, GameState.currentLevel);
        LevelIntroScreen intro = (LevelIntroScreen) overlay();
        assertEquals(2, intro.levelNumber);
        assertEquals(2, intro.starCount);

        back();
        assertTrue("the map ignores back under the intro", screen() instanceof SplashScreen);
        run(600);
        // This is the intro's close button, after which the map is uncovered again.
        tap(575, 365);
        run(600);
        assertTrue(overlay() instanceof BlankScreen);
        assertTrue(screen() instanceof SplashScreen);

        back();
        // With no overlay up, back on the map returns to the menu.
        assertTrue(screen() instanceof MenuScreen);
    }

    @Test
    public void introPlayStartsTheLevel() {
        startOnTheMap();
        // Index 2 is the third and last open level. The intro's play button at (405, 175) starts
        // it.
        tap(340, 400);
        run(600);
        tap(405, 175);
        run(600);
        assertTrue(screen() instanceof GameState);
        assertTrue(overlay() instanceof BlankScreen);
        assertEquals(2, GameState.currentLevel);
    }

    @Test
    public void storyLeadsToTheMapOnTheScreenStackAndClosesAsAnOverlay() {
        startToMenu();
        tap(400, 200);
        assertTrue(screen() instanceof OptionsScreen);
        tap(720, 70);
        assertTrue(screen() instanceof SplashScreen);

        // Past the last level the intro's play goes to the menu with the story over it.
        GameState.currentLevel = GameState.levelCount + 1;
        // The play position used in introPlayStartsTheLevel is tapped on the overlay this id
        // opens.
        manager().replaceOverlay(999777555);
        run(600);
        tap(405, 175);
        run(600);
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(overlay() instanceof OptionsScreen);
        // The story's button at (720, 70) led on to the map when the story was a screen; as an
        // overlay it only closes.
        tap(720, 70);
        assertTrue(overlay() instanceof BlankScreen);
        assertTrue(screen() instanceof MenuScreen);
    }
}
