/*
 * Normalizes a wallet server's JSON reply into one object. fromJson reads the status from
 * resultId, status or code, taking the first of these that is present, and each field has its own
 * success rule. Message text, count, traceId and the raw data value are copied across, while model
 * is left for callers to fill through setModel. A null JSON body gives an unsuccessful Response
 * with a fixed network-error message.
 */
package com.lanvitor.android.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class Response implements Serializable {

    private static final String TAG = "Response";

    public static final String KEY_STATUS = "status";
    public static final String KEY_RESULT_ID = "resultId";
    public static final String KEY_COUNT = "count";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_DATA = "data";

    /**
     * -1 marks a status that could not be read or a count whose key was absent.
     */
    private int status = -1;
    private String message;
    private Object data;
    private int count = -1;
    /**
     * fromJson never sets this; only setTotalNum moves it from 0.
     */
    private int totalNum;
    private boolean success;
    private String traceId;

    // 可以用来封装Model
    private Object model;

    @Override
    public String toString() {
        String str = "status: " + status + " count: " + count + " message: " + message + " success: " + success + " traceId: " + traceId;
        if (data != null) {
            str += " data: " + data.toString();
        } else {
            str += " data: " + data;
        }
        if (model != null) {
            str += " model: " + model.toString();
        } else {
            str += " model: " + model;
        }
        return str;
    }

    public static Response fromJson(JSONObject json) {
        Response response = new Response();
        if (json != null) {
            // check status code
            int status;
            // resultId takes priority, and only 0 counts as success. A resultId of 200 is a
            // failure here, unlike the status branch, where 200 succeeds.
            if (!json.isNull(KEY_RESULT_ID)) {
                status = json.optInt(KEY_RESULT_ID, -1);
                response.status = status;
                response.success = status == 0;
            } else if (!json.isNull(KEY_STATUS)) {
                status = json.optInt(KEY_STATUS, -1);
                response.status = status;
                response.success = status == 200 || status == 0;
            } else {
                // When neither key is present, code fills status, but success comes only from the
                // boolean success field, which defaults to false.
                status = json.optInt("code", -1);
                response.status = status;
                response.success = json.optBoolean("success");
            }
            // check count code
            if (!json.isNull(KEY_COUNT)) {
                // A count key that is present but not numeric becomes 0, while an absent key keeps
                // -1.
                response.count = json.optInt(KEY_COUNT, 0);
            }

            // fill message
            response.message = JsonHelper.optString(json, KEY_MESSAGE, "");
            // Each call passes the previous value as its fallback, so error takes precedence over
            // msg, and msg over message.
            response.message = JsonHelper.optString(json, "msg" , response.message);
            response.message = JsonHelper.optString(json, "error" , response.message);
            // traceId
            response.traceId = JsonHelper.optString(json, "traceId", response.traceId);

            // fill data object
            response.data = json.opt(KEY_DATA);
        } else {
            // success is already false by default, so this branch mainly supplies the message.
            response.success = false;
            response.message = "网络异常";
        }

        return response;
    }

    public boolean hasMessage() {
        // An empty string counts as no message. Since "" is the first fallback, a reply without
        // any message key reports false here.
        return message != null && message.length() > 0;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getTraceId() {
        return traceId;
    }
}
