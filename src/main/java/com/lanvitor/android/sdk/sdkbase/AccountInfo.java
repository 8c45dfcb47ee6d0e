package com.lanvitor.android.sdk.sdkbase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in account as the libraries see it.
 */
public final class AccountInfo {

    private final String userId;
    private final String token;
    private final String shopNo;
    private final String userPhone;
    private final Map<String, Object> extras;

    public AccountInfo(String userId, String token, String shopNo, String userPhone, Map<String, ?> extras) {
        this.userId = userId;
        this.token = token;
        this.shopNo = shopNo;
        this.userPhone = userPhone;
        this.extras = extras == null ? Collections.<String, Object>emptyMap() : new HashMap<String, Object>(extras);
    }

    /** Nobody signed in. */
    public static AccountInfo loggedOut() {
        return new AccountInfo(null, null, null, null, null);
    }

    public boolean isLoggedIn() {
        return token != null && !token.isEmpty();
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getShopNo() {
        return shopNo;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }
}
