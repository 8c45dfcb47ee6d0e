/*
 * Declares the account actions to exit an account, refresh only runtime user info, and clear
 * account info.
 */
package com.lanvitor.fengche.basiclibrary.utils.account;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IAccountAction {
    void exitAccount(@NonNull Context context, String loginName, String password, boolean withLoginAction);

    /**
     * 只更新runtime中的用户信息
     */
    void updateRuntimeUserInfo();

    void clearAccountInfo();
}
