/*
 * Contract for models built from an org.json object; each implementation returns the parsed model.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertable<T extends JsonConvertable> {
	public T fromJson(Context context, JSONObject obj) throws JSONException;
}
