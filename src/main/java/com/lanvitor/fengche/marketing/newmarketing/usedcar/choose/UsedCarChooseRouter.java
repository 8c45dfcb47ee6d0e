/*
 * Starts UsedCarChooseActivity with the request code and list_type "zaishou", adding the
 * preselected-car JSON and the limit only when they are non-null; if the limit is left out, the
 * activity falls back to 10.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.choose;

import android.content.Context;
import android.content.Intent;

public class UsedCarChooseRouter {
    public static void startUsedCarChoose(Context context, int requestCode, String carJson, Integer limitCountInt) {
        Intent intent = new Intent(context, UsedCarChooseActivity.class);
        if (carJson != null) {
            intent.putExtra(UsedCarChooseActivity.INTENT_CARS, carJson);
        }
        if (limitCountInt != null) {
            intent.putExtra(UsedCarChooseActivity.INTENT_LIMIT_COUNT, limitCountInt);
        }
        intent.putExtra("DFC_ROUTER_REQ_CODE", requestCode);
        intent.putExtra("list_type", "zaishou");
        context.startActivity(intent);
    }
}
