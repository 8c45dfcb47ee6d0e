/*
 * Answers a web page's session request with the logged-in user's ids, token and nickname, the H5
 * host settings, and one flag per permission resource. The resource names are cached in a static
 * list shared by all instances. The list is built lazily from the login info, and clearSourceList
 * empties it.
 */
package com.lanvitor.fengche.handler;

import android.support.v4.util.ArrayMap;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.util.HostUtils;

import java.util.ArrayList;
import java.util.Map;

public class SessionHandler extends JockeyHandler {
    /**
     * Static cache of converted resource names; it is null until first built and is reused across
     * requests until cleared.
     */
    public static ArrayList<String> sKeySourceList = null;

    public static void constructSourceList() {
        if (sKeySourceList == null) {
            sKeySourceList = new ArrayList<>();
        }
        User user = FengCheAppLike.getLoginInfo();

        for (String source : user.getResources()) {
            sKeySourceList.add(StringUtils.replaceCenterLineToBottom(source));
        }
    }

    public static void clearSourceList() {
        if (sKeySourceList != null) {
            sKeySourceList.clear();
        }
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        // The initial capacity of 150 is only a sizing hint for the fixed keys plus the resource
        // flags.
        Map<Object, Object> returnValue = new ArrayMap<>(150);

        User user = FengCheAppLike.getLoginInfo();

        returnValue.put("reportId", user.getStore());
        returnValue.put("token", user.getToken());
        returnValue.put("sellerId", user.getId());
        returnValue.put("nickName", user.getNickName());
        returnValue.put("serverUrl", HostUtils.getInstance().getHost().getH5ServerHost());

        if (sKeySourceList == null || sKeySourceList.size() == 0) {
            constructSourceList();
        }
        // Each cached resource becomes a key with value "1". The setting and version keys are
        // written after the resources, so they win if a resource has the same name.
        for (String source : sKeySourceList) {
            returnValue.put(source, "1");
        }
        returnValue.put("setting", HostUtils.getInstance().getHost().getH5Setting());
        returnValue.put("version", "5.8.0");

        callback.onCompleted(returnValue);

    }
}
