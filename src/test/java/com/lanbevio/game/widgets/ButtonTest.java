/*
 * Checks three things about Button. A click is reported only for a touch that goes down inside its
 * area. The click stays set after the touch lifts, until clearClick. In the last case, where
 * AudioManager.update runs between the touch and button.update, no click is reported.
 */
package com.lanbevio.game.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.g;
import com.lanbevio.game.GameHarness;
import com.lanbevio.game.assets.Assets;

import org.junit.Test;

public class ButtonTest extends GameHarness {

    private final LoadingScreen input = new LoadingScreen();

    /** A touch going down where the 800x480 view shows (x, y). */
    private void touchDown(float x, float y) {
        // Maps a point in the 800x480 view to screen pixels and flips y, because view y counts up
        // while screen y counts down. For example, on a 1600x960 screen (400, 120) becomes (800,
        // 720).
        input.a((int) (x / 800 * g.b.b()), (int) ((1 - y / 480) * g.b.c()), 0, 0);
    }

    @Test
    public void clickIsLatchedUntilClearedAndOnlyStartsInsideTheButton() {
        startToMenu();
        Button button = new Button(Assets.instance.guiAssets.yesOff, Assets.instance.guiAssets.yesOn,
                400, 240, 100, 60, game().getViewport());

        // For a 100x60 button at (400, 240), x = 452 is outside while (440, 260) is inside, which
        // fits a box centred on (400, 240) that spans 350 to 450 across.
        touchDown(452, 240);
        button.update();
        assertFalse("the edge is outside", button.isClicked());
        AudioManager.update();

        touchDown(440, 260);
        button.update();
        assertTrue(button.isClicked());
        AudioManager.update();
        input.b(0, 0, 0, 0);
        button.update();
        assertTrue("latched after the touch", button.isClicked());
        button.clearClick();
        assertFalse(button.isClicked());

        touchDown(400, 240);
        AudioManager.update();
        button.update();
        assertFalse("a hold alone never clicks", button.isClicked());
    }
}
