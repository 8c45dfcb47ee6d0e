package com.lanvitor.baselib.util;

import android.content.Context;

import com.lanvitor.baselib.model.Option;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's fixed option lists (e.g. the car sources a subscription can filter on), read once
 * from the asset dictionary.json: {"KEY": [{"label": "...", "value": "..."}, ...], ...}.
 */
public class Dictionary {
    private static volatile Dictionary instance;

    private final Map<String, List<Option>> options = new HashMap<>();

    private Dictionary(Context context) {
        JSONObject root = FileUtils.getJSONObjectFromAssets(context, "dictionary.json");
        if (root == null) {
            return;
        }
        JSONArray keys = root.names();
        for (int i = 0; keys != null && i < keys.length(); i++) {
            String key = keys.optString(i);
            JSONArray rows = root.optJSONArray(key);
            List<Option> list = new ArrayList<>();
            for (int j = 0; rows != null && j < rows.length(); j++) {
                JSONObject row = rows.optJSONObject(j);
                Option option = new Option();
                option.setLabel(row.optString("label"));
                option.setName(row.optString("label"));
                option.setValue(row.optString("value"));
                option.setCode(row.optString("value"));
                list.add(option);
            }
            options.put(key, list);
        }
    }

    public static Dictionary getInstance(Context context) {
        if (instance == null) {
            synchronized (Dictionary.class) {
                if (instance == null) {
                    instance = new Dictionary(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The options of one list, or none for an unknown key. */
    public Option[] getOptions(String key) {
        List<Option> list = options.get(key);
        return list == null ? new Option[0] : list.toArray(new Option[0]);
    }
}
