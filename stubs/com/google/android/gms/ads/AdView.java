/* Stand-in for Google Mobile Ads' AdView: a blank view of a standard banner's size (320x50 dp); nothing is fetched. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * loadAd only checks that the unit ID is set and fetches nothing, whereas the real view requests
 * and shows a banner.
 */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) throw new IllegalStateException("The ad unit ID must be set on AdView before loadAd is called.");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(320 * density), widthMeasureSpec),
                resolveSize(Math.round(50 * density), heightMeasureSpec));
    }
}
