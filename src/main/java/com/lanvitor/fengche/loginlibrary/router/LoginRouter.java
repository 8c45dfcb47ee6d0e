/*
 * Opens the login screen from any context; the single-top flag reuses a LoginActivity already on
 * top of the task instead of stacking a new one.
 */
package com.lanvitor.fengche.loginlibrary.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.loginlibrary.page.LoginActivity;

/**
 * 路由跳入登录注册模块的入口类
 */

public class LoginRouter {

    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

}
