package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.ShopInfoActivity;
import com.lanvitor.fengche.util.fc.AccountActionImp;

/**
 * 设置页面的路由
 */
public class SettingRouter {

    /**
     * 切换登录用户: the user (the login's JSON) replaces the current one, and the main page opens
     * for it; no user leaves the current one signed in.
     */
    public static class ChangeLoginUser {
        public static void changeLoginUser(Context context, String user) {
            if (TextUtils.isEmpty(user)) {
                return;
            }
            AccountActionImp.getInstance().clearAccountInfo();
            AccountRouter.LoginSuccess.onLoginSuccess(context, user);
        }
    }

    /**
     * 店铺信息
     */
    public static class ToShopInfo {
        public static void toShopInfo(Context context) {
            context.startActivity(new Intent(context, ShopInfoActivity.class));
        }
    }
}
