/*
 * Loads and shows rewarded videos through the mediation SDK and reports the outcome to the JS side
 * as reward_ad events. loadAd either caches a loaded ad (cacheOnly true) or shows it as soon as it
 * is ready; a later non-cache call shows the cached ad without a new request. The flags isLoading
 * and the inherited mIsLoaded are shared between loadAd and the SDK callbacks: isLoading blocks
 * overlapping requests, and mIsLoaded marks a cached ad waiting to be shown.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.javascript.toutiao.config.TTAdManagerHolder;

public class HxRewardVideoAd extends TTAdExpressBase {
    private static String AD_HORIZONTAL_TAG_ID = "YOUR_REWARD_VIDEO_AD_TAG_ID";
    private static final String TAG = "RewardVideoAd";
    private boolean mHasShowDownloadActive = false;
    private boolean isRequestCache = false;
    /**
     * Set when loadAd starts work and cleared by the load callbacks and by most show callbacks;
     * while it is set, loadAd returns without sending any event.
     */
    private boolean isLoading = false;

    private MMAdRewardVideo mAdHorRewardVideo;
    /**
     * The ad from the last successful load; showAd reads it, so it must be set before showAd runs.
     */
    MMRewardVideoAd mmRewardVideoAd;

    public HxRewardVideoAd(Activity activity, String codeId, boolean isExpress) {
        super(activity, codeId, isExpress);
    }

    @Override
    public void destroy() {
        super.destroy();
    }


    /**
     * If cacheOnly is true, the ad is preloaded and kept for a later call. If false, it is shown
     * as soon as it loads.
     */
    public void loadAd(boolean cacheOnly) {
        TTAdManager adManager = TTAdSdk.getAdManager();
        adManager.requestPermissionIfNecessary(holderActivity);
        // The loader is rebuilt on every call until an ad has loaded; once mmRewardVideoAd is set,
        // the same loader is reused.
        if (mmRewardVideoAd == null) {
            mAdHorRewardVideo = new MMAdRewardVideo(holderActivity.getApplication(), AD_HORIZONTAL_TAG_ID);
            mAdHorRewardVideo.onCreate();
        }
        // Before the mediation init in NativeBridge.onUserAgreePrivacy succeeds, each call reports
        // failure (event_stat 3) and sends no request.
        if (!TTAdManagerHolder.isMetaInit) {
            NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":3,\"event_msg\":\"广告请求失败 \"}");
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Example: loadAd(true) finishes with mIsLoaded true; a later loadAd(false) lands here and
        // calls showAd, leaving isLoading set until a show callback clears it. A second
        // loadAd(true) just clears isLoading and returns.
        if (mIsLoaded) {
            if (cacheOnly) {
                isLoading = false;
                return;
            }
            showAd();
            return;
        }
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        mmAdConfig.rewardCount = 1;
        mmAdConfig.rewardName = "解锁道具";
        // Comes from a successful channelLogin; it stays null if no login has succeeded.
        mmAdConfig.userId = NativeBridge.userId;
        mmAdConfig.setRewardVideoActivity(holderActivity);
        mAdHorRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                mIsLoaded = false;
                isLoading = false;
                NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":3,\"event_msg\":\"广告请求失败 \"}");
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                if (mmRewardVideoAd != null) {
                    isLoading = false;
                    HxRewardVideoAd.this.mmRewardVideoAd = mmRewardVideoAd;
                    // cacheOnly is captured from the enclosing call, so each request remembers
                    // whether it should show the ad or only cache it.
                    if (cacheOnly) {
                        mIsLoaded = true;
                    } else {
                        mIsLoaded = false;
                        showAd();
                    }
                } else {
                    isLoading = false;
                    NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":3,\"event_msg\":\"广告请求失败 \"}");
                }
            }
        });
    }

    protected void showAd() {
        // The listener is attached right before each show. Events sent: event_stat 1 on reward, 2
        // on close, and 3 on a play error or a skip.
        mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            //广告展示
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                isLoading = false;
                mIsLoaded = false;
            }

            //广告播放完毕
            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                // Success (event_stat 1) is sent once per view, from the reward callback.
                mIsLoaded = false;
                isLoading = false;
            }

            //用户点击广告
            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            //用户关闭当前视频
            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                mIsLoaded = false;
                isLoading = false;
                NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":2,\"event_msg\":\"广告被关闭\"}");
            }

            //发生错误时会触发的回调
            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError error) {
                mIsLoaded = false;
                isLoading = false;
                NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":3,\"event_msg\":\"广告请求失败:" + error.toString() + "\"}");
            }

            //视频被跳过
            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                mIsLoaded = false;
                isLoading = false;
                NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":3,\"event_msg\":\"广告请求失败 \"}");
            }

            //奖励条件已达成回调
            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                mIsLoaded = false;
                isLoading = false;
                NativeBridge.emitAdEventWithStr("{\"event_type\":\"reward_ad\", \"event_stat\":1,\"event_msg\":\"success\"}");
            }
        });
        mmRewardVideoAd.showAd(holderActivity);
    }


}
