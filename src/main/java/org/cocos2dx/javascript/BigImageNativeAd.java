/*
 * Loads template ads through the mediation SDK. The loader is built once, on the first load, and
 * every request runs on the UI thread with the container passed in, so the SDK draws there. Only
 * the newest ad object is held: a successful load destroys the one before it, and destroy releases
 * the last.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Big-image native (template) ad drawn into a container the caller supplies. Each load clears that
 * container, and the first ad returned is shown in it; hide empties it again.
 */
public class BigImageNativeAd extends TTAdBase {
    private FrameLayout mContainer;
    /**
     * Made lazily on the first load and reused by every later one.
     */
    private MMAdTemplate mAdTemplate;
    private MMTemplateAd mTemplateAd;

    public BigImageNativeAd(Activity activity, FrameLayout container, String codeId) {
        super(activity, codeId);
        this.mContainer = container;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mTemplateAd != null) {
            mTemplateAd.destroy();
        }
    }

    public void hide() {
        // Only empties the container; the held ad is destroyed later, by the next successful load
        // or by destroy.
        clearOnUiThread(mContainer);
    }

    public void load() {
        if (mAdTemplate == null) {
            mAdTemplate = new MMAdTemplate(holderActivity.getApplication(), codeId);
            mAdTemplate.onCreate();
        }
        holderActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears an earlier ad first, so repeated loads do not stack views; if this load
                // then fails, the container stays empty.
                mContainer.removeAllViews();
                MMAdConfig mmAdConfig = new MMAdConfig();
                mmAdConfig.supportDeeplink = true;
                mmAdConfig.setTemplateContainer(mContainer);
                mAdTemplate.load(mmAdConfig, new MMAdTemplate.TemplateAdListener() {
                    @Override
                    public void onTemplateAdLoadError(MMAdError error) {
                        Log.e("BigImageNativeAd", error.toString());
                    }

                    @Override
                    public void onTemplateAdLoaded(List<MMTemplateAd> adList) {
                        // A null or empty list is ignored, leaving the cleared container empty.
                        if (adList != null && adList.size() > 0) {
                            if (mTemplateAd != null) {
                                mTemplateAd.destroy();
                            }
                            mTemplateAd = adList.get(0);
                            mTemplateAd.showAd();
                        }
                    }
                });
            }
        });
    }
}
