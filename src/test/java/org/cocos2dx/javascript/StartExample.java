/*
 * Walks through the app once in order and asserts nothing. Each bridge call is followed by step,
 * which advances the main looper a second, then prints the ads on screen and the script lines
 * logged since the last step. Order matters: login before consent shows the failure, consent comes
 * before any ad call, and the exit lock is lifted by hand before the last exit call.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The README's start: Robolectric, the host, launches AppActivity, and this example plays the
 * game script's part, printing each event that reaches the script and the ads on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private AppActivity activity;

    /** The words of the ads drawn in a view, as "[Banner AD] ". */
    static String ads(View view) {
        // Depth-first over the tree: each TextView adds its text in brackets and each ViewGroup
        // adds its children's, so a container holding the banner's TextView gives "[Banner AD] ".
        // Any TextView counts, ad or not.
        String found = view instanceof TextView ? "[" + ((TextView) view).getText() + "] " : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += ads(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private void step(String call) {
        // A full second of looper time lets delayed work, such as the splash closing, run before
        // printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("> " + call + "   on screen: " + ads(activity.getWindow().getDecorView()));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            System.out.println("  script hears: " + item.msg);
        }
        // Clearing keeps each step to the lines its own calls produced.
        ShadowLog.clear();
    }

    @Test
    public void run() {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        activity = app.get();
        // Robolectric only records the started activity, so the splash is built by hand from that
        // intent.
        Intent splashIntent = shadowOf(activity).getNextStartedActivity();
        SplashHorActivity splash = Robolectric.buildActivity(SplashHorActivity.class, splashIntent).setup().get();
        System.out.println("> AppActivity opened " + splashIntent.getComponent().getClassName() + ": "
                + ads(splash.getWindow().getDecorView()) + ShadowToast.getTextOfLatestToast());
        step("splash ad shown for a second");
        System.out.println("  splash finished: " + splash.isFinishing());
        NativeBridge.channelLogin("");
        step("channelLogin before consent");
        NativeBridge.onUserAgreePrivacy("");
        step("onUserAgreePrivacy");
        NativeBridge.channelLogin("");
        step("channelLogin");
        NativeBridge.showRewardAd("");
        step("showRewardAd");
        NativeBridge.cacheRewardAd("");
        // Two preloads then a show print one reward and one close, because the first preload's ad
        // is reused.
        NativeBridge.cacheRewardAd("");
        NativeBridge.showRewardAd("");
        step("cacheRewardAd, cacheRewardAd, showRewardAd");
        NativeBridge.showBanner("");
        step("showBanner");
        NativeBridge.hideBanner("");
        step("hideBanner");
        NativeBridge.showBanner("");
        step("showBanner");
        NativeBridge.showBigImageNativeAd("1");
        step("showBigImageNativeAd");
        NativeBridge.hideBigImageNativeAd("1");
        step("hideBigImageNativeAd");
        NativeBridge.showInstertAd("");
        step("showInstertAd");
        NativeBridge.showToast("你好");
        step("isNotchScreen: " + NativeBridge.isNotchScreen() + ", showToast: " + ShadowToast.getTextOfLatestToast());
        NativeBridge.onClcikBtnExitGame("");
        // Kept so the locked exit call later can be told apart from a newly opened dialog.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        step("onClcikBtnExitGame: exit dialog shown, cancel pressed");
        app.pause().resume().pause().stop().destroy();
        step("AppActivity paused, resumed and destroyed");
        // Runs after AppActivity is destroyed, on that same activity object.
        new StartSplashAd(activity, "YOUR_SPLASH_AD_TAG_ID").load();
        NativeBridge.onClcikBtnExitGame("");
        step("StartSplashAd.load: lockHomeBack " + NativeBridge.lockHomeBack
                + ", onClcikBtnExitGame opened a dialog: " + (ShadowDialog.getLatestDialog() != exit));
        // Lifted by hand so the last exit call opens its dialog.
        NativeBridge.lockHomeBack = false;
        NativeBridge.onClcikBtnExitGame("");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step("onClcikBtnExitGame, confirm pressed");
        // ShadowProcess records the kill instead of ending the test run.
        System.out.println("  process killed: " + ShadowProcess.wasKilled(Process.myPid()));
    }
}
