/*
 * Builds a JSON string holding the pay result kept in the in-memory cache under KEY_PAY.
 */
package com.lanvitor.fengche.handler.school;

import android.support.v4.util.ArrayMap;

import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.Map;

public class PayResultHandler {

    public static final String EVENT_SEND_PAY_RESULT = "SendPayResult";
    public static final String KEY_PAY = "pay_result";

    public static String getResultData() {
        // Capacity 1 matches the single entry; the output always has the form {"result": cached
        // value}, so callers read one field.
        Map<String, Object> params = new ArrayMap<>(1);
        String data = CacheDataUtil.getMemoryData(KEY_PAY, "");
        params.put("result", data);
        return SingleInstanceUtils.getGsonInstance().toJson(params);
    }
}
