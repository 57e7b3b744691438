package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.PlainAdView;

/**
 * Stand-in for the ad mediation SDK's splash: it draws a plain orange view into the request's
 * container, reports it shown and dismisses it a short while later, or reports an error when the
 * request names no activity or container.
 */
public class MMAdSplash {
    public static final long SHOW_MILLIS = 1000;

    public MMAdSplash(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        if (config.splashActivity == null || config.splashContainer == null) {
            listener.onError(new MMAdError("no splash activity or container"));
            return;
        }
        new PlainAdView(0xFFE65100, "Splash AD").draw(config.splashContainer,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }

    public interface SplashAdInteractionListener {
        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdDismissed();
    }
}
