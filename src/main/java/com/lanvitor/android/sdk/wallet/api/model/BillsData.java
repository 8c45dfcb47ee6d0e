/*
 * Wraps one page of bills that Gson parses from the items key, and reports whether another page
 * may follow.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 各个账单的数据列表
 */
public class BillsData implements JsonConvertable<BillsData> {

    public static final int PAGE_SIZE = 40;

    private ArrayList<Bill> items;

    @Override
    public BillsData fromJson(Context context, JSONObject obj) {
        BillsData billsData = new Gson().fromJson(obj.toString(),BillsData.class);
        return billsData;
    }

    public ArrayList<Bill> getItems() {
        return items;
    }

    public void setItems(ArrayList<Bill> items) {
        this.items = items;
    }

    /**
     * A full page is taken as a sign of more: 40 or 80 items gives true, while 39 or 0 items gives
     * false.
     */
    public boolean isHasMore(){
        return items.size() != 0 && items.size()%PAGE_SIZE == 0;
    }
}
