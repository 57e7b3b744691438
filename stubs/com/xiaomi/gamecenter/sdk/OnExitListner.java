package com.xiaomi.gamecenter.sdk;

/**
 * Stand-in for the store's game service SDK: the answer of the exit dialog.
 */
public interface OnExitListner {
    void onExit(int code);
}
