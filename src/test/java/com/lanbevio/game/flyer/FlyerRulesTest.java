/*
 * Tests single game objects directly: the breakable log's health and cracks, a vertical log that
 * must stay put, the player's hurt blinking and lives, and the bird that flies off near the
 * player. Each test first starts the game; logs are then built on a lone static body and stepped
 * at 1/60 s per call.
 */
package com.lanbevio.game.flyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.lanbevio.game.GameHarness;
import com.lanbevio.game.screens.GameState;

import org.junit.Test;

public class FlyerRulesTest extends GameHarness {

    private static void frames(Enemy log, int count) {
        // Each call is one 60 fps frame; the crack steps below are counted in these frames.
        for (int frame = 0; frame < count; frame++) log.update(1 / 60f);
    }

    /** A static log body at (5, 1.5) in a world of its own. */
    private static Body logBody() {
        return new World(new Vector2(0, -20)).a(0, 5, 1.5f, 0.78f, 0.26f, 1);
    }

    @Test
    public void breakableLogCracksBreaksAndComesBack() {
        startToMenu();
        Body body = logBody();
        Enemy log = new Enemy(1, 0, body, body, false, 1, false, true, 1, false, false);
        // The player stands on it.
        GameState.playerBounds.a(475, 170, 50, 100);

        // The asserts fit a loss of one point per frame from full health 10: 7 after 3 frames
        // (70%), 3 after 7 (below 40%), and -1 after 11 (below 0).
        frames(log, 3);
        assertTrue("first crack at 70%", log.breaking);
        assertFalse(log.stage3Active);
        frames(log, 4);
        assertTrue("second crack below 40%", log.stage3Active);
        assertFalse(log.breaking);
        frames(log, 4);
        assertTrue("full break below 0", log.breaking);

        // With the player's bounds given far from the broken log, nothing stands on it and its
        // return timer can run.
        GameState.playerBounds.a(-1000, -1000, 1, 1);
        frames(log, 60);
        // One second after breaking, the body sits at y -3 with the timer still running. 101 more
        // frames bring it back to 1.5 with health 10 and the second crack cleared.
        assertTrue(log.breakTimerRunning);
        assertEquals(-3, body.b().y, 0.001f);
        frames(log, 101);
        assertFalse(log.breakTimerRunning);
        assertEquals(1.5f, body.b().y, 0.001f);
        assertEquals(10, log.health, 0);
        assertFalse(log.stage3Active);

        // Two dragons' log starts full at 20 and cracks in its turn.
        Body heavyBody = logBody();
        Enemy heavy = new Enemy(1, 0, heavyBody, heavyBody, false, 1, false, true, 2, false, false);
        GameState.playerBounds.a(475, 170, 50, 100);
        // At one point per frame from 20, 7 frames leave 13, which is 65%.
        frames(heavy, 7);
        assertTrue("first crack at 65%", heavy.breaking);
        assertFalse(heavy.stage3Active);
    }

    @Test
    public void loweredVerticalLogStaysAtItsPlace() {
        startToMenu();
        Body body = logBody();
        Enemy log = new Enemy(1, 0, body, body, true, 1, true, false, 1, false, false);
        // One frame must leave the body at the (5, 1.5) it was built at.
        frames(log, 1);
        assertEquals(5, body.b().x, 0.001f);
        assertEquals(1.5f, body.b().y, 0.001f);
    }

    @Test
    public void hurtCostsALifeOnlyOutsideTheBlinkWindow() {
        startLevel(0);
        Player player = GameState.player;
        // With hurtTimer at 0 the player is not blinking, so this hurt is taken and starts a
        // 100-frame blink.
        player.hurtTimer = 0;
        player.playHurt();
        assertEquals(3, player.lives);
        assertEquals(100, player.hurtTimer);
        player.playHurt();
        assertEquals("still blinking", 3, player.lives);

        // The 1 + 4 + 95 updates make the 100 blink frames. The fifth of them hides the player,
        // and only after the last does a hurt lower lives from 3 to 2.
        player.update(1 / 60f);
        assertTrue(player.visible);
        for (int frame = 0; frame < 4; frame++) player.update(1 / 60f);
        assertFalse("hidden every fifth frame", player.visible);
        for (int frame = 0; frame < 95; frame++) player.update(1 / 60f);
        assertTrue("alive with lives left once the blinking ends", player.isAlive());
        player.playHurt();
        assertEquals(2, player.lives);
    }

    @Test
    public void birdFliesOffOnceThePlayerIsWithinThreeMetres() {
        startLevel(0);
        Player player = GameState.player;
        // The bird is at (10, 2.5). With the player at x 6.9 the distance is about 3.1 m and the
        // bird stays put; at x 7.1 it is about 2.9 m and the bird flies.
        Flyer bird = new Flyer(new Vector2(10, 2.5f), 1, player);
        player.getBody().a(6.9f, 2.3f);
        bird.update(1 / 60f);
        assertFalse(bird.flying);
        player.getBody().a(7.1f, 2.3f);
        bird.update(1 / 60f);
        assertTrue(bird.flying);
        // Scenery never flies.
        Flyer tree = new Flyer(new Vector2(8, 1.5f), 1);
        // This flyer is built without a player, so nothing can come near it.
        tree.update(1 / 60f);
        assertFalse(tree.flying);
    }
}
