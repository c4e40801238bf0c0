/*
 * Listens on a breakable Enemy's animation state and reacts only to its "broken" event: it saves
 * the body's y in brokenY, calls the body with its current x and -3, then starts the 100-update
 * break timer that Enemy.update counts down before putting the body back.
 */
package com.lanbevio.game.flyer;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Sound;

final class BrokenEventListener extends com.a.a.q {
    final Enemy enemy;
    private final com.a.a.y brokenEvent;

    BrokenEventListener(Enemy enemy, com.a.a.y brokenEvent) {

        super();
        this.enemy = enemy;
        this.brokenEvent = brokenEvent;

    }

    @Override
    public final void a(com.a.a.x event) {
        // Identity comparison, so only the exact object Enemy's constructor looked up as "broken"
        // passes.
        if (event.a() == this.brokenEvent) {

            // Move the body away until the rebuild timer runs out
            this.enemy.brokenY = enemy.getBody().b().y;
            enemy.getBody().a(enemy.getBody().b().x, -3.0f);
            enemy.breakTimerRunning = true;
            enemy.breakTimer = 100;

            Sound.play(Assets.instance.platformBreaksSound);
        }

    }
}
