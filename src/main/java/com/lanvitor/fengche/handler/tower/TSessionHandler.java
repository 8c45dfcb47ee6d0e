/*
 * Answers a web page's session request by passing the logged-in user's store, token, id, nickname,
 * host settings and one flag per permitted resource to the completion listener. The resource keys
 * are cached in a static list shared by every instance. That list is built on demand from the
 * login info and emptied by clearSourceList.
 */
package com.lanvitor.fengche.handler.tower;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.util.HostUtils;

import java.util.ArrayList;
import java.util.Map;

public class TSessionHandler extends JockeyHandler {

    /**
     * Holds each resource name after StringUtils.replaceCenterLineToBottom; it is null until first
     * built.
     */
    public static ArrayList<String> sKeySourceList = null;

    /**
     * Appends to any entries already present, so two calls with no clearSourceList in between
     * store each resource twice.
     */
    public static void constructSourceList() {
        if (sKeySourceList == null) {
            sKeySourceList = new ArrayList<>();
        }
        for (String source : FengCheAppLike.getLoginInfo().getResources()) {
            sKeySourceList.add(StringUtils.replaceCenterLineToBottom(source));
        }
    }

    public static void clearSourceList() {
        if (sKeySourceList != null) {
            sKeySourceList.clear();
        }
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        Map<String, Object> map = new ArrayMap<>(20);
        User loginInfo = FengCheAppLike.getLoginInfo();
        map.put("reportId", loginInfo.getStore());
        map.put("token", loginInfo.getToken());
        map.put("sellerId", loginInfo.getId());
        map.put("nickName", loginInfo.getNickName());
        map.put("serverUrl", HostUtils.getInstance().getHost().getH5ServerHost());
        // An empty list is rebuilt, so after clearSourceList the next request reloads resources
        // from the current login.
        if (sKeySourceList == null || sKeySourceList.size() == 0) {
            constructSourceList();
        }
        for (String source : sKeySourceList) {
            // Each resource becomes a key with the value "1"; a resource whose name equals a key
            // set above replaces that entry.
            map.put(source, "1");
        }
        map.put("setting", HostUtils.getInstance().getHost().getH5Setting());
        map.put("version", "5.8.0");
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // The map is round-tripped through JSON, so the listener receives a Map built by Gson
        // rather than the ArrayMap itself.
        completedListener.onCompleted(gson.fromJson(gson.toJson(map), Map.class));
    }

}
