package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * Interstitial type whose load and destroy have empty bodies, so it shows nothing.
 */
public class HxInterstitialVideoAd extends TTAdBase {
    private static final String TAG = "HxInterstitialVideoAd";

    public HxInterstitialVideoAd(Activity activity, String codeId) {
        super(activity, codeId);
    }


    @Override
    public void destroy() {

    }

    public void load() {

    }
}
