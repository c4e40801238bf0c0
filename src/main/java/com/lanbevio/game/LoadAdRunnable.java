/*
 * Starts a load with a default request; ShowInterstitialRunnable shows the ad only once isLoaded,
 * and otherwise marks adPending.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

/**
 * Requests the next interstitial.
 */
final class LoadAdRunnable implements Runnable {

    final MainActivity activity;

    LoadAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
