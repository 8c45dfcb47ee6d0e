/*
 * Starts NewCarChooseActivity with an optional JSON list of pre-selected cars and an optional
 * limit, each added only when non-null, plus the router request code under "DFC_ROUTER_REQ_CODE".
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar.choose;

import android.content.Context;
import android.content.Intent;

public class NewCarChooseRoute {
    public static void startNewCarChoose(Context context, int requestCode, String carList, Integer limitCount) {
        Intent intent = new Intent(context, NewCarChooseActivity.class);
        if (carList != null) {
            intent.putExtra(NewCarChooseActivity.INTENT_CARS, carList);
        }
        if (limitCount != null) {
            intent.putExtra(NewCarChooseActivity.INTENT_LIMIT_COUNT, limitCount);
        }
        intent.putExtra("DFC_ROUTER_REQ_CODE", requestCode);
        context.startActivity(intent);
    }
}
