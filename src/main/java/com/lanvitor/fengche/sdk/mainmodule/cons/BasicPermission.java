/*
 * Answers whether the current user holds a permission code by checking the logged-in user's
 * resource list.
 */
package com.lanvitor.fengche.sdk.mainmodule.cons;

import com.lanvitor.fengche.sdk.mainmodule.util.AccountInfoManager;

/**
 * 基本权限
 */

public class BasicPermission {
    /**
     * 判断当前用户是否有权限
     */
    public static boolean hasPermission(String permission){
        // The && stops early when nobody is logged in, so getLoginUser is only reached for a
        // logged-in user, and the code must match an entry exactly.
        return AccountInfoManager.isLogin() && AccountInfoManager.getLoginUser().getResources().contains(permission);
    }
}
