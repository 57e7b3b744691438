/*
 * Shared state of the ad classes: host activity, slot code id and loaded flag.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Base of the ad types: the activity that shows the ad, its code id and whether an ad is held.
 */
public class AdBase {
    protected Activity holderActivity;
    protected String codeId;
    protected boolean mIsLoaded;

    public AdBase(Activity activity, String codeId) {
        this.holderActivity = activity;
        this.codeId = codeId;
    }

    public void destroy() {
        mIsLoaded = false;
    }

    /**
     * Takes the ad views out of a container; view changes run on the UI thread.
     */
    protected void clearOnUiThread(final ViewGroup container) {
        // runOnUiThread runs the removal at once when already on the UI thread and queues it from
        // any other thread, so the views may still be there when this returns.
        holderActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
            }
        });
    }
}
