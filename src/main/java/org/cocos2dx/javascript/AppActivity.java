/*
 * Launcher that registers itself with NativeBridge, opens SplashHorActivity over itself at once,
 * and passes pause, resume and destroy on to the AdWrapper singleton.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The game's launcher activity. The engine's own view is the engine's and is not set up here.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the splash starts, so bridge calls made from then on find this activity.
        NativeBridge.activityHolder = this;
        startActivity(new Intent(this, SplashHorActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdWrapper.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdWrapper.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdWrapper.getInstance().onDestroy();
    }
}
