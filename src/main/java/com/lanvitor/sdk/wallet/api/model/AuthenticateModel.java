package com.lanvitor.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import org.json.JSONObject;

/**
 * The user's real-name certification as the server keeps it (authenticate/get_my_data): name, id
 * number, the id card photo's address and the review state (0 none or refused, 1 in review).
 * Written from ApplyCertificationActivity's calls.
 */
public class AuthenticateModel implements JsonConvertable<AuthenticateModel> {

    private String name;
    private String id_number;
    private String idcard;
    private int review_status;

    @Override
    public AuthenticateModel fromJson(Context context, JSONObject obj) {
        return new Gson().fromJson(obj.toString(), AuthenticateModel.class);
    }

    public String getName() {
        return name;
    }

    public String getId_number() {
        return id_number;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getReview_status() {
        return review_status;
    }
}
