/*
 * Opens the appraiser distribution screen, passing the caller's user id and the given request code
 * as intent extras.
 */
package com.lanvitor.fengche.opportunitylibrary.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.opportunitylibrary.util.Constant;
import com.lanvitor.fengche.opportunitylibrary.view.activity.DistributeToApptaiserActivity;

public class AppraiserSelectRouter {

    public static void appraiserSelect(Context context, int requestCode, String selfId) {
        Intent intent = new Intent(context, DistributeToApptaiserActivity.class);
        intent.putExtra(Constant.USER_ID, selfId);
        intent.putExtra("rn_request_code", requestCode);/*rn request code*/
        // The screen is started with startActivity, not startActivityForResult, so the request
        // code travels only as the "rn_request_code" extra.
        context.startActivity(intent);
    }
}
