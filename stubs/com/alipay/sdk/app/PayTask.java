// Stand-in for the Alipay SDK's PayTask (not served): there is no Alipay app here, so pay() answers
// as Alipay does when the user leaves without paying (resultStatus 6001), unless a test has set the
// answer with setResult.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

    private static volatile String result = UNPAID;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** The answer of the following pay() calls; null returns to unpaid. */
    public static void setResult(String nextResult) {
        result = nextResult == null ? UNPAID : nextResult;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            return "resultStatus={4001};memo={订单参数错误};result={}";
        }
        return result;
    }
}
