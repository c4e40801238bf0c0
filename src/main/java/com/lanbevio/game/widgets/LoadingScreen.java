package com.lanbevio.game.widgets;

import android.view.KeyEvent;

import com.badlogic.gdx.p;

/**
 * The input processor set at start: records touches and the back key in AudioManager for every
 * screen, and hands each event on to the game's own processor while a level is played.
 */
public final class LoadingScreen implements p {

    /** Processor of the level being played, or null. */
    public static p next;

    /**
     * Every handler records first, then forwards; with no level processor the event is reported
     * unhandled.
     */
    @Override
    public final boolean a(char character) {
        return next != null && next.a(character);
    }

    @Override
    public final boolean a(int keycode) {
        // Only the back key is recorded, and only on this handler; the other key handler just
        // forwards.
        if (keycode == KeyEvent.KEYCODE_BACK) AudioManager.backPressed = true;
        return next != null && next.a(keycode);
    }

    /**
     * Moves the position only; the touch flags are left as they are.
     */
    @Override
    public final boolean a(int screenX, int screenY, int pointer) {
        AudioManager.x = screenX;
        AudioManager.y = screenY;
        return next != null && next.a(screenX, screenY, pointer);
    }

    @Override
    public final boolean a(int screenX, int screenY, int pointer, int button) {
        AudioManager.x = screenX;
        AudioManager.y = screenY;
        AudioManager.touched = true;
        AudioManager.touchedThisFrame = true;
        return next != null && next.a(screenX, screenY, pointer, button);
    }

    @Override
    public final boolean b(int keycode) {
        return next != null && next.b(keycode);
    }

    @Override
    public final boolean b(int screenX, int screenY, int pointer, int button) {
        AudioManager.x = screenX;
        AudioManager.y = screenY;
        // touchedThisFrame stays set, so a touch released within one frame still counts until
        // update().
        AudioManager.touched = false;
        return next != null && next.b(screenX, screenY, pointer, button);
    }
}
