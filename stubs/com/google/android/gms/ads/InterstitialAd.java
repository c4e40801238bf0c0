/* Stand-in for Google Mobile Ads' InterstitialAd: loadAd marks it loaded (nothing is fetched), show consumes it. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        // Loaded at once; Google's loads asynchronously and can fail.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Shows nothing; a shown interstitial is used up. Without a loaded ad, it does nothing (the real one logs a warning).
    public void show() {
        loaded = false;
    }
}
