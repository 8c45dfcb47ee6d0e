/*
 * Opens CustomerActivity for a bridge call, passing the store id from the call data with fixed
 * flags for the unmatched, report-originated view.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;

import java.util.Map;

/**
 * 未匹配用户列表事件侦听器.
 *
 */

public class UnMatchedUserListHandler extends JockeyHandler {

    private Context context;

    public UnMatchedUserListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        String store = (String) data.get("store");
        Intent intent = new Intent(context, CustomerActivity.class);
        intent.putExtra("store", store);
        // un_matched, isReport and customer_type 1 are constants; the store string is the only
        // value taken from the call, and it may be null.
        intent.putExtra("un_matched", true);
        intent.putExtra("isReport", true);
        intent.putExtra("customer_type", 1);
        context.startActivity(intent);
    }
}
