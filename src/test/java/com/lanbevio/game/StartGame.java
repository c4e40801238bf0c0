/*
 * Lets the game be started from main by running this class's own test through JUnit. play() builds
 * MainActivity once and idles the main looper 100 ms at a time for 40 steps, which is 4000 ms of
 * game clock. At each step it reads the game listener and its ScreenManager by reflection and
 * prints the top screen and overlay, but only when they differ from the last line printed.
 */
package com.lanbevio.game;

import static com.lanbevio.game.GameHarness.get;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.widgets.ScreenManager;

import java.time.Duration;
import java.util.Stack;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command: runs MainActivity under Robolectric, as the host starts it, for a few seconds
 * of the game's clock and prints the screen and overlay on top of the ScreenManager as they change.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    public static void main(String[] args) {
        // The property is set to false only when the caller left it unset, so a value given on the
        // command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartGame.class);
        // Each failure's trace is printed before exiting: 0 on success, 1 on any failure.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        String shown = "";
        for (int step = 0; step < 40; step++) {
            Object game = get(controller.get(), com.badlogic.gdx.backends.android.AndroidApplication.class, "listener");
            // Until both the listener and its screen manager exist, the logo is assumed to be up
            // and is printed as the loading text.
            Object manager = game == null ? null : get(game, MainGame.class, "screenManager");
            String now = manager != null ? top(manager, "screens") + " under overlay " + top(manager, "overlays")
                    : "logo (assets loading)";
            // The printed time is the clock before this step's idle: step 15 prints 1500 ms.
            if (!now.equals(shown)) System.out.println(String.format("%5d ms: %s", step * 100, now));
            shown = now;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String top(Object manager, String stack) {
        // Stack.peek throws on an empty stack, so this expects both stacks to hold a screen once
        // the manager exists.
        return ((Stack<?>) get(manager, ScreenManager.class, stack)).peek().getClass().getSimpleName();
    }
}
