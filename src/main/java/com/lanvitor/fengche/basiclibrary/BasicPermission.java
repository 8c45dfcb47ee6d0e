/*
 * True only for a logged-in user whose resources contain the mark; && skips getLoginUser when
 * logged out.
 */
package com.lanvitor.fengche.basiclibrary;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;

public class BasicPermission {

    public static boolean hasPermission(String mark) {
        return AccountInfoManager.isLogin() && AccountInfoManager.getLoginUser().getResources().contains(mark);
    }

}
