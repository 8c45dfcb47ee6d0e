/*
 * Holds a shop's id, name, phone, address-call text and logo. Gson can fill it through the
 * @SerializedName keys, or fromJson can read the same keys by hand.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lanvitor.android.sdk.wallet.utils.JsonHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class Shop implements JsonConvertable<Shop>, Serializable {
    /**
     * An explicit serialization id, so a stream written earlier still reads back as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -6697986788191686212L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String mobilePhone;
    @SerializedName("addresscall")
    private String addressCall;
    @SerializedName("logo")
    private String logo;

    @Override
    public Shop fromJson(Context ctx, JSONObject json) {
        this.id = JsonHelper.optString(json, "id");
        this.name = JsonHelper.optString(json, "name");
        this.mobilePhone = JsonHelper.optString(json, "phone");
        this.addressCall = JsonHelper.optString(json, "addresscall");
        this.logo = JsonHelper.optString(json, "logo");
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddressCall() {
        return addressCall;
    }

    public void setAddressCall(String addressCall) {
        this.addressCall = addressCall;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
