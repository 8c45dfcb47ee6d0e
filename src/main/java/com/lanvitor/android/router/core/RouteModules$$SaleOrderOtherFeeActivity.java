/*
 * Adds the route entries for SaleOrderOtherFeeActivity via ActivityMethodInfo.from, with a single
 * saleOrderDetail parameter typed as the SaleOrderDetail model and flagged true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderOtherFeeActivity;

import java.util.List;

class RouteModules$$SaleOrderOtherFeeActivity extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, SaleOrderOtherFeeActivity.class,
            new MethodInfo.ParamInfo("saleOrderDetail", SaleOrderDetail.class, true)));
    }
}
