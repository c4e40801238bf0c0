/*
 * Checks MainActivity from start: the full-screen window, the focused game view, the logo held
 * before the menu, and the launch counter under "notime" that picks the rate or more-games prompt.
 * It also covers the interstitial's show-or-pend rule, the banner's visibility, and the market
 * links that actions open.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanbevio.game.core.MainGame;
import com.lanbevio.game.screen.BlankScreen;
import com.lanbevio.game.screen.RateScreen;
import com.lanbevio.game.screens.MenuScreen;
import com.lanbevio.game.screens.MoreGamesScreen;

import org.junit.Test;

public class MainActivityTest extends GameHarness {

    @Test
    public void startShowsTheLogoUntilLoadedThenTheMenu() {
        start();
        Window window = activity.getWindow();
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(gameView().hasFocus());
        assertTrue(activity.interstitialAd.isLoaded());

        run(800);
        // Assets are loaded by now, but the logo stays for 75 frames.
        assertNull(get(game(), MainGame.class, "screenManager"));
        // By 1500 ms in all, the menu is up and the launch counter has gone from 0 to 1.
        run(700);
        assertTrue(screen() instanceof MenuScreen);
        assertTrue(overlay() instanceof BlankScreen);
        assertEquals(1, prefs().getInt("notime", 0));
    }

    @Test
    public void launchCountOpensRateEveryThirdAndMoreGamesEveryFifthLaunch() {
        // The stored count is one less than the launch about to happen: 2 makes this the third
        // launch, which opens the rate prompt.
        prefs().edit().putInt("notime", 2).commit();
        startToMenu();
        assertTrue(overlay() instanceof RateScreen);

        // 4 makes this the fifth launch, which opens the more-games prompt.
        prefs().edit().putInt("notime", 4).commit();
        startToMenu();
        assertTrue(overlay() instanceof MoreGamesScreen);

        // Launch 15 is both: more games replaces the rate prompt.
        prefs().edit().putInt("notime", 14).commit();
        startToMenu();
        assertTrue(overlay() instanceof MoreGamesScreen);

        // With "rated" set, launch 6 shows no prompt even though 6 is a third launch. The counter
        // then reads 6, so the next start would be launch 7.
        prefs().edit().putInt("notime", 5).putBoolean("rated", true).commit();
        startToMenu();
        assertTrue(overlay() instanceof BlankScreen);
        assertEquals(7, prefs().getInt("notime", 0) + 1);
    }

    @Test
    public void interstitialShowsWhenLoadedElsePendsUntilShowPendingAd() {
        start();
        // The ad loaded at start is shown at once, so afterwards nothing is loaded and nothing
        // pends.
        activity.showInterstitial();
        assertFalse(activity.interstitialAd.isLoaded());
        assertFalse(activity.adPending);

        // With nothing loaded, the request is kept as pending.
        activity.showInterstitial();
        assertTrue(activity.adPending);
        activity.loadAd();
        assertTrue(activity.interstitialAd.isLoaded());
        // showPendingAd shows the ad loaded just before and clears the pending flag.
        activity.showPendingAd();
        assertFalse(activity.adPending);
        assertFalse(activity.interstitialAd.isLoaded());
        // Nothing pending any more: a second call shows nothing.
        activity.loadAd();
        activity.showPendingAd();
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void bannerShowsAndHidesInTheLayout() {
        start();
        activity.showBanner();
        // The banner is looked up by the fixed id ShowBannerRunnable.BANNER_ID. After a hide,
        // showing it again must make the same view visible.
        View banner = activity.findViewById(ShowBannerRunnable.BANNER_ID);
        assertEquals(View.VISIBLE, banner.getVisibility());
        activity.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        activity.showBanner();
        assertEquals(View.VISIBLE, activity.findViewById(ShowBannerRunnable.BANNER_ID).getVisibility());
    }

    @Test
    public void actionsOpenTheirLinks() {
        start();
        // Action 7 opens a market details page for a fixed package. The rate page below uses the
        // activity's own package name instead.
        activity.dispatchAction(7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.lanbevio.placeholder7", intent.getDataString());

        activity.openRatePage();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.openFacebookPage();
        // For this page only the intent's action is checked, not its address.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
