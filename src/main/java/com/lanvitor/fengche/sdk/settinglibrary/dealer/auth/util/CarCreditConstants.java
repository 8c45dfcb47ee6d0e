/*
 * Holds shared keys and codes for the car-credit auth flow: argument and extra key strings, dealer
 * auth mode values and photo request codes. It also has a helper that packs a name and an ID
 * number into one Bundle under EXTRA_REAL_NAME and EXTRA_ID_NUMBER. The private constructor keeps
 * the class from being instantiated.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.auth.util;

import android.os.Bundle;

/**
 * 账号常量类
 */

public class CarCreditConstants {

    private CarCreditConstants() {
    }

    public static final String EXTRA_FROM_CREDIT = "FROM_CREDIT";
    public static final String EXTRA_EVENT_NAME = "REAL_NAME_AUTH_ENTRANCE";

    public static final String EXTRA_ID_NUMBER = "EXTRA_ID_NUMBER";
    public static final String EXTRA_REAL_NAME = "REAL_NAME";

    public static final int DEALER_AUTH_MODE_MODIFY = 1;     // 修改
    public static final int DEALER_AUTH_MODE_CREATE = 2;     // 新建
    public static final int DEALER_AUTH_MODE_UNDEFINED = 3;

    /**
     * Request codes used when choosing a photo. RealNameAuthFragment passes 102 to
     * CarCreditActivity after a successful request.
     */
    public static final int REQUEST_CHOOSE_LICENSE_PHOTO = 101;

    public static final int REQUEST_CHOOSE_LEGAL_PERSON_PHOTO = 102;

    /**
     * 用于传递姓名和身份证号码的Bundle
     *
     * @param realName   姓名
     * @param idNumber 身份证号码
     * @return Bundle
     */
    public static Bundle createNameAndIdBundle(String realName, String idNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(CarCreditConstants.EXTRA_REAL_NAME, realName);
        bundle.putString(CarCreditConstants.EXTRA_ID_NUMBER, idNumber);
        return bundle;
    }
}
