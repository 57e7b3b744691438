package com.xiaomi.ad.mediation.template;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.internal.PlainAdView;

/**
 * Stand-in for the ad mediation SDK's native template ad: a plain green view drawn into its
 * container.
 */
public class MMTemplateAd extends PlainAdView {
    private final ViewGroup container;

    MMTemplateAd(ViewGroup container) {
        super(0xFF2E7D32, "Native AD");
        this.container = container;
    }

    public void showAd() {
        draw(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
