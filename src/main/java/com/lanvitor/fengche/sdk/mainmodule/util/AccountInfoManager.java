/*
 * Reads the logged-in user from the user context and routes logout requests. Every user lookup
 * fetches the holder registered under UserHolderIMP's simple class name and casts its extension
 * object to User, and logged in means that user is not nil. Every public exitAccount overload ends
 * in a single RouteUtil call that also asks for the login flow afterwards.
 */
package com.lanvitor.fengche.sdk.mainmodule.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

public class AccountInfoManager {

    private static final String TAG = "AccountInfoManager";

    @NonNull
    public static User getLoginInfoWithExitAction() {
        if (isLogin()) {
            return getLoginUser();
        } else {
            exitAccount(AppInstance.INSTANCE);
            return (User) UserContextImp.getInstance()
                    .getUserIMP(UserHolderIMP.class.getSimpleName())
                    .getUserExt();
        }
    }

    /**
     * @description 获取登录账户
     */
    public static User getLoginUser() {
        return (User) UserContextImp.getInstance()
                .getUserIMP(UserHolderIMP.class.getSimpleName())
                .getUserExt();
    }

    /**
     * @description 退出账号
     */
    public static void exitAccount(@NonNull Context context) {
        exitAccount(context, "", "");
    }

    /**
     * @description 退出账号
     */
    public static void exitAccount(@NonNull Context context, String phone, String message) {
        // Always requests the login action after exit, because only this private helper's caller
        // can pass the flag, and it passes true.
        exitAccountWithLoginAction(context, phone, message, true);
    }

    /**
     * @description 退出账号
     * @param context
     * @param phone
     * @param message
     * @param isLoginAction 退出后是否执行登录操作
     */
    private static void exitAccountWithLoginAction(@NonNull Context context, String phone,
            String message, boolean isLoginAction) {
        RouteUtil.exitAccount(context, phone, message, isLoginAction);
    }

    /**
     * @description 判断是否已经登录
     */
    public static boolean isLogin() {
        return !((User) UserContextImp.getInstance()
                .getUserIMP(UserHolderIMP.class.getSimpleName())
                .getUserExt()).isNil();
    }
}
