/*
 * Keeps one lazily created AdWrapper that owns the app's HxTTAd. initAd stores the activity,
 * initializes the ad manager with the activity's application and only then builds HxTTAd. The
 * onPause, onResume and onDestroy overrides run the base class step first and then forward to
 * HxTTAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.javascript.toutiao.config.TTAdManagerHolder;

public class AdWrapper extends SDKClass {
    private static AdWrapper ourInstance;

    /**
     * Synchronized so that two threads reaching the first call cannot each create an instance.
     */
    public static synchronized AdWrapper getInstance() {
        if (ourInstance == null) {
            ourInstance = new AdWrapper();
        }
        return ourInstance;
    }

    public HxTTAd hxTTAd;
    public Activity activity;

    public void initAd(final Activity activity) {
        this.activity = activity;
        TTAdManagerHolder.init(activity.getApplication());
        hxTTAd = new HxTTAd(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hxTTAd stays null until initAd runs, so lifecycle events that arrive before that are
        // ignored.
        if (hxTTAd != null) {
            hxTTAd.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hxTTAd != null) {
            hxTTAd.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hxTTAd != null) {
            hxTTAd.onResume();
        }
    }
}
