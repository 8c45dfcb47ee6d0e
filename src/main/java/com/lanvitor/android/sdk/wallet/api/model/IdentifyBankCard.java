package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** The bank a card number belongs to, and its limits, as the card identification answers. */
public class IdentifyBankCard implements JsonConvertable<IdentifyBankCard> {
    private String bank_name;
    private String bank_num;
    private String iconUrl;
    private String single_pay;
    private String single_day;

    @Override
    public IdentifyBankCard fromJson(Context context, JSONObject obj) throws JSONException {
        return new Gson().fromJson(obj.toString(), IdentifyBankCard.class);
    }

    public String getBank_name() { return bank_name; }
    public String getBank_num() { return bank_num; }
    public String getIconUrl() { return iconUrl; }
    public String getSingle_pay() { return single_pay; }
    public String getSingle_day() { return single_day; }
}
