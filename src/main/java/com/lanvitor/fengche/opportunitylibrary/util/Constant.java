/*
 * Holds string keys, of which the appraiser router uses USER_ID as an intent extra; the private
 * constructor prevents instances.
 */
package com.lanvitor.fengche.opportunitylibrary.util;

/**
 * des:常量
 */
public final class Constant {

    private Constant() {
    }

    public static final String USER_ID="user_id";
    public static final String TITLE="title";

    public static final String ASSESS_ID="assess_id";

    public static final String SALER_PHONE="saler_phone";

}
