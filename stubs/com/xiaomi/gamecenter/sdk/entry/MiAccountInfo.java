package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for the store's game service SDK: the account of a login.
 */
public class MiAccountInfo {
    private final String uid;

    public MiAccountInfo(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
