/*
 * Holds the module-wide Context captured when the auto-init framework calls init, and answers
 * permission checks against the logged-in account's resource list.
 */
package com.lanvitor.fengche.reminderlibrary;

import android.content.Context;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.fengche.reminderlibrary.util.AccountInfoManager;

public class ReminderRegister {

    private static Context context;

    private static String appScheme;

    /**
     * Returns null until init has run.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * App middleware initialization
     */
    @AutoInit(description = "UntreatedLibrary", name = "com.lanvitor.fengche.sdk.untreatedlibrary.ReminderRegister")
    public static void init(AutoInitContext autoInitContext) {
        ReminderRegister.context = autoInitContext.getContext();
    }

    public static String getAppScheme() {
        return appScheme;
    }

    /**
     * 校验用户是否有权限操作
     *
     * @param permission shop:sale:view
     * @return true有权限，false没有权限
     */
    public static boolean hasPermission(String permission) {
        // Returns false when nobody is logged in. Otherwise the permission string must appear
        // exactly in the user's resources.
        return AccountInfoManager.isLogin() && AccountInfoManager.getLoginUser().getResources().contains(permission);
    }
}
