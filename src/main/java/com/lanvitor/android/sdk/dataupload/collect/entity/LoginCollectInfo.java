package com.lanvitor.android.sdk.dataupload.collect.entity;

import com.lanvitor.android.sdk.dataupload.collect.DataPacket;

/** A sign-in or sign-out of a user. */
public final class LoginCollectInfo extends DataPacket {
    private final String userId;
    private final boolean login;
    private final long timestamp;

    public LoginCollectInfo(String userId, boolean login) {
        this.userId = userId;
        this.login = login;
        this.timestamp = System.currentTimeMillis();
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return login;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
