package com.lanbevio.game.core;

/**
 * Calls the game makes on the Android side: link actions, ads and the social and rate pages.
 */
public interface AdsListener {

    void dispatchAction(int actionCode);

    void showInterstitial();

    void loadAd();

    /**
     * Follows up a showInterstitial call that found no loaded ad and left it pending.
     */
    void showPendingAd();

    void showBanner();

    void hideBanner();

    void openFacebookPage();

    void openRatePage();
}
