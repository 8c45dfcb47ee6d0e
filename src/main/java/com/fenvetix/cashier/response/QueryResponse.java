package com.fenvetix.cashier.response;

import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.ui.phone.recordsquery.SerializableRecords;

import org.json.JSONObject;

/** The answer of a trade record query. */
public class QueryResponse {
    private final ApiResponse response;
    private final SerializableRecords records;
    private final JSONObject data;

    public QueryResponse(ApiResponse response) {
        this.response = response;
        this.data = response.data instanceof JSONObject ? (JSONObject) response.data : new JSONObject();
        this.records = SerializableRecords.fromJson(data);
    }

    public boolean isSuccess() {
        return response.isSuccess();
    }

    public String getErrorMessage() {
        return response.message;
    }

    public SerializableRecords getRecords() {
        return records;
    }

    /** The records that can still be revoked (the same page, for a revocation query). */
    public SerializableRecords getCancelableRecords() {
        return records;
    }

    public String getSuccessCount() {
        return data.optString("successCount", "0");
    }

    public String getSuccessAmount() {
        return data.optString("successAmount", "0");
    }

    public String getCancelCount() {
        return data.optString("cancelCount", "0");
    }

    public String getCancelAmount() {
        return data.optString("cancelAmount", "0");
    }
}
