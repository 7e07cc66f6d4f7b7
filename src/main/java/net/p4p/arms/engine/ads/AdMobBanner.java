/*
 * A FrameLayout slot that creates its AdMob banner on the first loadAd and requests an ad on every
 * call. destroy releases the banner if one was made. The ad unit id comes from a string resource.
 */
package net.p4p.arms.engine.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.p4p.arms.R;

/**
 * A banner ad slot: the AdMob banner is made and loaded when the screen asks for it.
 */
public class AdMobBanner extends FrameLayout {
    /**
     * Null until the first loadAd, so destroy before then does nothing.
     */
    private AdView adView;

    public AdMobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        if (adView == null) {
            adView = new AdView(getContext());
            // SMART_BANNER fits the width of the screen, and the view is added at full width and
            // wrapped height.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(getContext().getString(R.string.ad_unit_settings));
            addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Each call sends a new request, so calling it again reloads the ad in the same view.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void destroy() {
        // The view is not removed or reset, so loadAd after destroy reuses a destroyed AdView.
        if (adView != null) adView.destroy();
    }
}
