/*
 * Opens ReportDetailDataActivity for a report's detail link from a web page. Store, start and end
 * pass straight through, and the string type becomes an HzVtDetailType ordinal. The current user's
 * login name from FengCheAppLike is added as well.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.ui.activity.report.ReportDetailDataActivity;

import java.util.Map;

/**
 * 各类型的更多权益跳转
 *
 * type
 * 还值量 stock
 * 业务员排名 sellerPersonal
 * 处理量排名 assessPersonal
 * 销售明细 seller
 * 采购明细 assess
 */
public class DetailDataHandler extends JockeyHandler {

    private Context context;

    public DetailDataHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        String shopCode = (String) params.get("store");
        String startAt = (String) params.get("start");
        String endAt = (String) params.get("end");
        String type = (String) params.get("type");

        Intent intent = new Intent(context, ReportDetailDataActivity.class);
        intent.putExtra("shopCode", shopCode);
        intent.putExtra("start", startAt);
        intent.putExtra("end", endAt);

        // Starts at 0 and stays there when type matches none of the five strings, so an unknown or
        // missing type gives whichever HzVtDetailType constant has ordinal 0.
        int detailType = 0;
        // The checks are separate ifs, but the five strings differ, so at most one matches; e.g.
        // type "stock" sets detailType to stockPrice.ordinal().
        if (TextUtils.equals("seller", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.saleMt.ordinal();
        }

        if (TextUtils.equals("assess", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.caigouMt.ordinal();
        }

        if (TextUtils.equals("sellerPersonal", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.saleRank.ordinal();
        }

        if (TextUtils.equals("assessPersonal", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.assessorRank.ordinal();
        }

        if (TextUtils.equals("stock", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.stockPrice.ordinal();
        }

        // The activity gets the ordinal, not the enum, so reordering the HzVtDetailType constants
        // changes which detail view each value maps to.
        intent.putExtra("detailType", detailType);
        intent.putExtra("loginAccount", FengCheAppLike.getLoginInfo().getLoginName());

        context.startActivity(intent);
    }
}
