/*
 * Builds one object per ad type against the given activity and maps each public call onto one of
 * them. The banner and the native ad each draw into their own wrap-content FrameLayout layered
 * over the activity's content, one bottom-centred and one centred; the interstitial and rewarded
 * ads get no container here.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builds the game's ad objects and the containers they are drawn in over the game, and serves
 * the calls of NativeBridge and AdWrapper.
 */
public class HxTTAd {
    /**
     * Package-private; NativeBridgeTest reads its mmRewardVideoAd to check that a preloaded ad is
     * reused.
     */
    HxRewardVideoAd rewardVideoAd;
    private BannerExpressAd bannerAd;
    private HxInterstitialVideoAd interstitialAd;
    private BigImageNativeAd bigImageNativeAd;

    public HxTTAd(Activity activity) {
        rewardVideoAd = new HxRewardVideoAd(activity, "YOUR_REWARD_VIDEO_AD_TAG_ID", true);
        // Each addContainer call adds a new layer, so a second HxTTAd on the same activity would
        // add two more containers.
        bannerAd = new BannerExpressAd(activity, addContainer(activity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL),
                "YOUR_BANNER_AD_TAG_ID", true, 600, 90);
        interstitialAd = new HxInterstitialVideoAd(activity, "YOUR_INTERSTITIAL_AD_TAG_ID");
        bigImageNativeAd = new BigImageNativeAd(activity, addContainer(activity, Gravity.CENTER),
                "YOUR_NATIVE_AD_TAG_ID");
    }

    private static FrameLayout addContainer(Activity activity, int gravity) {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }

    /**
     * Requests a rewarded video and shows it as soon as it loads.
     */
    public void loadVideoAd(String str) {
        rewardVideoAd.loadAd(false);
    }

    /**
     * Preloads a rewarded video; the next loadVideoAd shows it.
     */
    public void cacheVideoAd(String str) {
        rewardVideoAd.loadAd(true);
    }

    public void showBanner() {
        bannerAd.loadExpressAd(true);
    }

    public void hideBanner() {
        bannerAd.hideBanner();
    }

    public void showInstertAd() {
        interstitialAd.load();
    }

    public void showBigImageNativeAd(String adId) {
        // Every show is a fresh load, which replaces and destroys the ad shown before.
        bigImageNativeAd.load();
    }

    public void hideBigImageNativeAd(String adId) {
        // Empties the centred container but keeps the ad object until the next show or onDestroy.
        bigImageNativeAd.hide();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        rewardVideoAd.destroy();
        bannerAd.destroy();
        interstitialAd.destroy();
        bigImageNativeAd.destroy();
    }
}
