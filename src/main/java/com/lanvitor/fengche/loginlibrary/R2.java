package com.lanvitor.fengche.loginlibrary;

/**
 * ButterKnife's compile-time ids of the login library (the bindings use R).
 */
public final class R2 {
    public static final class id {
        public static final int confirm_tv = 0x7f111ad0;
        public static final int count_down_tv = 0x7f111afc;
        public static final int count_register = 0x7f111a84;
        public static final int h5_webview = 0x7f111a61;
        public static final int login_forget = 0x7f111a83;
        public static final int login_password = 0x7f111a81;
        public static final int login_sign_in = 0x7f111a82;
        public static final int login_sign_up = 0x7f111a85;
        public static final int login_user_protocol_imgv = 0x7f111a86;
        public static final int name_et = 0x7f111aec;
        public static final int password_et = 0x7f111aed;
        public static final int phone_et = 0x7f111aeb;
        public static final int privacy_policy = 0x7f111a88;
        public static final int send_message_tip_tv = 0x7f111afa;
        public static final int submit_tv = 0x7f111afd;
        public static final int user_agreement = 0x7f111a87;
        public static final int validate_code_et = 0x7f111afb;
        public static final int validate_confirm_tv = 0x7f111b31;
        public static final int validate_phone_et = 0x7f111b30;
    }
}
