package com.lanbevio.game;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command: runs MainActivity under Robolectric for a few seconds of the game's clock and
 * prints the screen and overlay on top of the ScreenManager as they change.
 */
public class StartGame extends GameHarness {

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartGame.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() {
        start();
        String shown = "";
        for (int step = 0; step < 40; step++) {
            String now = manager_ready() ? screen().getClass().getSimpleName() + " under overlay "
                    + overlay().getClass().getSimpleName() : "logo (assets loading)";
            if (!now.equals(shown)) System.out.println(String.format("%5d ms: %s", step * 100, now));
            shown = now;
            run(100);
        }
    }

    private boolean manager_ready() {
        return game() != null && get(game(), com.lanbevio.game.core.MainGame.class, "fader") != null;
    }
}
