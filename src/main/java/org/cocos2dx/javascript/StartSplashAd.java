/*
 * Sets lockHomeBack when loading, which disables NativeBridge's exit and home handlers, and
 * creates a splash loader for codeId.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class StartSplashAd extends AdBase {
    private MMAdSplash mAdSplash;

    public StartSplashAd(Activity activity, String codeId) {
        super(activity, codeId);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    public void load() {
        NativeBridge.lockHomeBack = true;
        mAdSplash = new MMAdSplash(this.holderActivity, codeId);
        mAdSplash.onCreate();
    }

}
