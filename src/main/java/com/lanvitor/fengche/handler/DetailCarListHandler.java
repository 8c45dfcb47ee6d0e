/*
 * Opens CarSourceTypeActivity with a filtered car list when the calendar web page asks for one,
 * turning the page's keys (store, seller, begin, end, type, isFromAssess, source) into the extra
 * keys it sets. Values that are not numbers become -1, and a missing seller or source becomes an
 * empty string.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.Map;

/**
 * 日历页的已售车辆列表跳转
 * type 0自营在售 1自营已卖 2寄售在售 3寄售已售, 4自营预计售 5寄售预计售
 */
public class DetailCarListHandler extends JockeyHandler {

    private Context context;

    public DetailCarListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        String shopCode = (String) params.get("store");
        String salerName = (String) params.get("seller");
        String startAt = (String) params.get("begin");
        String endAt = (String) params.get("end");
        String type = (String) params.get("type");
        String from = (String) params.get("isFromAssess");
        String source = (String) params.get("source");

        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        intent.putExtra("store_id", shopCode);
        // For calls from this handler, othertype is always 0 and isFromCarSourceType always false.
        intent.putExtra("othertype", 0);
        intent.putExtra("saler", TextUtils.isEmpty(salerName) ? "" : salerName);
        intent.putExtra("begin", startAt);
        intent.putExtra("end", endAt);
        // When StringUtils.isNumber accepts the string it is parsed to int, otherwise -1 is
        // stored; e.g. type "3" gives 3.
        intent.putExtra("isFromAssess", StringUtils.isNumber(from) ? Integer.parseInt(from) : -1);
        intent.putExtra("type", StringUtils.isNumber(type) ? Integer.parseInt(type) : -1);
        // Only type "5" selects the zaishouAndUp list; every other value, null and the other
        // documented types included, gets assess.
        if (!TextUtils.equals("5", type)) {
            // 已买
            intent.putExtra("list_type", "assess");
        } else {
            // 在售
            intent.putExtra("list_type", "zaishouAndUp");
        }
        // Defaults to an empty string, so the source extra is never null.
        intent.putExtra("source", TextUtils.isEmpty(source) ? "" : source);
        intent.putExtra("isFromCarSourceType", false);
        context.startActivity(intent);
    }
}
