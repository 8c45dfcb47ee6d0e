/*
 * Holds one page of the order list, the parsed rows plus a total count, and builds a new instance
 * from JSON with Gson while logging list sizes before and after parsing.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvitor.baselib.common.JsonConvertable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommonOrderList implements JsonConvertable<CommonOrderList> {

	/**
	 * Starts as an empty list. Gson runs the implicit no-arg constructor, so if the key is absent,
	 * getOrders returns an empty list rather than null.
	 */
	private List<CommonOrderListModel> orders =new ArrayList<>();
	private int total;
	private static final String TAG = "CommonOrderList";

	@Override
	public CommonOrderList fromJson(Context context, JSONObject jsonObject) {
		Gson gson = new Gson();
		// The first log prints this receiver's list; the second prints the parsed one.
		Log.e(TAG, "begin orders.size()="+orders.size());
		CommonOrderList model = gson.fromJson(jsonObject.toString(),CommonOrderList.class);
		// The null check keeps this log line from throwing when parsing leaves orders null.
		Log.e(TAG, "end orders.size()="+(model.getOrders() == null ? "null" : model.getOrders().size()));

		return model;
	}

	public List<CommonOrderListModel> getOrders() {
		return orders;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setOrders(List<CommonOrderListModel> orders) {
		this.orders = orders;
	}
}
