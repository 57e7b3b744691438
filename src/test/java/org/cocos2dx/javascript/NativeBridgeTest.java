/*
 * Robolectric tests of the calls the game script makes into NativeBridge. Each test resets the
 * bridge's static state, launches AppActivity and drives bridge methods. It then checks two
 * things: the code that reached the script, read from the log tag Cocos2dxJavascriptJavaBridge,
 * and the ad views in the window. Those events arrive through the main looper, so the helpers run
 * it before reading, and reading clears the log so each check sees only newer events.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.view.DisplayCutout;
import android.view.InsetsState;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;

import com.helixupfamily.leyuan.mi.R;

import org.cocos2dx.javascript.toutiao.config.TTAdManagerHolder;
import org.junit.Before;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // Static fields keep their values from test to test in the same class loader, so consent,
        // the registered activity, the exit lock and AdWrapper's ads are reset here before
        // AppActivity runs.
        NativeBridge.activityHolder = null;
        NativeBridge.lockHomeBack = false;
        TTAdManagerHolder.isMetaInit = false;
        AdWrapper.getInstance().hxTTAd = null;
        // setup runs create through resume, so AppActivity has already registered itself and
        // started the splash.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** The code that reached the script once the engine's thread ran, one line each. */
    private static String script() {
        // idleFor with zero runs main-looper tasks already due without moving the clock, so
        // delayed work stays pending.
        idle(0);
        StringBuilder code = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            code.append(item.msg).append('\n');
        }
        ShadowLog.clear();
        return code.toString();
    }

    /** The event_stat of each event that reached the script. */
    private static String stats() {
        // Takes each event's name and its single-digit event_stat, so a channel_login event with
        // stat 2 adds "channel_login2 "; events whose value does not start with that JSON are left
        // out.
        Matcher stat = Pattern.compile("'(\\w+)', '\\{\"event_type\":\"\\w+\", \"event_stat\":(\\d)").matcher(script());
        String stats = "";
        while (stat.find()) {
            stats += stat.group(1) + stat.group(2) + " ";
        }
        return stats;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String ads() {
        // Searches only AppActivity's decor view; ads in the splash activity's window are not
        // seen.
        return StartExample.ads(activity.getWindow().getDecorView());
    }

    private void agree() {
        NativeBridge.onUserAgreePrivacy("");
        // Consent must report channel_ad_init with stat 1; stats also consumes the log, so later
        // checks start clean.
        assertEquals("channel_ad_init1 ", stats());
    }

    @Test
    public void appStartOpensSplashAndHandsLifecycleToAdsOnceBuilt() {
        assertSame(activity, NativeBridge.activityHolder);
        assertEquals(SplashHorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pause and resume reach AdWrapper before any ads are built and must not fail.
        controller.pause().resume();
        agree();
        NativeBridge.showBanner("");
        controller.pause().stop().destroy();
        // After destroy, the banner shown above must be gone from the window.
        assertEquals("", ads());
    }

    @Test
    public void splashShowsAdAndFinishesWhenItEndsOrOnReturn() {
        SplashHorActivity screen = Robolectric.buildActivity(SplashHorActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.slogan_view_group).getVisibility());
        assertEquals("[Splash AD] ", StartExample.ads(screen.findViewById(R.id.splash_container)));
        assertEquals(screen.getString(R.string.ad_loaded), ShadowToast.getTextOfLatestToast());
        // Back does not finish the splash at once; it finishes after 1000 ms of looper time.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        idle(1000);
        assertTrue(screen.isFinishing());

        // Paused right after setup: the delay passes while away, and the splash finishes only once
        // it is resumed.
        ActivityController<SplashHorActivity> away = Robolectric.buildActivity(SplashHorActivity.class).setup().pause();
        idle(1000);
        assertFalse(away.get().isFinishing());
        assertTrue(away.resume().get().isFinishing());
    }

    @Test
    public void privacyConsentStartsAdSdkAndBuildsAds() {
        agree();
        assertTrue(TTAdManagerHolder.isMetaInit);
        NativeBridge.showBanner("");
        assertEquals("[Banner AD] ", ads());
    }

    @Test
    public void loginFailsBeforeConsentAndWithoutActivityElseGivesAccountUid() {
        // Before consent the login reports stat 2; after it, stat 1 with NativeBridge.userId as
        // the message; with no registered activity, stat 2 again.
        NativeBridge.channelLogin("");
        assertEquals("channel_login2 ", stats());
        agree();
        NativeBridge.channelLogin("");
        assertEquals("cc.systemEvent.emit('channel_login', '{\"event_type\":\"channel_login\", \"event_stat\":1,"
                + "\"event_msg\":\"" + NativeBridge.userId + "\"}')\n", script());
        NativeBridge.activityHolder = null;
        NativeBridge.channelLogin("");
        assertEquals("channel_login2 ", stats());
    }

    @Test
    public void rewardFailsBeforeSdkStartElseRewardsAndCloses() {
        // Builds the ads without consent, so the SDK-started flag stays false and a rewarded show
        // reports native_ad stat 3.
        AdWrapper.getInstance().initAd(activity);
        NativeBridge.showRewardAd("");
        assertEquals("native_ad3 ", stats());
        TTAdManagerHolder.isMetaInit = true;
        NativeBridge.showRewardAd("");
        // With the flag set, one show yields stat 1 then stat 2, the reward and the close, as
        // MMRewardVideoAd.showAd here runs straight through shown, reward and close.
        assertEquals("native_ad1 native_ad2 ", stats());
    }

    @Test
    public void preloadedRewardIsShownWithoutSecondRequestAfterTwoPreloads() {
        agree();
        HxRewardVideoAd reward = AdWrapper.getInstance().hxTTAd.rewardVideoAd;
        NativeBridge.cacheRewardAd("");
        // The ad object from the first preload; the second preload must keep it and the show must
        // use it, giving one reward and one close.
        Object preloaded = reward.mmRewardVideoAd;
        NativeBridge.cacheRewardAd("");
        NativeBridge.showRewardAd("");
        assertEquals("native_ad1 native_ad2 ", stats());
        assertSame(preloaded, reward.mmRewardVideoAd);
    }

    @Test
    public void bannerShowsHidesAndShowsAgain() {
        agree();
        NativeBridge.showBanner("");
        NativeBridge.hideBanner("");
        assertEquals("", ads());
        NativeBridge.showBanner("");
        assertEquals("[Banner AD] ", ads());
    }

    @Test
    public void interstitialCoversTheGame() {
        agree();
        NativeBridge.showInstertAd("");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The interstitial is the last child of the content frame, drawn over the ad containers
        // HxTTAd added earlier.
        View ad = content.getChildAt(content.getChildCount() - 1);
        assertEquals("[Interstitial AD] ", StartExample.ads(ad));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);
    }

    @Test
    public void bigImageNativeAdShowsAndHides() {
        agree();
        NativeBridge.showBigImageNativeAd("1");
        assertEquals("[Native AD] ", ads());
        NativeBridge.hideBigImageNativeAd("1");
        assertEquals("", ads());
    }

    @Test
    public void notchFollowsTheWindowsCutout() {
        assertFalse(NativeBridge.isNotchScreen());
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // Copies the controller's current insets and adds a cutout 80 px tall and 200 px wide at
        // the top, then feeds it back so the root insets report it.
        InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 600, 80), null, null));
        root.getInsetsController().onStateChanged(state);
        idle(0);
        assertTrue(NativeBridge.isNotchScreen());
        // With no registered activity the bridge answers false, whatever the window holds.
        NativeBridge.activityHolder = null;
        assertFalse(NativeBridge.isNotchScreen());
    }

    /**
     * Clicks a button of the newest dialog, then runs the looper so whatever the click posted is
     * done.
     */
    private static void pressExit(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void exitDialogConfirmEndsProcessCancelKeepsIt() {
        NativeBridge.onClcikBtnExitGame("");
        pressExit(DialogInterface.BUTTON_NEGATIVE);
        // Cancel must leave the process alive; confirm ends it, which ShadowProcess records
        // instead of killing the test run.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        NativeBridge.onClcikBtnExitGame("");
        pressExit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void startSplashLoaderLocksExit() {
        // Loading the start splash ad sets NativeBridge.lockHomeBack, which stops the exit call
        // from opening a dialog.
        new StartSplashAd(activity, "YOUR_SPLASH_AD_TAG_ID").load();
        NativeBridge.onClcikBtnExitGame("");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void toastShowsMessage() {
        NativeBridge.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eventsReachScriptEscapedOnEngineThread() {
        // Name and value are escaped the same way: a quote gets a backslash before it, a backslash
        // is doubled and a newline becomes backslash-n; emitAdEventWithStr uses native_ad as the
        // name.
        NativeBridge.emitEventWithStr("it's", "a\\b\n'c'");
        NativeBridge.emitAdEventWithStr("{}");
        assertEquals("cc.systemEvent.emit('it\\'s', 'a\\\\b\\n\\'c\\'')\ncc.systemEvent.emit('native_ad', '{}')\n", script());
    }
}
