/*
 * Plays level 0 into two game overs in a row and checks that the manager counts them, that odd and
 * even counts take different paths through the activity's interstitial hooks, and that the
 * game-over overlay's two buttons either replay the level or go back to the menu.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.screen.BlankScreen;
import com.lanbevio.game.screen.GameOverScreen;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.MenuScreen;

import org.junit.Test;

public class GameOverTest extends GameHarness {

    /**
     * With one life left, the call with (10, -2) costs the last life, as in the fall test. The
     * 2600 ms matches that test's 100 ms plus 2500 ms before its game-over overlay appears.
     */
    private void loseTheLastLife() {
        GameState.lives = 1;
        GameState.player.getBody().a(10, -2);
        run(2600);
        assertTrue(overlay() instanceof GameOverScreen);
    }

    @Test
    public void gameOversAlternateTheAdHooksThenReplayOrGoHome() {
        startLevel(0);
        run(800);
        activity.interstitialAd.show();
        // This leaves an ad pending for the first game over to act on.
        activity.adPending = true;

        loseTheLastLife();
        assertEquals(1, manager().gameOverCount);
        // Odd: load, then show the pending interstitial.
        assertFalse(activity.adPending);
        assertFalse(activity.interstitialAd.isLoaded());
        run(500);
        // This is the replay button. The level then runs again with lives back at 3 and gameOver
        // cleared.
        tap(480, 220);
        run(1000);
        assertTrue(screen() instanceof GameState);
        assertTrue(overlay() instanceof BlankScreen);
        assertEquals(3, GameState.lives);
        assertFalse(GameState.gameOver);

        run(800);
        loseTheLastLife();
        assertEquals(2, manager().gameOverCount);
        // Even: nothing loaded to show, so it pends; then load.
        assertTrue(activity.adPending);
        assertTrue(activity.interstitialAd.isLoaded());
        run(500);
        // This button, left of replay, leads home: the menu with a blank overlay.
        tap(335, 220);
        run(1000);
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(overlay() instanceof BlankScreen);
    }
}
