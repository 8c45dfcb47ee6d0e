/*
 * Holds the login screen's layout and top-icon resource ids as process-wide static values that
 * default to this library's own resources; the setters replace them for every later getter call.
 */
package com.lanvitor.fengche.loginlibrary;

public class FCLoginResContext {

    private static int fcLoginLayoutId = R.layout.activity_login;
    private static int loginPhoneId = R.id.login_phone;
    private static int loginPasswordId = R.id.login_password;
    private static int loginForgetId = R.id.login_forget;
    private static int loginSignInId = R.id.login_sign_in;
    private static int fcLoginTopIcon = R.drawable.login_page_top_icon;

    /**
     * No checks: any int is stored, and the change holds for the rest of the process.
     */
    public static void setFc_login_layout_id(int fc_login_layout_id) {
        FCLoginResContext.fcLoginLayoutId = fc_login_layout_id;
    }

    public static int getFc_login_layout_id() {
        return fcLoginLayoutId;
    }

    public static int getFc_login_top_icon() {
        return fcLoginTopIcon;
    }

    public static void setFc_login_top_icon(int fc_login_top_icon) {
        FCLoginResContext.fcLoginTopIcon = fc_login_top_icon;
    }
}
