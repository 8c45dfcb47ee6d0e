/*
 * String map used to build request parameters; with() stores a null or empty value as "" and
 * returns the same map, so calls can be chained.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.model;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

public class ApiParams extends ArrayMap<String,String> {
    public ApiParams with(String key,String value){
        put(key,TextUtils.isEmpty(value)?"":value);
        return this;
    }
}
