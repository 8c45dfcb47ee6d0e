package com.lanvitor.android.sdk.wallet.api;

import java.util.Map;

/** 实名认证: submits the user's real name and id number for verification. */
public class AuthenticateRestClient extends AbstractRestClient {

    private static AuthenticateRestClient instance;

    public static AuthenticateRestClient getInstance() {
        if (instance == null) {
            instance = new AuthenticateRestClient();
        }
        return instance;
    }

    private AuthenticateRestClient() {
    }

    @Override
    protected String getBaseUrl() {
        return Constant.BASE_URL_MAIN;
    }

    /** params: "name" and "id_number". */
    public void applyAuthenticate(Map<String, Object> params, ResponseCallBack callBack) {
        post("user/authenticate/apply", params, callBack);
    }
}
