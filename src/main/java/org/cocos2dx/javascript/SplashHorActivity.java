/*
 * Full-screen splash screen that loads a splash ad into splash_container and finishes itself once
 * the ad is over or fails. The load timeout comes from the launching intent. canJump is shared
 * between the ad callbacks and onPause/onResume, so the activity finishes only while it is in the
 * foreground. Back presses are ignored.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.helixupfamily.leyuan.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashHorActivity extends Activity {
    private static String AD_TAG_ID = "YOUR_SPLASH_AD_TAG_ID";
    private MMAdSplash mAdSplash;

    /**
     * True while the activity is resumed. Skip or dismiss callbacks that arrive while it is false
     * only set it, and the next onResume then finishes.
     */
    private boolean canJump = false;

    private int timeout = 3000;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Falls back to 3000 when the intent carries no timeout extra; the value is passed to the
        // SDK as splashAdTimeOut.
        timeout = getIntent().getIntExtra("timeout", 3000);
        mAdSplash = new MMAdSplash(this, AD_TAG_ID);
        mAdSplash.onCreate();

        findViewById(R.id.slogan_view_group).setVisibility(View.GONE);
        requestAd();
    }


    private void requestAd() {
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.imageWidth = 1080;
        //开屏广告超时时间
        mmAdConfig.splashAdTimeOut = timeout;
        //Activity
        mmAdConfig.setSplashActivity(this);
        //ViewGroup
        mmAdConfig.setSplashContainer(findViewById(R.id.splash_container));
        mAdSplash.load(mmAdConfig, new MMAdSplash.SplashAdInteractionListener() {

            @Override
            public void onError(MMAdError error) {
                Toast.makeText(SplashHorActivity.this, getString(R.string.ad_load_error, error.errorMessage), Toast.LENGTH_SHORT).show();
                Log.e("SplashHorActivity", error.toString());
                // A load error finishes the activity straight away, regardless of canJump.
                goDummyHomePage();
            }

            @Override
            public void onAdShow() {
                Toast.makeText(SplashHorActivity.this, R.string.ad_loaded, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClicked() {
                Toast.makeText(SplashHorActivity.this, R.string.ad_click, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdSkip() {
                // Trace: the user clicks the ad and onPause sets canJump false. onAdDismissed then
                // only sets it true, and the return to this activity calls onResume, which
                // finishes.
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }

            @Override
            public void onAdDismissed() {
                if (canJump) {
                    goDummyHomePage();
                } else {
                    canJump = true;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            goDummyHomePage();
        }
        // Set after the check, so a resume with no pending ad end just re-enables finishing from
        // the callbacks.
        this.canJump = true;
    }

    @Override
    public void onBackPressed() {
        // Disabled!
    }

    private void goDummyHomePage() {
        finish();
    }

}
