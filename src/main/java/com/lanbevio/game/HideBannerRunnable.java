/*
 * Finds the banner by the id ShowBannerRunnable gives it and sets it to GONE.
 */
package com.lanbevio.game;

import android.view.View;

/**
 * Hides the banner, if one was shown.
 */
final class HideBannerRunnable implements Runnable {

    final MainActivity activity;

    HideBannerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View banner = activity.findViewById(ShowBannerRunnable.BANNER_ID);
        // Null before the first show, since the view is only added then.
        if (banner != null) banner.setVisibility(View.GONE);
    }
}
