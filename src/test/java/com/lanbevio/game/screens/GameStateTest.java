/*
 * Plays level 0 through the real activity and checks its parts. These are the object counts and
 * start position, the run along the logs with camera and bounds following the player, and tap and
 * key jumps with one extra jump in the air. The tests also cover coins, the spring, falls that
 * cost lives and end in game over, and the end of the level.
 */
package com.lanbevio.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.GameHarness;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.screen.BlankScreen;
import com.lanbevio.game.screen.GameOverScreen;
import com.lanbevio.game.screen.LevelClearedScreen;
import com.lanbevio.game.widgets.LoadingScreen;

import org.junit.Test;

public class GameStateTest extends GameHarness {

    private static Body body() {
        return GameState.player.getBody();
    }

    @Test
    public void levelStartsWithItsObjectsAndThePlayerRunsOnTheLogs() {
        GameState level = startLevel(0);
        // Level 0 has 16 logs, one spring, 10 coins, two flyers and an end at x 24. The manager's
        // pending result here equals the coin count.
        assertEquals(16, level.logs.size());
        assertEquals(1, level.springs.size());
        assertEquals(10, level.coins.size());
        assertEquals(2, level.flyers.size());
        assertEquals(24, level.endX, 0);
        assertEquals(10, manager().getPendingResult());
        // The player starts at (2, 3.2), and the level's own input processor sits behind
        // LoadingScreen.
        assertEquals(2, body().b().x, 0);
        assertEquals(3.2f, body().b().y, 0);
        assertTrue(LoadingScreen.next instanceof GameInputProcessor);
        assertTrue(Assets.instance.gameMusic.c());
        assertFalse(Assets.instance.menuMusic.c());

        run(1000);
        Vector2 position = body().b();
        assertTrue(level.onGround);
        assertEquals(2.27f, position.y, 0.02f);
        assertTrue(position.x > 4.5f);
        // Camera and bounds follow from the body's x at 100 px per metre. At x 5, the checked
        // camera coordinate is 700, the camera bounds start at 300 and the player bounds at 475.
        assertEquals(position.x * 100 + 200, level.camera.a.a, 1);
        assertEquals(level.camera.a.a - 400, GameState.cameraBounds.c, 0);
        assertEquals(position.x * 100 - 25, GameState.playerBounds.c, 0);
    }

    @Test
    public void tapJumpsAndJumpsOnceMoreInTheAir() {
        GameState level = startLevel(0);
        run(800);
        // A tap anywhere during play jumps. A second tap in the air sets doubleJumped, and a third
        // one changes nothing, so f().y is already below 0.
        tap(400, 240);
        run(100);
        assertFalse(level.onGround);
        float first = body().b().y;
        assertTrue(first > 2.5f);
        tap(400, 240);
        assertTrue(level.doubleJumped);
        run(100);
        assertTrue(body().f().y > 4);
        run(200);
        tap(400, 240);
        run(100);
        assertTrue("no third jump", body().f().y < 0);
        run(1500);
        // Landing clears doubleJumped, so a jump from the ground can again be followed by one in
        // the air.
        assertTrue(level.onGround);
        assertFalse(level.doubleJumped);
    }

    @Test
    public void keysJumpPushAndRestart() {
        GameState level = startLevel(0);
        run(800);
        // Z and the centre key jump like a tap. The 1500 ms between them lets the player land
        // first.
        key(KeyEvent.KEYCODE_Z);
        run(150);
        assertTrue(body().b().y > 2.5f);
        run(1500);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        run(150);
        assertTrue(body().b().y > 2.5f);
        run(1500);

        // X is kept as lastKeyCode, and right after it f().y must be above 0.5. R restarts the
        // level with a new GameState.
        key(KeyEvent.KEYCODE_X);
        assertTrue(body().f().y > 0.5f);
        assertEquals(KeyEvent.KEYCODE_X, level.lastKeyCode);
        key(KeyEvent.KEYCODE_R);
        assertNotSame(level, screen());
        assertTrue(screen() instanceof GameState);
    }

    @Test
    public void eachCoinCountsOnce() {
        startLevel(0);
        // After 3 s only part of the 10 coins are taken; by 6.5 s all are, and the score also
        // reads 10.
        run(3000);
        int halfway = GameState.coinsCollected;
        assertTrue(halfway > 2 && halfway < 10);
        run(3500);
        assertEquals(10, GameState.coinsCollected);
        assertEquals(10, GameState.score);
    }

    @Test
    public void springThrowsThePlayerUp() {
        startLevel(0);
        run(800);
        // For 40 runs of 16 ms the highest y is tracked. It must pass 3.5 with all 3 lives kept.
        body().a(21.3f, 1.6f);
        body().b(0, 0);
        float top = 0;
        for (int frame = 0; frame < 40; frame++) {
            run(16);
            top = Math.max(top, body().b().y);
        }
        assertTrue(top > 3.5f);
        assertEquals(3, GameState.lives);
    }

    @Test
    public void fallCostsALifeAndTheLastEndsInGameOver() {
        GameState level = startLevel(0);
        run(800);
        // The first fall costs one of the 3 lives within 50 ms. The player starts again left of x
        // 2.5, near the start at 2.
        body().a(10, -2);
        run(50);
        assertEquals(2, GameState.lives);
        assertTrue(body().b().x < 2.5f);
        run(1500);

        // With one life left, input is disabled within 100 ms, but the game-over overlay only
        // appears within a further 2500 ms.
        GameState.lives = 1;
        body().a(10, -2);
        run(100);
        assertFalse(level.inputEnabled);
        assertTrue("the death animation plays first", overlay() instanceof BlankScreen);
        run(2500);
        assertTrue(GameState.player.isDead());
        assertTrue(overlay() instanceof GameOverScreen);
        assertTrue(GameState.gameOver);
    }

    @Test
    public void passingTheEndOpensLevelCleared() {
        startLevel(0);
        run(800);
        // The end is at x 24. The cleared overlay is not up 100 ms after this call, but it is by
        // 400 ms.
        body().a(23.4f, 2.3f);
        run(100);
        assertTrue(overlay() instanceof BlankScreen);
        run(300);
        assertTrue(overlay() instanceof LevelClearedScreen);
    }
}
