/*
 * Opens the customer-source chooser, passing shop and the current selection only when they are not
 * null, and the request code as an extra, since the chooser is started with plain startActivity.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;

public class ChooseSourceRouter {
    public static void startForResult(Context context, int requestCode, String shop, String select) {
        Intent intent = new Intent(context, ChooseSourceActivity.class);
        if (shop != null) {
            intent.putExtra("shop", shop);
        }
        if (select != null) {
            intent.putExtra("select", select);
        }
        intent.putExtra("DFC_ROUTER_REQ_CODE", requestCode);
        context.startActivity(intent);
    }
}
