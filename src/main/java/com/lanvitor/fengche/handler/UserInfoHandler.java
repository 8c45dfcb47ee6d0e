/*
 * Opens the customer detail screen through Navigator for the userId named in the bridge call data;
 * the id is passed as is, even when it is absent.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.crm.Navigator;

import java.util.Map;

public class UserInfoHandler extends JockeyHandler {
    private Context context;

    public UserInfoHandler(Context context) {
        this.context = context;
    }


    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        String userId = (String) data.get("userId");
        Navigator.toCustomerDetail(context, userId);
    }

}
