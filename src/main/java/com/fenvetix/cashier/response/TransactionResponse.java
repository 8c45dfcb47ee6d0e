package com.fenvetix.cashier.response;

import com.fenvetix.cashier.net.ApiResponse;

import org.json.JSONObject;

/** The answer of a card transaction (payment, revocation, TC upload). */
public class TransactionResponse {
    /** The backend's code for a transaction whose outcome is not known yet. */
    public static final String TIMEOUT = "1030";

    private final ApiResponse response;
    private boolean pending;

    /** No answer (yet): neither success nor a known failure. */
    public TransactionResponse() {
        this(new ApiResponse("", "", null));
    }

    public TransactionResponse(ApiResponse response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response.isSuccess();
    }

    public boolean isTimeout() {
        return TIMEOUT.equals(response.code);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    public String getMessage() {
        return response.message;
    }

    public String getErrorMessage() {
        return response.message;
    }

    public String getErrorMsg() {
        return response.message;
    }

    public JSONObject getData() {
        return response.data instanceof JSONObject ? (JSONObject) response.data : null;
    }

    public JSONObject getResultData() {
        return response.data instanceof JSONObject ? (JSONObject) response.data : new JSONObject();
    }

    public String getSysref() {
        return getResultData().optString("sysref");
    }

    /** What the merchant's callback gets: the result data as JSON text. */
    public String getCallbackParams() {
        return getResultData().toString();
    }
}
