/*
 * Reads the current user from the user context under the UserHolderIMP key, judges login by the
 * user's isNil flag, and routes logout through RouteUtil.exitAccount with the login action
 * enabled.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils.account;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

/**
 * Title :  登录信息 管理中心
 */
public class AccountInfoManager {

    private static final String TAG = "AccountInfoManager";

    /**
     * 保证FC内部用户信息合法性，如果不合法就重新登录
     */
    @NonNull
    public static User getLoginInfoWithExitAction() {
        if (!isLogin()) {
            // Logs out with the application instance and empty credentials, then falls through to
            // return the same stored user object rather than null.
            exitAccount(AppInstance.INSTANCE);
        } else {
            return getLoginUser();
        }

        return (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
    }


    /**
     * 获取本地缓存中的当前登陆的用户信息
     */
    public static User getLoginUser() {
        return (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
    }

    public static void exitAccount(@NonNull Context context) {
        exitAccount(context, "", "");
    }

    public static void exitAccount(@NonNull Context context, String userName, String password) {
        // Public logouts always request the login action; only the private method takes the flag.
        exitAccountWithRoute(context, userName, password, true);
    }

    private static void exitAccountWithRoute(@NonNull Context context, String userName, String password, boolean withLoginAction) {
        RouteUtil.exitAccount(context, userName, password, withLoginAction);
    }

    /**
     * 验证是否登陆
     */
    public static boolean isLogin() {
        User user = (User) UserContextImp.getInstance().getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
        // The stored user object must not be null here, or isNil throws.
        return !user.isNil();
    }


}
