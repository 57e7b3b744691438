package com.xiaomi.ad.mediation.internal.config;

/**
 * Stand-in for the ad mediation SDK: the answer to its start.
 */
public interface IMediationConfigInitListener {
    void onFailed(int code);

    void onSuccess();
}
