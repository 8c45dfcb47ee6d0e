package com.jockeyjs;

import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultJockeyImpl extends JockeyImpl {
    private int messageCount = 0;
    private Gson gson = new Gson();

    /**
     * Sends a message to the WebView instance.
     *
     * @param type of the message to send.
     * @param webView target of the message.
     * @param data payload of the message (optional).
     * @param callback registered under the id of this message (optional).
     */
    @Override
    public void send(String type, WebView webView, Object data, JockeyCallback callback) {
        // The id is read before the increment, so the callback is stored under the id the page
        // receives. Ids start at 0 and rise by one per send, with or without a callback.
        int messageId = messageCount;
        if (callback != null) {
            this.add(messageId, callback);
        }
        // Null data stays null and %s prints it as the literal null, e.g. send("x", view, null,
        // null) at count 0 loads Jockey.trigger("x", 0, null).
        String json = data != null ? gson.toJson(data) : (String) data;
        webView.loadUrl(String.format("javascript:Jockey && Jockey.trigger(\"%s\", %d, %s)", type, messageId, json));
        messageCount++;
    }

    /**
     * Calls a callback with a given message id on the WebView.
     *
     * The callback function can be registered using the {@link #add(int, JockeyCallback)}
     * method.
     *
     * @param webView to invoke the callback on.
     * @param messageId selects the previously registered callback.
     * @param passive map  being passed to the callback.
     */
    @Override
    public void triggerCallbackOnWebView(WebView webView, int messageId, Map<Object, Object> passive) {
        try {
            Map<Object, Object> map = new HashMap<Object, Object>(2);
            map.put("messageId", messageId);
            map.put("data", passive);

            // The JSON is wrapped as a JavaScript string literal. U+2028 and U+2029 are escaped
            // because JavaScript source treats them as line terminators, which would break the
            // literal.
            String json = JSONObject.quote(map2Json(map).toString())
                    .replace("\u2028", "\\u2028")
                    .replace("\u2029", "\\u2029");
            webView.loadUrl(String.format("javascript:Jockey && Jockey.triggerCallback(%s)", json));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the given map in place: nested maps become JSONObjects and String[] become
     * JSONArrays, and other values pass through. Only values of existing keys are replaced, so
     * iterating the key set stays valid.
     */
    private JSONObject map2Json(Map<Object, Object> params) {
        Set<?> keySet = params.keySet();
        for (Object key : keySet) {
            Object value = params.get(key);
            if (value instanceof Map<?, ?>) {
                // Recursion also rewrites the nested map, so the caller's passive map is changed
                // too.
                params.put(key, map2Json((Map<Object, Object>) value));
            }
            if (value instanceof String[]) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < ((String[]) value).length; i++) {
                    try {
                        jsonArray.put(i, ((String[]) value)[i]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                params.put(key, jsonArray);
            }
        }
        return new JSONObject(params);
    }
}
