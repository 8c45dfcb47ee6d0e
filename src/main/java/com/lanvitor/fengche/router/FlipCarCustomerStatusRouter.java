/*
 * Opens the flip-car customer status screen with plain startActivity. The initial status string
 * goes under intent_init_key and the request code under DFC_ROUTER_REQ_CODE.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.crm.filter.view.FlipCarCustomerStatusActivity;

public class FlipCarCustomerStatusRouter {
    public static void startForResult(Context context,int requestCode , String flipCustomerStatus){
        Intent intent = new Intent(context,FlipCarCustomerStatusActivity.class);
        intent.putExtra("intent_init_key" ,flipCustomerStatus );
        intent.putExtra("DFC_ROUTER_REQ_CODE",requestCode);
        context.startActivity(intent);
    }

}
