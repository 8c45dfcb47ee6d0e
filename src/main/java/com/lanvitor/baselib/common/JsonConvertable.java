/*
 * Contract for types that build an instance of themselves from a JSON object, given a Context.
 */
package com.lanvitor.baselib.common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertable<T extends JsonConvertable> {
    T fromJson(Context context, JSONObject json) throws JSONException;
}
