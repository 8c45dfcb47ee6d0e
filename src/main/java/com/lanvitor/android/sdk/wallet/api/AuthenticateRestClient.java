package com.lanvitor.android.sdk.wallet.api;

import android.content.Context;

import com.lanvitor.sdk.wallet.api.model.AuthenticateModel;

import java.util.HashMap;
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

    /** 实名认证的已有资料（姓名、身份证号、照片、审核状态） */
    public void getMyData(Context context, ResponseCallBack callBack) {
        requestObject(context, METHOD_POST, "authenticate/get_my_data", new HashMap<String, Object>(), AuthenticateModel.class, callBack);
    }

    /** params: "name" and "id_number". */
    public void applyAuthenticate(Map<String, Object> params, ResponseCallBack callBack) {
        post("user/authenticate/apply", params, callBack);
    }
}
