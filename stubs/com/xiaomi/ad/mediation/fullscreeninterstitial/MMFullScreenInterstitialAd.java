package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.internal.PlainAdView;

/**
 * Stand-in for the ad mediation SDK's interstitial: a plain purple view over the whole activity.
 */
public class MMFullScreenInterstitialAd extends PlainAdView {

    MMFullScreenInterstitialAd() {
        super(0xFF6A1B9A, "Interstitial AD");
    }

    public void showAd(Activity activity) {
        draw((ViewGroup) activity.findViewById(android.R.id.content),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
