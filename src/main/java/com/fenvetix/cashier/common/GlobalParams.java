package com.fenvetix.cashier.common;

/** The payer of the running payment, as the payment screens set it. */
public class GlobalParams {
    public static class UserInfo {
        public String userId = "";
        public String userToken = "";
        public String phoneNumber = "";
    }

    public static UserInfo userInfo = new UserInfo();
    public static String minCode = "";
}
