package com.lanvitor.android.widgets.fullScreenSelector.model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title:Json与对象转换的interface
 */
public interface JsonConvertable<T extends JsonConvertable> {

    /**
     * Json转换
     */
    T fromJson(Context context, JSONObject jsonObject) throws JSONException;

}
