/*
 * Static SDK start state; init only starts TTAdSdk, and nothing here sets isMetaInit, which the
 * tests also assign directly.
 */
package org.cocos2dx.javascript.toutiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the ad SDKs' start state. isMetaInit is set once the mediation SDK has started.
 */
public class TTAdManagerHolder {
    public static boolean isMetaInit;

    public static void init(Context context) {
        TTAdSdk.init(context);
    }
}
