package com.lanbevio.game;

/**
 * Shows the interstitial if one has loaded; otherwise marks it pending for showPendingAd.
 */
final class ShowInterstitialRunnable implements Runnable {

    final MainActivity activity;

    ShowInterstitialRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A show asked for before loading finishes is kept in adPending, not dropped.
        if (activity.interstitialAd.isLoaded()) activity.interstitialAd.show();
        else activity.adPending = true;
    }
}
