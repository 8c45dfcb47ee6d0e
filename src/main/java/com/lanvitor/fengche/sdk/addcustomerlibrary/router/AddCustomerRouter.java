/*
 * Opens the customer-need editing screen and passes it the buy-car demand as a JSON string and the
 * caller's request code as intent extras.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.EditCustomerNeedActivity;

public class AddCustomerRouter {

    public static class ModifyBuyCarDemand {

        public static void openModifyBuyCarDemand(Context context, int reqCode, String demandJson) {
            Intent intent = new Intent(context,EditCustomerNeedActivity.class);
            intent.putExtra("key_CUSTOMER_DEMANDS", demandJson);
            // The request code is only an extra here, because startActivity takes no request code.
            intent.putExtra("DFC_ROUTER_REQ_CODE", reqCode);
            context.startActivity(intent);
        }
    }

}
