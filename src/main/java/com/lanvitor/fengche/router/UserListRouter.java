package com.lanvitor.fengche.router;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.Map;

/**
 * 报表详情的客户列表 (route "detailUserListHandler"): the H5 report hands its filters as JSON; they
 * open the report's customer list ("reportUserList") as its query.
 */
public class UserListRouter {

    /**
     * Malformed or empty JSON opens nothing. JSON numbers are passed as written (5, not 5.0).
     */
    public static void detailUserListHandler(Context context, String detailPayLoad) {
        Map<Object, Object> payLoad;
        try {
            payLoad = new Gson().fromJson(detailPayLoad, new TypeToken<Map<Object, Object>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }
        if (payLoad == null) {
            return;
        }
        Uri.Builder uri = new Uri.Builder().scheme("dfc").authority("open").appendPath("reportUserList");
        for (Map.Entry<Object, Object> entry : payLoad.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                uri.appendQueryParameter(String.valueOf(entry.getKey()), valueOf(entry.getValue()));
            }
        }
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, uri.build().toString());
    }

    private static String valueOf(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }
}
