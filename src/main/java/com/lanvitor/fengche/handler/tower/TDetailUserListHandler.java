/*
 * Opens CustomerActivity as a report view of one store's customers. It passes the web page's
 * seller, date range, type and source, with un_matched false and isReport true.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;

import java.util.Map;

/**
 * jump to CustomerActivity
 */
public class TDetailUserListHandler extends JockeyHandler {



    private Context context;

    public TDetailUserListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object,Object> parameters, OnCompletedListener completedListener) {

        String store = (String) parameters.get("store");
        String seller = (String) parameters.get("seller");
        String begin = (String) parameters.get("begin");
        String end = (String) parameters.get("end");
        String type = (String) parameters.get("type");
        String pageType = (String) parameters.get("pageType");

        String source = (String) parameters.get("source");
        Intent intent = new Intent(context, CustomerActivity.class);
        intent.putExtra("store", store);
        seller = TextUtils.isEmpty(seller) ? "" : seller;
        intent.putExtra("saler", seller);
        // Types "4" and "5" drop the date range, so begin and end are sent as empty strings; type
        // "4" with a begin date still sends "".
        if (TextUtils.equals(type, "5") || TextUtils.equals(type, "4")) {
            begin = "";
            end = "";
        }
        intent.putExtra("begin", begin);
        intent.putExtra("end", end);
        // Unlike in TDetailCarListHandler, type stays a String here.
        intent.putExtra("type", type);
        intent.putExtra("un_matched", false);
        intent.putExtra("isReport", true);
        // Only pageType "1" gives customer_type 1; anything else, null included, gives 0.
        if (TextUtils.equals(pageType, "1")) {
            intent.putExtra("customer_type", 1);
        } else {
            intent.putExtra("customer_type", 0);
        }
        source = TextUtils.isEmpty(source) ? "" : source;
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

}
