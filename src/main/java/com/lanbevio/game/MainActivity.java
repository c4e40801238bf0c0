/*
 * Android activity that hosts the game full-screen and carries out the game's requests on the UI
 * thread. onCreate hides the title, sets the window full-screen and puts the view from
 * initializeForView for a new MainGame, given this activity as its AdsListener, into a
 * RelativeLayout. It then creates the interstitial, sets its unit id and calls loadAd. Every
 * AdsListener method here hands a runnable to runOnUiThread, so a call from any other thread only
 * queues the work, while a call already on the UI thread runs it at once.
 */
package com.lanbevio.game;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.core.AdsListener;
import com.lanbevio.game.core.MainGame;

public class MainActivity extends AndroidApplication implements AdsListener {

    /**
     * Null until onCreate has built it.
     */
    InterstitialAd interstitialAd;
    /**
     * Gate for showPendingAd: only a true value lets it show an interstitial, and that call resets
     * it to false.
     */
    boolean adPending = false;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.k = true;

        // requestWindowFeature has to come before setContentView below, as Android requires; the
        // flags then force full-screen and clear any forced non-full-screen flag.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // initializeForView returns the game view instead of setting it as content, so it can be
        // placed inside the layout built next.
        View gameView = initializeForView(new MainGame(this), config);

        //  Create the Root Layout
        RelativeLayout layout = new RelativeLayout(this);

        //  Add the Game View to the Layout
        layout.addView(gameView, RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

        // Set the Content View
        setContentView(layout);

        // onCreate runs on the UI thread, so the loadAd call below runs LoadAdRunnable at once,
        // after the unit id has been set.
        interstitialAd = new InterstitialAd(this);
        // Set the AdUnitId
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load the Interstitial Ad
        loadAd();
    }


    @Override
    public final void dispatchAction(int actionCode) {
        // Codes 1 to 10 each post their own runnable built with this activity; any other code
        // matches no case and does nothing.
        switch (actionCode) {
            case 1:
                this.runOnUiThread(new FirstActionRunnable(this));
                break;
            case 2:
                this.runOnUiThread(new SecondActionRunnable(this));
                break;
            case 3:
                this.runOnUiThread(new ThirdActionRunnable(this));
                break;
            case 4:
                this.runOnUiThread(new FourthActionRunnable(this));
                break;
            case 5:
                this.runOnUiThread(new FifthActionRunnable(this));
                break;
            case 6:
                this.runOnUiThread(new SixthActionRunnable(this));
                break;
            case 7:
                this.runOnUiThread(new SeventhActionRunnable(this));
                break;
            case 8:
                this.runOnUiThread(new EighthActionRunnable(this));
                break;
            case 9:
                this.runOnUiThread(new NinthActionRunnable(this));
                break;
            case 10:
                this.runOnUiThread(new TenthActionRunnable(this));
                break;
        }
    }

    @Override
    public final void showInterstitial() {
        this.runOnUiThread(new ShowInterstitialRunnable(this));

    }

    @Override
    public final void loadAd() {

        this.runOnUiThread(new LoadAdRunnable(this));
    }

    /**
     * The flag is cleared before showing, so repeated calls show at most one interstitial each
     * time the flag is set.
     */
    @Override
    public final void showPendingAd(){
        if(adPending){
            adPending = false;
         showInterstitial();
        }
    }
    @Override
    public final void showBanner() {
        this.runOnUiThread(new ShowBannerRunnable(this));
    }
    @Override
    public final void hideBanner() {
        this.runOnUiThread(new HideBannerRunnable(this));
    }

    @Override
    public final void openFacebookPage() {
        // Passes a fixed page address to ActionRunnable on the UI thread.
        this.runOnUiThread(new ActionRunnable(this, "https://www.facebook.com/0000000000"));
    }

    @Override
    public final void openRatePage() {
        // The address is built at run time from getPackageName(), so it follows the package the
        // app is installed under.
        this.runOnUiThread(new ActionRunnable(this, "market://details?id=" + getPackageName()));
    }



}
