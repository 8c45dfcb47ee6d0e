/*
 * Carries a text and a highlight flag read from JSON. fromJson fills this object in place, with
 * the text defaulting to an empty string and the flag to false, and reads the key "hightlight" as
 * spelled.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class StateInfo implements JsonConvertable<StateInfo>, Serializable {

    private static final long serialVersionUID = -7296738276889799285L;
    private String text;
    private boolean hightlight;

    @Override
    public StateInfo fromJson(Context ctx, JSONObject json) {
        this.text = JsonHelper.optString(json, "text", "");
        this.hightlight = json.optBoolean("hightlight", false);
        return this;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isHightlight() {
        return hightlight;
    }

    public void setHightlight(boolean hightlight) {
        this.hightlight = hightlight;
    }
}
