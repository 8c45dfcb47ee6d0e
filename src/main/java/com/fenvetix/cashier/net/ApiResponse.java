package com.fenvetix.cashier.net;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One answer of the cashier backend: {"code": "0000", "message": "...", "data": ...}. "0000" is
 * success; data is a JSONObject, a JSONArray or a plain value.
 */
public class ApiResponse {
    public static final String SUCCESS = "0000";

    public String code;
    public String message;
    public Object data;

    public ApiResponse() {
    }

    public ApiResponse(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** The result as a transaction keeps it: 1 success, 0 outcome unknown (timeout), -1 failure. */
    public int getResultCode() {
        if (SUCCESS.equals(code)) {
            return 1;
        }
        return "1030".equals(code) ? 0 : -1;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    /** Reads a backend answer; a body that is not such an object throws. */
    public static ApiResponse parse(String body) throws JSONException {
        JSONObject json = new JSONObject(new JSONTokener(body));
        Object data = json.opt("data");
        if (data == JSONObject.NULL) {
            data = null;
        }
        return new ApiResponse(json.optString("code", ""), json.optString("message", ""), data);
    }
}
