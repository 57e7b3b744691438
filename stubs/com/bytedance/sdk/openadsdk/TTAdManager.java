package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the bytedance ad SDK's manager. It asks for no permission.
 */
public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }
}
