/*
 * Static entry points for login, ads, exit and toasts, plus the path back to the JavaScript side:
 * emitEventWithStr escapes the event name and JSON text and evaluates cc.systemEvent.emit on the
 * GL thread. Shared state lives in static fields. activityHolder must be set before most calls,
 * userId is filled by a successful login and read by reward ads, and lockHomeBack turns the exit
 * and home handlers into no-ops. Success of the mediation init in onUserAgreePrivacy is what calls
 * AdWrapper.initAd, which creates the HxTTAd that the ad methods reach.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.cocos2dx.javascript.toutiao.config.TTAdManagerHolder;
import org.cocos2dx.javascript.toutiao.config.utils.UIUtils;
import org.cocos2dx.javascript.utils.TToast;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeBridge {
    /**
     * Set by StartSplashAd.load; while it is true, onClcikBtnExitGame and onClickHomeBack return
     * at once.
     */
    public static boolean lockHomeBack;
    public static Activity activityHolder;
    public static boolean isInitUm;
    /**
     * Set from the account uid on login success and passed as the userId of reward video requests.
     */
    public static String userId;

    /**
     * Precondition: initAd must have run, or hxTTAd is null.
     */
    public static void cacheRewardAd(final String str) {
        AdWrapper.getInstance().hxTTAd.cacheVideoAd(null);
    }

    public static void channelLogin(String str) {
        // Without an activity, the login is reported as failed (event_stat 2) straight away.
        if (activityHolder == null) {
            emitEventWithStr("channel_login", "{\"event_type\":\"channel_login\", \"event_stat\":2,\"event_msg\":\"登陆失败 \"}");
            return;
        }
        MiCommplatform.getInstance().miLogin(activityHolder, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                String data;
                // Any nonzero code counts as failure; on success the uid also becomes the
                // event_msg.
                if (code != 0) {
                    data = "{\"event_type\":\"channel_login\", \"event_stat\":2,\"event_msg\":\"登陆失败\"}";
                } else {
                    userId = miAccountInfo.getUid();
                    data = "{\"event_type\":\"channel_login\", \"event_stat\":1,\"event_msg\":\"" + userId + "\"}";
                }
                emitEventWithStr("channel_login", data);
            }
        });

    }

    public static void emitAdEventWithStr(String data) {
        emitEventWithStr("native_ad", data);
    }

    // 转义后放入 JS 单引号字符串
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again. Example: a'b becomes a\'b, and a newline becomes the two
        // characters \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    protected static void emitEventWithStr(final String eventName, final String eventData) {
        // Evaluation is posted to the GL thread, so callers on the UI thread or on SDK callback
        // threads need not switch threads themselves.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Both arguments sit inside single quotes, hence the escaping; a null name or
                    // null data prints as null.
                    final String cmd = String.format("cc.systemEvent.emit('%s', '%s')", escapeJsString(eventName), escapeJsString(eventData));
                    Log.v("cmd", cmd);
                    Cocos2dxJavascriptJavaBridge.evalString(cmd);
                } catch (final Exception e) {
                    // On failure the unescaped command is only logged, and the event is dropped.
                    Log.e("cmd", String.format("cc.systemEvent.emit('%s', '%s')", eventName, eventData));
                }
            }
        });
    }

    public static void hideBanner(final String str) {
        AdWrapper.getInstance().hxTTAd.hideBanner();
    }

    public static void hideBigImageNativeAd(String adId) {
        AdWrapper.getInstance().hxTTAd.hideBigImageNativeAd(adId);
    }


    public static boolean isNotchScreen() {
        if (activityHolder == null) {
            return false;
        }
        return UIUtils.hasNotchScreen(activityHolder);
    }

    public static void jumpGameCenter(String gcName) {
    }

    public static void onClcikBtnExitGame(String str) {
        // Precondition: activityHolder is set. The exit dialog is started on the UI thread.
        if (lockHomeBack) {
            return;
        }
        activityHolder.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiCommplatform.getInstance().miAppExit(activityHolder, new OnExitListner() {
                    public void onExit(int code) {
                        // Only the result 10001 ends the process; any other code leaves the game
                        // running.
                        if (code == 10001) {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }
                });
            }
        });
    }

    // 点击了home
    public static void onClickHomeBack(String str) {
        if (lockHomeBack) {
            return;
        }

    }

    public static void onEnterMainUI(String str) {
    }

    public static void onUserAgreePrivacy(String str) {

        // Order: the user's consent is passed on and permissions are requested before
        // MiMoNewSdk.init starts the mediation SDK.
        MiCommplatform.getInstance().onUserAgreed(activityHolder);
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(activityHolder);
        MiMoNewSdk.init(activityHolder.getApplication(), "YOUR_MIMO_APP_ID", "宝宝过家家",
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onFailed(int code) {
                        MLog.d("APPApplication", "mediation config init failed " + code);
                        NativeBridge.emitEventWithStr("channel_ad_init", "{\"event_type\":\"channel_sdk_init\", \"event_stat\":2,\"event_msg\":\"广告初始化失败\"}");
                    }

                    @Override
                    public void onSuccess() {
                        // Set before anything else so that HxRewardVideoAd.loadAd stops rejecting
                        // requests.
                        TTAdManagerHolder.isMetaInit = true;

                        // initAd is posted to the UI thread; when this callback is not already on
                        // that thread, the success event below may reach the script side before
                        // HxTTAd exists.
                        NativeBridge.activityHolder.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 初始化聚合广告
                                AdWrapper.getInstance().initAd(NativeBridge.activityHolder);
                            }
                        });
                        NativeBridge.emitEventWithStr("channel_ad_init", "{\"event_type\":\"channel_sdk_init\", \"event_stat\":1,\"event_msg\":\"广告初始化成功\"}");
                        MLog.d("APPApplication", "mediation config init success");
                    }
                });

    }

    //显示banner
    public static void showBanner(final String str) {
        // Precondition: initAd must have run, or hxTTAd is null.
        AdWrapper.getInstance().hxTTAd.showBanner();
    }

    public static void showBigImageNativeAd(final String str) {
        AdWrapper.getInstance().hxTTAd.showBigImageNativeAd(str);
    }

    public static void showFloatIconAd(String adId) {
    }

    public static void showInstertAd(String str) {
        AdWrapper.getInstance().hxTTAd.showInstertAd();

    }

    //奖励视频
    public static void showRewardAd(final String str) {
        AdWrapper.getInstance().hxTTAd.loadVideoAd(null);
    }

    public static void showTip(final String str) {
    }

    public static void showToast(final String message) {
        // Precondition: activityHolder is set. The toast is shown on the UI thread, so any thread
        // may call this.
        activityHolder.runOnUiThread(new Runnable() {
            public void run() {
                TToast.show(activityHolder, message);
            }
        });
    }

    public static void trackEvent(final String eventName, final String eventParams) {
    }
}
