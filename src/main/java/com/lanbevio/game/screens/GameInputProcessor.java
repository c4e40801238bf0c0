/*
 * Turns key and touch events into actions on the GameState it was given, reading and writing that
 * screen's fields directly. The Z, X and R keys and the centre or L2 buttons trigger a jump, an
 * impulse or a restart. A touch-down jumps and changes the button scales, and a touch-up resets
 * them depending on where the touch landed. Every handler returns false.
 */
package com.lanbevio.game.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.p;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Sound;

//Keyboard and touch input for the game screen.
final class GameInputProcessor implements p {
//----------------------------------------------------------------------------------------------------------------------

    final GameState screen;

//----------------------------------------------------------------------------------------------------------------------

    GameInputProcessor(GameState screen) {
        this.screen = screen;
    }
//----------------------------------------------------------------------------------------------------------------------

    @Override
    public final boolean a(char character) {
        return false;
    }

    @Override
    public final boolean a(int keycode) {

        // Stored before the dead and input checks, so lastKeyCode is updated even for keys that
        // are then ignored.
        screen.lastKeyCode = keycode;
        if (screen.player.isDead() || !screen.inputEnabled) return false;

        //Jump
        if (keycode == KeyEvent.KEYCODE_Z) {
            screen.jump();
            Sound.play(Assets.instance.jumpSound);
        }

        if (keycode == KeyEvent.KEYCODE_X) {
            screen.applyImpulse(new Vector2(1000.0f, 400.0f), false);
        }

        if (keycode == KeyEvent.KEYCODE_R) {
            screen.restartLevel();
        }

        //Jump on the centre and L2 keys unless paused
        boolean notPaused = !screen.paused;
        boolean centerKey = (keycode == KeyEvent.KEYCODE_DPAD_CENTER || keycode == KeyEvent.KEYCODE_BUTTON_L2);
        if (centerKey && notPaused) {
            screen.jump();
        }

        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {

        //Touches are ignored while an overlay is active
        if (screen.state.isOverlayActive()) return false;
        // touchPoint is overwritten and passed to camera.a before any other test, even if the
        // player is dead, so it always holds the latest touch.
        screen.touchPoint.a(screenX, screenY, 0);
        screen.camera.a(screen.touchPoint);

        if (screen.player.isDead() || !screen.inputEnabled) return false;
        screen.jump();
        // The left scale drops to 0.95 and the right scale is set to 1; the matching touch-up
        // handler resets them.
        screen.leftButtonScale = 0.95f;
        screen.rightButtonScale = 1;


        return false;
    }

    @Override
    public final boolean b(int keycode) {
        return false;
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {

        //Touches are ignored while an overlay is active
        if (screen.state.isOverlayActive()) return false;

        screen.touchPoint.a(screenX, screenY, 0);
        screen.camera.a(screen.touchPoint);

        // The bounds are strict. A point with a 600 and b 100 falls in the first box and resets
        // only the left scale. One with a 750 and b 100 resets only the right scale. One with a
        // exactly 700 matches neither box and resets both.
        if (screen.touchPoint.a > 480 && screen.touchPoint.a < 700 && screen.touchPoint.b > 0 && screen.touchPoint.b < 200) {
            screen.leftButtonScale = 1;
        } else if (screen.touchPoint.a > 700 && screen.touchPoint.a < 850 && screen.touchPoint.b > 0 && screen.touchPoint.b < 220) {
            screen.rightButtonScale = 1;
        } else {
            screen.rightButtonScale = 1;
            screen.leftButtonScale = 1;
        }

        return false;
    }
}
