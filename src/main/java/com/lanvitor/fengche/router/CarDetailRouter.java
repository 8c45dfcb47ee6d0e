/*
 * Opens the detail page for one car by handing its id to ProtocolJumpUtil.toDfcCarDetail.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

public class CarDetailRouter {
    public static void openCarDetail(Context context, String carId) {
        ProtocolJumpUtil.toDfcCarDetail(context, carId);
    }
}
