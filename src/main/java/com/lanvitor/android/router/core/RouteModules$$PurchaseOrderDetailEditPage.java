/*
 * Adds the route entries for PurchaseOrderDetailEditActivity built by ActivityMethodInfo.from.
 * That call returns a collection, so addAll appends it. The only declared parameter is
 * PURCHASE_ORDER_DETAIL, of type PurchaseOrderDetail.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailEditActivity;

import java.util.List;

class RouteModules$$PurchaseOrderDetailEditPage extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, PurchaseOrderDetailEditActivity.class,
            new MethodInfo.ParamInfo("PURCHASE_ORDER_DETAIL", PurchaseOrderDetail.class, true)));
    }
}
