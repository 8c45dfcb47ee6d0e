/*
 * Starts the contact screen in single-select mode and passes the caller's request code along as an
 * extra.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.ui.activity.workbench.ContactActivity;

public class OpenContactRouter {

    /**
     *
     * @param context
     * @param rnRequestCode 路由发起的请求码
     */
    public static void openContact(Context context, int rnRequestCode) {
        Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("single_select", true);  //单选
        intent.putExtra("rnRequestCode",rnRequestCode);  //路由发起的请求的code
        context.startActivity(intent);
    }

}
