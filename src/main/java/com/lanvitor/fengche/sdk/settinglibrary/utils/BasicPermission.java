/*
 * True only for a logged-in user whose resource list contains the given code; the login check runs
 * first, before getLoginUser.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

/**
 * 权限判断
 */
public class BasicPermission {
    public static boolean hasPermission(String permisson) {
        return AccountInfoManager.isLogin()
                && AccountInfoManager
                .getLoginUser()
                .getResources()
                .contains(permisson);
    }
}
