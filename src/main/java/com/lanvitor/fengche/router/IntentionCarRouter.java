/*
 * Opens the on-sale car source list with a match filter serialized to JSON. The filter carries the
 * shop code and, when known, the customer id.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

public class IntentionCarRouter {
    /**
     * A customer id equal to the text null is treated like a missing id.
     */
    private static String nullCustomerMarker = "null";
    public static void addIntentionCar(Context context ,int requestCode, String customerId, String shopCode){
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("isFromCarSourceType", false);

        MatchCarSearchInfo matchCarSearchInfo = new MatchCarSearchInfo();


        // Ids null, empty and "null" all leave customerId unset, while "123" is copied into the
        // filter; the shop code is set in every case.
        if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(nullCustomerMarker, customerId)) {
            matchCarSearchInfo.setCustomerId(customerId);
        }
        matchCarSearchInfo.setShopCode(shopCode);
        intent.putExtra("extra_match_info", SingleInstanceUtils.getGsonInstance().toJson(matchCarSearchInfo));
        intent.putExtra("DFC_ROUTER_REQ_CODE", requestCode);
        context.startActivity(intent);
    }
}
