/*
 * Wraps a server reply around a data payload and reads success and message from whichever of two
 * field sets the reply fills.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import android.text.TextUtils;

public class BaseModel<T> {

    private String code;
    //优先使用msg，其次message
    private String msg;
    private String message;
    private boolean success;
    private int resultId = -1;//为0时也表示请求成功
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * True when success is set or resultId is 0. Because resultId starts at -1, a reply with no
     * resultId and success false counts as failed.
     */
    public boolean isSuccessCompatible() {
        if (success) {
            return true;
        }
        if (resultId == 0) {
            return true;
        }
        return false;
    }

    /**
     * An empty msg falls through to message; if both are empty the result is null, not an empty
     * string.
     */
    public String getMessageCompatible() {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return null;
    }

}
