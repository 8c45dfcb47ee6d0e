/*
 * Opens the report detail screen for a shop and a time range. It turns the string type into a
 * ReportDetailDataActivity.HzVtDetailType ordinal and attaches the logged-in account's name.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportDetailDataActivity;

/**
 *     本模块的路由
 */
public class ReportDetailRouter {

    /**
     * @param mContext
     * @param type 打开报表详情的类型，对应 ReportDetailDataActivity.HzVtDetailType
     * @param storeId
     * @param startTime
     * @param endTime
     */
    public static void openReportDetailDataActivity(Context mContext, String type,
                                                    String storeId, String startTime, String endTime){
        Intent intent = new Intent(mContext, ReportDetailDataActivity.class);
        intent.putExtra("shopCode", storeId);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        // The detail type stays 0 for null or unrecognised types, and 0 is the ordinal of the
        // first HzVtDetailType constant. The checks below are independent ifs, but a string can
        // match at most one of them.
        int detailType = 0;
        if(TextUtils.equals("seller", type)) {
            // For example, "seller" sends the ordinal of saleMt. Since the value is an ordinal,
            // reordering the enum constants changes the screen that opens.
            detailType = ReportDetailDataActivity.HzVtDetailType.saleMt.ordinal();
        }
        if(TextUtils.equals("assess", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.caigouMt.ordinal();
        }
        if(TextUtils.equals("sellerPersonal", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.saleRank.ordinal();
        }
        if(TextUtils.equals("assessPersonal", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.assessorRank.ordinal();
        }
        if(TextUtils.equals("stock", type)) {
            detailType = ReportDetailDataActivity.HzVtDetailType.stockPrice.ordinal();
        }
        intent.putExtra("detailType", detailType);
        // The login name comes from the basic library's AccountInfoManager at the moment the route
        // is called.
        intent.putExtra("loginAccount", AccountInfoManager.getLoginInfoWithExitAction().getLoginName());
        mContext.startActivity(intent);
    }

}
