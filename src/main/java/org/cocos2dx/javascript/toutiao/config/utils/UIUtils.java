/*
 * Reports whether an activity's window has a display cutout, using the inset API that exists from
 * Android 9.
 */
package org.cocos2dx.javascript.toutiao.config.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class UIUtils {

    /**
     * True when the activity's window reports a display cutout (Android 9 and later).
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Insets are null before the decor view is attached, so early calls give false.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
