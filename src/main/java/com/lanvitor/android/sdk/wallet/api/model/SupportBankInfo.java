/*
 * Decodes a JSON object into a list of bank entries. fromJson ignores both the receiver and the
 * context: it turns the JSON back into text and lets Gson build a new object by reflection, so the
 * JSON keys must match the field names items, h5 and supportBankInfo.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of supported bank entries; unlike the other models it is not Serializable.
 */
public class SupportBankInfo implements JsonConvertable<SupportBankInfo> {

    /**
     * Stays null when the JSON has no "items" key.
     */
    private List<Info> items;
    @Override
    public SupportBankInfo fromJson(Context ctx, JSONObject json) throws JSONException {
        // Returns a fresh object and leaves the receiver's own fields unchanged.
        return new Gson().fromJson(json.toString(),SupportBankInfo.class);
    }

    public List<Info> getItems() {
        return items;
    }

    public void setItems(List<Info> items) {
        this.items = items;
    }

    public static class Info {
        private String h5;
        private String supportBankInfo;

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public String getSupportBankInfo() {
            return supportBankInfo;
        }

        public void setSupportBankInfo(String supportBankInfo) {
            this.supportBankInfo = supportBankInfo;
        }
    }
}
