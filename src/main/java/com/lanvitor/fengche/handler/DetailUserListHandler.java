/*
 * Opens CustomerActivity with a customer list filtered by store, seller, date range and type, as a
 * report web page requests. Types 4 and 5 drop the date range, and pageType chooses between the
 * customer list and the lost-customer list.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;

import java.util.Map;

/**
 * 客户列表
 * type  0 全部 1 意向 2 完成 3 未完成, 4 新增客户(显示全部客户即可), 5实时(显示全部), 6流失跟进。
 */
public class DetailUserListHandler extends JockeyHandler {

    private Context context;

    public DetailUserListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        String shopCode = (String) params.get("store");
        String salerName = (String) params.get("seller");
        String startAt = (String) params.get("begin");
        String endAt = (String) params.get("end");
        String type = (String) params.get("type");
        String pageType = (String) params.get("pageType");
        String source = (String) params.get("source");

        Intent intent = new Intent(context, CustomerActivity.class);
        intent.putExtra("store", shopCode);
        intent.putExtra("saler", TextUtils.isEmpty(salerName) ? "" : salerName);

        // Clearing both dates removes the time filter; e.g. type "5" with begin and end set still
        // sends empty begin and end extras.
        if (TextUtils.equals(type, "5") || TextUtils.equals(type, "4")) {
            // 实时客户, 显示全部, 新客户显示全部
            startAt = "";
            endAt = "";
        }

        intent.putExtra("begin", startAt);
        intent.putExtra("end", endAt);
        // Unlike DetailCarListHandler, this handler passes type on as the raw string and does not
        // parse it to int.
        intent.putExtra("type", type);
        // For calls from this handler, un_matched is always false and isReport always true.
        intent.putExtra("un_matched", false);
        intent.putExtra("isReport", true);

        // Only pageType "1" gives customer_type 1; null or any other value gives 0.
        if (TextUtils.equals(pageType, "1")) {
            // 查看流失列表
            intent.putExtra("customer_type", 1);
        } else {
            // 查看客户列表
            intent.putExtra("customer_type", 0);
        }
        intent.putExtra("source", TextUtils.isEmpty(source) ? "" : source);

        context.startActivity(intent);
    }
}
