package com.xiaomi.ad.mediation.bannermimo;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.internal.PlainAdView;

/**
 * Stand-in for the ad mediation SDK's banner: a plain blue view drawn into its container.
 */
public class MMBannerAd extends PlainAdView {
    private final ViewGroup container;

    MMBannerAd(ViewGroup container) {
        super(0xFF1565C0, "Banner AD");
        this.container = container;
    }

    public void show(AdBannerActionListener listener) {
        draw(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdRenderFail(int code, String msg);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
