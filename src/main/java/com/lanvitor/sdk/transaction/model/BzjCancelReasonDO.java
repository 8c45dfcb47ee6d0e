/*
 * Turns a JSON object with buyer and seller arrays into two lists of code and message pairs, one
 * list per side. fromJson fills the current instance and returns it, so an object is parsed in
 * place and then read through the getters.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;

import com.lanvitor.baselib.common.JsonConvertable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * BzjCancelReasonDO
 *
 * @description 取消保证金订单时原因列表，卖方与买方都可以获取
 */
public class BzjCancelReasonDO implements JsonConvertable<BzjCancelReasonDO>, Serializable {
    private static final String TAG = "BzjCancelReasonDO";
    private static final long serialVersionUID = 5662388594405652679L;

    private List<SimplePair<Integer, String>> buyerReasonList;
    private List<SimplePair<Integer, String>> sellerReasonList;

    @Override
    public BzjCancelReasonDO fromJson(Context context, JSONObject json) {
        this.buyerReasonList = parseJsonArray(json.optJSONArray("buyer"));
        this.sellerReasonList = parseJsonArray(json.optJSONArray("seller"));
        return this;
    }

    /**
     * Returns null rather than an empty list when the array is missing or has no entries, so
     * callers must check for null. Each element becomes a pair of its code (default 0) and its msg
     * (default empty string). For example, [{"code":3,"msg":"x"},{}] gives (3,"x") and (0,"").
     */
    private List<SimplePair<Integer, String>> parseJsonArray(JSONArray json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        int size = json.length();
        List<SimplePair<Integer, String>> list = new ArrayList<SimplePair<Integer, String>>(size);
        for (int i = 0; i < size; i++) {
            JSONObject item = json.optJSONObject(i);
            int code = item.optInt("code", 0);
            String msg = item.optString("msg", "");
            list.add(new SimplePair<Integer, String>(code, msg));
        }
        return list;
    }

    public List<SimplePair<Integer, String>> getBuyerReasonList() {
        return buyerReasonList;
    }

    public void setBuyerReasonList(List<SimplePair<Integer, String>> buyerReasonList) {
        this.buyerReasonList = buyerReasonList;
    }

    public List<SimplePair<Integer, String>> getSellerReasonList() {
        return sellerReasonList;
    }

    public void setSellerReasonList(List<SimplePair<Integer, String>> sellerReasonList) {
        this.sellerReasonList = sellerReasonList;
    }
}
