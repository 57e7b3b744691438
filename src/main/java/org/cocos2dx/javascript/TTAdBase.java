/*
 * Adds nothing to AdBase but passes the activity and code id through; BigImageNativeAd extends it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * The name the ad types of the bytedance line use for AdBase.
 */
public class TTAdBase extends AdBase {
    public TTAdBase(Activity activity, String codeId) {
        super(activity, codeId);
    }
}
