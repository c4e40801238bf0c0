/*
 * Covers the overlays over a played level. The pause screen opens from its button or on an
 * activity pause and resume, and has resume, restart and menu buttons. The level-cleared screen
 * shows stars, saves progress and has three buttons. The clear helper starts any level and makes
 * the body call commented as past the end, so it need not be played through.
 */
package com.lanbevio.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanbevio.game.GameHarness;
import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.screens.GameState;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.OptionsScreen;
import com.lanbevio.game.screens.SplashScreen;

import org.junit.Test;

public class OverlaysTest extends GameHarness {

    private float playerX() {
        return GameState.player.getBody().b().x;
    }

    @Test
    public void pauseOpensFromItsButtonAndOnResumeAndActsOnItsButtons() {
        GameState level = startLevel(0);
        run(800);
        // This is the pause button at the top right. While paused, the player's x must not change
        // over 700 ms.
        tap(755, 435);
        assertTrue(overlay() instanceof PauseScreen);
        float x = playerX();
        run(700);
        assertEquals("the level stands still", x, playerX(), 0);
        // The pause buttons stand in a column at x 685: 270 resumes, 70 restarts with a new
        // GameState, and 160 goes to the menu.
        tap(685, 270);
        run(700);
        assertTrue(overlay() instanceof BlankScreen);
        assertSame(level, screen());

        // A pause and resume of the activity alone brings up the pause screen, and back then
        // closes it like resume.
        controller.pause().resume();
        run(100);
        assertTrue(overlay() instanceof PauseScreen);
        run(700);
        back();
        run(700);
        assertTrue(overlay() instanceof BlankScreen);

        tap(755, 435);
        run(700);
        tap(685, 70);
        run(700);
        assertTrue(screen() instanceof GameState);
        assertNotSame(level, screen());

        tap(755, 435);
        run(700);
        tap(685, 160);
        run(700);
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(overlay() instanceof BlankScreen);
    }

    @Test
    public void levelClearedAfterARunSavesStarsAndNextLeadsToTheMap() {
        startLevel(0);
        // In 9 s level 0 runs to its end on its own and takes all 10 coins. That is worth 3 stars,
        // saved under "level0".
        run(9000);
        LevelClearedScreen cleared = (LevelClearedScreen) overlay();
        assertEquals(10, GameState.coinsCollected);
        assertEquals(3, cleared.starCount);
        assertEquals(3, prefs().getInt("level0", 0));
        run(500);
        // The cleared screen's buttons sit at y 105: 250 replays, 400 goes to the map on the same
        // level, and 550 goes to the map on the next level.
        tap(550, 105);
        run(600);
        assertTrue(screen() instanceof SplashScreen);
        assertEquals(1, GameState.currentLevel);
        // Clearing level 0 raised "maxlvl" from 0 to 1.
        assertEquals(1, prefs().getInt("maxlvl", 0));
    }

    /**
     * Starts the level with the same replaceScreen call as startLevel and waits 800 ms before the
     * body call. The cleared overlay must be up 500 ms later, and another 500 ms give it time
     * before a tap.
     */
    private void clear(int level) {
        GameState.currentLevel = level;
        manager().replaceScreen(388031654);
        run(800);
        // Past the end of any level
        GameState.player.getBody().a(100, 3);
        run(500);
        assertTrue(overlay() instanceof LevelClearedScreen);
        run(500);
    }

    @Test
    public void restartLeadsToTheMapExitReplaysAndTheLastLevelEndsOnTheStory() {
        startToMenu();
        clear(0);
        tap(400, 105);
        run(600);
        assertTrue(screen() instanceof SplashScreen);
        assertEquals(0, GameState.currentLevel);

        clear(0);
        tap(250, 105);
        run(600);
        assertTrue(screen() instanceof GameState);
        assertEquals(0, GameState.currentLevel);

        // Next on levelCount, the last level, ends on the story screen and sets
        // MainGame.initialized.
        clear(GameState.levelCount);
        tap(550, 105);
        run(600);
        assertTrue(screen() instanceof OptionsScreen);
        assertTrue(overlay() instanceof BlankScreen);
        assertTrue(MainGame.initialized);
        assertEquals("raised by level 0, never past the last level", 1, prefs().getInt("maxlvl", 0));
    }

    @Test
    public void starsFollowTheShareOfCoinsAndOnlyBetterOnesAreSaved() {
        startLevel(0);
        // Level 0 has 10 coins: 2 give 1 star, 3 and 5 give 2, and 6 give 3. So the steps lie
        // between 20% and 30% and between 50% and 60% of the coins.
        int[][] coinsAndStars = {{2, 1}, {3, 2}, {5, 2}, {6, 3}};
        for (int[] share : coinsAndStars) {
            // Each round clears the saved stars first, so its own result is what gets saved.
            prefs().edit().putInt("level0", 0).commit();
            GameState.coinsCollected = share[0];
            assertEquals(share[1], new LevelClearedScreen(manager()).starCount);
            assertEquals(share[1], prefs().getInt("level0", 0));
        }
        // After the 3-star round, a 1-star result leaves the saved 3 in place.
        GameState.coinsCollected = 2;
        new LevelClearedScreen(manager());
        assertEquals(3, prefs().getInt("level0", 0));
    }
}
