/*
 * Stand-in for the AdMob banner view (an ad service, not rebuilt): no ad is fetched; a loaded
 * banner shows a plain placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize size) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Ad");
        setVisibility(VISIBLE);
    }

    public boolean isLoading() {
        return false;
    }

    public void destroy() {
        request = null;
        setVisibility(GONE);
    }
}
