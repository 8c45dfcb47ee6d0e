/*
 * Opens ReportDetailDataActivity for a store and date range. It turns the web page's type word
 * into the ordinal of a HzVtDetailType constant and adds the logged-in account name.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.ui.activity.report.ReportDetailDataActivity;

import java.util.Map;

/**
 * jump to ReportDetailDataActivity
 */
public class TDetailDataHandler extends JockeyHandler {



    private Context context;

    public TDetailDataHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String store = (String) parameters.get("store");
        String start = (String) parameters.get("start");
        String end = (String) parameters.get("end");
        String type = (String) parameters.get("type");
        Intent intent = new Intent(context, ReportDetailDataActivity.class);
        intent.putExtra("shopCode", store);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        int detailType = 0;
        // Each line tests one word and otherwise keeps the previous value; because the words
        // differ, at most one of them matches, so "stock" ends as stockPrice's ordinal. An unknown
        // or missing type stays 0, the ordinal of the enum's first constant.
        detailType = TextUtils.equals("seller", type) ? ReportDetailDataActivity.HzVtDetailType.saleMt.ordinal() : detailType;
        detailType = TextUtils.equals("assess", type) ? ReportDetailDataActivity.HzVtDetailType.caigouMt.ordinal() : detailType;
        detailType = TextUtils.equals("sellerPersonal", type) ? ReportDetailDataActivity.HzVtDetailType.saleRank.ordinal() : detailType;
        detailType = TextUtils.equals("assessPersonal", type) ? ReportDetailDataActivity.HzVtDetailType.assessorRank.ordinal() : detailType;
        detailType = TextUtils.equals("stock", type) ? ReportDetailDataActivity.HzVtDetailType.stockPrice.ordinal() : detailType;
        intent.putExtra("detailType", detailType);
        // Login info is read at call time, so the extra reflects whoever is logged in when the
        // page fires the event.
        intent.putExtra("loginAccount", FengCheAppLike.getLoginInfo().getLoginName());
        context.startActivity(intent);

    }

}
