/*
 * Opens CustomerActivity for one store with un_matched and isReport set to true and customer_type
 * fixed at 1; only the store parameter is read from the web page.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.workbench.customer.CustomerActivity;

import java.util.Map;

/**
 * jump to 不匹配客户 CustomerActivity
 */
public class TUnMatchedUserListHandler extends JockeyHandler {



    private Context context;

    public TUnMatchedUserListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String store = (String) parameters.get("store");
        Intent intent = new Intent(context, CustomerActivity.class);
        // A missing store puts a null extra; unlike TDetailUserListHandler, no seller, dates, type
        // or source are sent.
        intent.putExtra("store", store);
        intent.putExtra("un_matched", true);
        intent.putExtra("isReport", true);
        intent.putExtra("customer_type", 1);
        context.startActivity(intent);
    }

}
