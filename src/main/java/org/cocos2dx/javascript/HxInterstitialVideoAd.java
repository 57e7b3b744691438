/*
 * Wraps the mediation full-screen interstitial. A loader is created once and kept, each load call
 * queues a request on the UI thread, and the loaded ad is shown at once over holderActivity.
 * mInterstitialAd holds the most recently shown ad so that the next load or destroy can release
 * it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * Full-screen interstitial: load requests one and shows it over the activity once it has loaded;
 * destroy releases the ad that was shown.
 */
public class HxInterstitialVideoAd extends TTAdBase {
    private static final String TAG = "HxInterstitialVideoAd";
    private MMAdFullScreenInterstitial mAdInterstitial;
    private MMFullScreenInterstitialAd mInterstitialAd;

    public HxInterstitialVideoAd(Activity activity, String codeId) {
        super(activity, codeId);
    }


    @Override
    public void destroy() {
        super.destroy();
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            // Nulled so that a later load or destroy does not destroy the same ad a second time.
            mInterstitialAd = null;
        }
    }

    public void load() {
        // Created on the first load only; later loads reuse it with the same codeId.
        if (mAdInterstitial == null) {
            mAdInterstitial = new MMAdFullScreenInterstitial(holderActivity.getApplication(), codeId);
            mAdInterstitial.onCreate();
        }
        holderActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MMAdConfig mmAdConfig = new MMAdConfig();
                mmAdConfig.supportDeeplink = true;
                mmAdConfig.setInsertActivity(holderActivity);
                mAdInterstitial.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                    @Override
                    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                        // Failures are only logged; no event is sent to the JS side.
                        Log.e(TAG, error.toString());
                    }

                    @Override
                    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                        // A null ad is ignored, leaving any earlier ad in place.
                        if (ad != null) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.destroy();
                            }
                            mInterstitialAd = ad;
                            ad.showAd(holderActivity);
                        }
                    }
                });
            }
        });
    }
}
