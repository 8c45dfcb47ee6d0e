/*
 * Holds string keys in a final class whose private constructor prevents instances.
 */
package com.lanvitor.fengche.sdk.settinglibrary.utils;

/**
 * 常量类
 * 存放常量，本地存储的key等
 */

public final class Constant {
    /**
     *PC端分析登录检查字段
     */
    public static final String NATIVE_LOGIN_CHECK="login_check_event_info";
    /**
     * 存放历史所有用户的sharePrefrences
     */
    public static final String PREF_HISTORY_USERS_INFO = "historyUsersInfo";

    private Constant() {}
}
