/*
 * Extends TTAdBase with an isExpress flag, fixed at construction and kept for subclasses.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

public class TTAdExpressBase extends TTAdBase {
    protected boolean isExpress;

    public TTAdExpressBase(Activity activity, String codeId, boolean isExpress) {
        super(activity, codeId);
        this.isExpress = isExpress;
    }
}
