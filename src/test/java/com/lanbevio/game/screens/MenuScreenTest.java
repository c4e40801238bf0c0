/*
 * Drives the menu with taps and back presses, then checks the shown screen and overlay, the stored
 * preferences, the menu music, the click sound count and the activities Robolectric saw started.
 * Several tests call startToMenu more than once. Preferences written earlier in a test, such as
 * "rated" or "notime", are still set when the later menu checks run, and one tap can lead to a
 * different screen on a later start. The run calls between taps give an overlay time to open or
 * close before the next input arrives.
 */
package com.lanbevio.game.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.g;
import com.lanbevio.game.GameHarness;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.screen.BlankScreen;
import com.lanbevio.game.screen.ExitScreen;
import com.lanbevio.game.screen.RateScreen;

import org.junit.Test;

public class MenuScreenTest extends GameHarness {

    /** A sound that counts how often the game plays it, and keeps the volume it was last played at. */
    static final class CountingSound extends com.badlogic.gdx.audio.Sound {
        /**
         * Counts the calls to a(float) on this sound, so the test can tell which taps made a
         * click.
         */
        int plays;
        float volume;

        CountingSound() {
            // The Sound constructor opens the file, so sounds/click.wav must exist among the test
            // assets or construction throws.
            super(g.e.b("sounds/click.wav"));
        }

        @Override
        public long a(float volume) {
            plays++;
            this.volume = volume;
            // Still calls the inherited play so its return value is kept.
            return super.a(volume);
        }
    }

    @Test
    public void togglesFlipSaveAtOnceAndApply() throws Exception {
        startToMenu();
        MenuScreen menu = (MenuScreen) screen();
        CountingSound click = new CountingSound();
        set(Assets.instance.screenAssets, "click", click);
        assertTrue(Assets.instance.menuMusic.c());
        // Reads the private volume field of Music because the class has no getter for it.
        assertEquals("music on plays at full volume", 1f, get(Assets.instance.menuMusic, Music.class, "volume"));

        // (40, 40) toggles music: the first tap turns it off, saves "music" as false and stops the
        // menu music, and the second tap restores all three.
        tap(40, 40);
        assertFalse(menu.musicOn);
        assertFalse(prefs().getBoolean("music", true));
        assertFalse(Assets.instance.menuMusic.c());
        tap(40, 40);
        assertTrue(prefs().getBoolean("music", false));
        assertTrue(Assets.instance.menuMusic.c());
        assertEquals(1f, get(Assets.instance.menuMusic, Music.class, "volume"));
        // Two clicks so far, one for each music tap, both made with sound on.
        assertEquals(2, click.plays);
        assertEquals("sound on plays at full volume", 1f, click.volume, 0);

        tap(117, 40);
        assertFalse(menu.soundOn);
        assertFalse(prefs().getBoolean("sound", true));
        // Of the sound-off tap and this hd tap at (400, 30), only one click is counted, so the
        // count goes from 2 to 3.
        tap(400, 30);
        assertFalse(menu.hdOn);
        assertFalse(prefs().getBoolean("hd", true));
        assertEquals("sound off keeps the clicks silent", 3, click.plays);
        tap(117, 40);
        assertTrue(prefs().getBoolean("sound", false));
        // Turning sound back on adds no click, but the next hd tap does, which brings the count to
        // 4.
        assertEquals(3, click.plays);
        tap(400, 30);
        assertEquals(4, click.plays);
    }

    @Test
    public void playOpensTheStoryOnTheFirstLaunchThenTheLevelMap() {
        startToMenu();
        // On the first start (400, 200) opens OptionsScreen with a blank overlay. After a second
        // startToMenu the same tap opens SplashScreen, so the result depends on state kept between
        // the two starts.
        tap(400, 200);
        assertTrue(screen() instanceof OptionsScreen);
        assertTrue(overlay() instanceof BlankScreen);

        startToMenu();
        tap(400, 200);
        assertTrue(screen() instanceof SplashScreen);
    }

    @Test
    public void rateStoryAndSocialButtons() {
        // Rated: no prompt on the third launch.
        prefs().edit().putBoolean("rated", true).commit();
        startToMenu();
        // (760, 40) opens the more-games overlay, (685, 40) switches to OptionsScreen, and (765,
        // 445) starts an activity with ACTION_VIEW.
        tap(760, 40);
        assertTrue(overlay() instanceof MoreGamesScreen);

        startToMenu();
        tap(685, 40);
        assertTrue(screen() instanceof OptionsScreen);

        startToMenu();
        tap(765, 445);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void moreGamesLinkOpensItsPageAndBackCloses() {
        startToMenu();
        tap(760, 40);
        MoreGamesScreen more = (MoreGamesScreen) overlay();
        // Each choice comes from its own range (1 to 2, 3 to 6, 7 to 10), so the three can never
        // be equal. Only the ranges are checked, not exact values.
        assertTrue(more.firstChoice >= 1 && more.firstChoice <= 2);
        assertTrue(more.secondChoice >= 3 && more.secondChoice <= 6);
        assertTrue(more.thirdChoice >= 7 && more.thirdChoice <= 10);
        run(500);
        tap(525, 230);
        run(800);
        // The store URI ends with thirdChoice, so the tap at (525, 230) is the third link, and the
        // menu stays underneath with its overlay cleared.
        assertEquals("market://details?id=com.lanbevio.placeholder" + more.thirdChoice,
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(overlay() instanceof BlankScreen);

        tap(760, 40);
        run(500);
        back();
        run(800);
        assertTrue(overlay() instanceof BlankScreen);

        tap(760, 40);
        run(500);
        // (610, 330) also closes the overlay. The null check shows that neither this tap nor the
        // back press before it started an activity, because the store intent was already consumed
        // by the earlier getNextStartedActivity.
        tap(610, 330);
        run(800);
        assertTrue(overlay() instanceof BlankScreen);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitButtonAndExitOverlay() {
        startToMenu();
        // Back on the menu opens ExitScreen. In it, (300, 220) dismisses the overlay and the
        // activity keeps running, while (450, 220) finishes the activity.
        back();
        assertTrue(overlay() instanceof ExitScreen);
        run(500);
        tap(300, 220);
        run(500);
        assertTrue(overlay() instanceof BlankScreen);
        assertFalse(activity.isFinishing());

        back();
        run(500);
        tap(450, 220);
        assertTrue(activity.isFinishing());

        startToMenu();
        // (35, 445) on the menu finishes the activity right after the tap, with no run in between.
        tap(35, 445);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOverlayRatesThenOpensTheStorePageOrCloses() {
        // With "notime" at 2, tapping (310, 185) after the start leaves a blank overlay and
        // "rated" still false.
        prefs().edit().putInt("notime", 2).commit();
        startToMenu();
        run(500);
        tap(310, 185);
        run(500);
        assertTrue(overlay() instanceof BlankScreen);
        assertFalse(prefs().getBoolean("rated", false));

        // With "notime" at 5 the RateScreen shows at start. (480, 185) sets "rated" at once, but
        // the store page opens only after the next run(500), once the overlay has closed.
        prefs().edit().putInt("notime", 5).commit();
        startToMenu();
        assertTrue(overlay() instanceof RateScreen);
        run(500);
        tap(480, 185);
        assertTrue(prefs().getBoolean("rated", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        run(500);
        assertTrue(overlay() instanceof BlankScreen);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
