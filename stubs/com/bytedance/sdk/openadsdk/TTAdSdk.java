package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the bytedance ad SDK's entry: a manager is served even before init.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context) {
        Log.d("TTAdSdk", "started for " + context.getPackageName());
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
