package com.lanbevio.game.widgets;

/**
 * Touch and back-key state for the current frame, fed by LoadingScreen and read by buttons and
 * screens; update() ends the one-frame flags after each frame.
 */
public final class AudioManager {

    /** Last touch position in screen pixels, y down. */
    public static float x;
    public static float y;
    public static boolean backPressed;

    /**
     * Set on touch down and cleared only on release; update() leaves it alone.
     */
    static boolean touched;
    static boolean touchedThisFrame;

    private AudioManager() {
    }

    /** True only in the frame in which a touch started. */
    public static boolean justTouched() {
        return touchedThisFrame;
    }

    public static boolean isTouched() {
        return touched;
    }

    /**
     * Run once per frame after the readers; an earlier call would drop that frame's touch start
     * and back press.
     */
    public static void update() {
        touchedThisFrame = false;
        backPressed = false;
    }
}
