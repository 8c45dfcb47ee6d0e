package com.lanvitor.android.jarvis.webview.bridge.callback;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The answer of a native bridge to the H5 page that called it: the result goes back to the page as
 * a map (a JSON object as its fields, any other value under "data").
 */
public class JsToNativeCallBack<T> {

    private final JockeyHandler.OnCompletedListener mListener;
    private final Type mToType;

    public JsToNativeCallBack(JockeyHandler.OnCompletedListener listener, Type toType) {
        mListener = listener;
        mToType = toType;
    }

    public Type getToType() {
        return mToType;
    }

    public void callBack(T data) {
        if (mListener != null) {
            mListener.onCompleted(toMap(data));
        }
    }

    static Map<Object, Object> toMap(Object data) {
        Map<Object, Object> map = new HashMap<>();
        if (data == null) {
            return map;
        }
        JsonElement tree;
        try {
            tree = data instanceof String
                    ? GsonUtil.getGson().fromJson((String) data, JsonElement.class)
                    : GsonUtil.getGson().toJsonTree(data);
        } catch (RuntimeException e) {
            tree = null;
        }
        if (tree != null && tree.isJsonObject()) {
            Map<Object, Object> fields = GsonUtil.getGson().fromJson(tree, new TypeToken<Map<Object, Object>>() {
            }.getType());
            map.putAll(fields);
        } else {
            map.put("data", data);
        }
        return map;
    }
}
