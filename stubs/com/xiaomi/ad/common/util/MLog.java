package com.xiaomi.ad.common.util;

import android.util.Log;

/**
 * Stand-in for the ad mediation SDK's logger.
 */
public class MLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
