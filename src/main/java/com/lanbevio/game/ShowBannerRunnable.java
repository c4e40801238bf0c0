package com.lanbevio.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner at the bottom of the layout, adding and loading it the first time.
 */
final class ShowBannerRunnable implements Runnable {

    /** Id of the banner view, so it is added once and found again to hide it. */
    static final int BANNER_ID = 0x7f0b0001;

    final MainActivity activity;

    ShowBannerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View banner = activity.findViewById(BANNER_ID);
        // Only the first run builds the banner; later runs find it by BANNER_ID and just show it.
        if (banner == null) {
            AdView adView = new AdView(activity);
            adView.setId(BANNER_ID);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These rules work only because the root child below is a RelativeLayout; any other
            // root fails the cast.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // The root layout MainActivity set as its content view.
            ViewGroup content = activity.findViewById(android.R.id.content);
            ((RelativeLayout) content.getChildAt(0)).addView(adView, params);
            // Loaded once, when added; hiding and showing again reuse it.
            adView.loadAd(new AdRequest.Builder().build());
            banner = adView;
        }
        banner.setVisibility(View.VISIBLE);
    }
}
