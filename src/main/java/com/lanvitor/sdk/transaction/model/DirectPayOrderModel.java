/*
 * Wraps a single DirectPayOrder that Gson parses from a JSON response, matching the
 * direct_pay_order key to the field of the same name.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.baselib.common.JsonConvertable;

import org.json.JSONObject;

/**
 * 直接添加订单类
 */
public class DirectPayOrderModel implements JsonConvertable<DirectPayOrderModel>{
    private DirectPayOrder direct_pay_order;
    /**
     * Returns a new object rather than filling this one. Any failure, including a null response,
     * is printed and yields an empty model whose direct_pay_order is null, so callers must
     * null-check it.
     */
    @Override
    public DirectPayOrderModel fromJson(Context context, JSONObject response) {
        try {
            return new Gson().fromJson(response.toString(), DirectPayOrderModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new DirectPayOrderModel();
        }

    }

    public DirectPayOrder getDirect_pay_order() {
        return direct_pay_order;
    }

    public void setDirect_pay_order(DirectPayOrder direct_pay_order) {
        this.direct_pay_order = direct_pay_order;
    }

}
