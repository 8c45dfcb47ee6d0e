/*
 * Singleton client that requests the user's auth level, adding the user token to the caller's
 * parameter map first.
 */
package com.lanvitor.sdk.wallet.api;

import android.content.Context;

import java.util.Map;

public class NiudunClient extends AbstractCheniuRestClient{
    private static NiudunClient instance;

    public static String GET_AUTH_LEVEL_URL = "/user/action_auth_level";

    private NiudunClient() {
    }

    public static NiudunClient getInstance(){
        if (instance == null)
            instance = new NiudunClient();
        return instance;
    }

    public void getAuthLevel(Context context, Map<String, Object> params, ResponseCallBack listener){
        // Writes into the caller's map, so params must be non-null and mutable, and it still holds
        // the token afterwards.
        params.put("token", getUserToken(context));
        doRequest(0, GET_AUTH_LEVEL_URL, params, listener);
    }
}
