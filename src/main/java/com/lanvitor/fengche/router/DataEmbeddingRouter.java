package com.lanvitor.fengche.router;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点 from the libraries (route "DataEmbedding"): the event with its values, sent as the app's
 * other tracking events are (RouterBury).
 */
public class DataEmbeddingRouter {

    /**
     * vals is a JSON object; its values are sent as text. Values that are not JSON send the event
     * alone.
     */
    public static void dataEmbedding(Context context, String typeId, String vals) {
        Map<String, String> values = new HashMap<>();
        if (!TextUtils.isEmpty(vals)) {
            try {
                Map<String, Object> given = SingleInstanceUtils.getGsonInstance().fromJson(vals,
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                if (given != null) {
                    for (Map.Entry<String, Object> entry : given.entrySet()) {
                        values.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        RouterBury.Bury.onEvent(typeId, values);
    }
}
