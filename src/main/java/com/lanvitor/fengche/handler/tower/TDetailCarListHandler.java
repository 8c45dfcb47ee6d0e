/*
 * Opens CarSourceTypeActivity with a car list filtered by the web page's store, seller, date
 * range, type and source. String parameters are normalised before they go into extras: an empty
 * seller or source becomes an empty string, a numeric type or isFromAssess becomes an int, and the
 * type also picks the list_type.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.Map;

/**
 * jump to CarSourceTypeActivity
 */
public class TDetailCarListHandler extends JockeyHandler {



    private Context context;

    public TDetailCarListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String store = (String) parameters.get("store");
        String seller = (String) parameters.get("seller");
        String begin = (String) parameters.get("begin");
        String end = (String) parameters.get("end");
        String type = (String) parameters.get("type");
        String isFromAssess = (String) parameters.get("isFromAssess");
        String source = (String) parameters.get("source");

        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        intent.putExtra("store_id", store);
        //othertype
        int other = 0;
        // othertype is 0 here, while TUnMatchedCarListHandler opens the same activity with 1.
        intent.putExtra("othertype", other);
        seller = TextUtils.isEmpty(seller) ? "" : seller;
        intent.putExtra("saler", seller);
        intent.putExtra("begin", begin);
        intent.putExtra("end", end);
        // Any value that StringUtils.isNumber rejects, including a missing one, becomes -1; for
        // example "3" gives 3 and "abc" gives -1.
        intent.putExtra("isFromAssess", StringUtils.isNumber(isFromAssess) ? Integer.parseInt(isFromAssess) : -1);
        intent.putExtra("type", StringUtils.isNumber(type) ? Integer.parseInt(type) : -1);
        // Only type "5" selects zaishouAndUp; every other value, null included, selects assess.
        if (!TextUtils.equals("5",type)){
            intent.putExtra("list_type", "assess");
        }
        else {
            intent.putExtra("list_type", "zaishouAndUp");
        }
        source = TextUtils.isEmpty(source) ? "" : source;
        intent.putExtra("source", source);
        intent.putExtra("isFromCarSourceType", false);
        context.startActivity(intent);
    }

}
