/*
 * Route action names for account features, gathered as string constants so senders and handlers of
 * router calls agree on the same keys.
 */
package com.lanvitor.fengche.loginlibrary;

public interface ActionAccountRouterConst {
    String ADD_LOGIN_STATUS = "addLoginStatus";
    String REFRESH_LOGIN_STATUS = "refreshLoginStatus";
    String SWIPE_CHECK_FROM_MAIN = "swipeFCCheckToMain";
    String MAIN_PAGE = "goMainPage";
    String CLEAR_ACCOUNT_INFO = "clearFCAccountInfo";
    String CURRENT_LOGIN_STATE = "currentFCAccountLoginState"; //获取当前登录状态
    String EXIT_ACCOUNT = "exitFCAccount"; //退出登录
    String UPDATE_DYNAMIC_APPINFO = "updateFcUserAppInfo";// 更新用户应用信息
}
