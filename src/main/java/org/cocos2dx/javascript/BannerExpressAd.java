/*
 * Shows a single banner from the mediation SDK inside a given FrameLayout. loadExpressAd requests
 * ad permissions, then on the UI thread empties the container and asks the loader for a 600 by 90
 * banner. The load callback swaps the new banner into mBannerAd and shows it at once. hideBanner
 * only empties the container, while destroy releases the held banner.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerExpressAd extends TTAdExpressBase {
    private static final String AD_TAG_ID = "YOUR_BANNER_AD_TAG_ID";
    protected boolean isShowing;
    private Context mContext;
    private FrameLayout mContainer;
    private int expressViewWidth;
    private int expressViewHeight;
    private MMAdBanner mAdBanner;
    private MMBannerAd mBannerAd;

    public BannerExpressAd(Activity activity, FrameLayout container, String codeId, boolean isExpress, int width, int height) {
        super(activity, codeId, isExpress);
        mContext = activity.getApplicationContext();
        this.mContainer = container;
        this.expressViewWidth = width;
        this.expressViewHeight = height;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    /**
     * Only the views are cleared, on the UI thread; mBannerAd is not released here, so destroy
     * still releases it later.
     */
    public void hideBanner() {
        clearOnUiThread(mContainer);
    }

    public void loadExpressAd(boolean showOnloaded) {
        // The loader is created while no banner has loaded yet, so a fresh MMAdBanner is built on
        // each call until one arrives; after that the existing loader is reused.
        if (mBannerAd == null) {
            mAdBanner = new MMAdBanner(holderActivity.getApplication(), AD_TAG_ID);
            mAdBanner.onCreate();
        }
        TTAdManager adManager = TTAdSdk.getAdManager();
        adManager.requestPermissionIfNecessary(holderActivity);
        holderActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing before the request removes the views of any earlier banner from the
                // container that the SDK is given below.
                mContainer.removeAllViews();
                MMAdConfig mmAdConfig = new MMAdConfig();
                mmAdConfig.supportDeeplink = true;
                mmAdConfig.imageWidth = 600;
                mmAdConfig.imageHeight = 90;
                mmAdConfig.viewWidth = 600;
                mmAdConfig.viewHeight = 90;
                mmAdConfig.setBannerContainer(mContainer);
                //传入Activity做为Context
                mmAdConfig.setBannerActivity(holderActivity);

                mAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
                    @Override
                    public void onBannerAdLoadError(MMAdError error) {
                        // Errors are only logged; nothing is reported to the JS side and the
                        // container stays empty.
                        Log.e("BannerExpressAd", error.toString());
                    }

                    @Override
                    public void onBannerAdLoaded(List<MMBannerAd> adList) {
                        // A null or empty list leaves mBannerAd unchanged and shows nothing. A new banner
                        // releases the one it replaces.
                        if (adList != null && adList.size() > 0) {
                            if (mBannerAd != null) {
                                mBannerAd.destroy();
                            }
                            mBannerAd = adList.get(0);
                            showBanner();
                        }
                    }
                });
            }
        });
    }

    protected void showBanner() {
        // Precondition: mBannerAd must be non-null; in this class it is called only from the load
        // callback, right after mBannerAd is assigned. All four listener callbacks are empty.
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdRenderFail(int i, String s) {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismissed() {

            }
        });
    }
}
