package com.lanvitor.android.jarvis.webview.bridge.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The page's answer to a bridge native sent to it, read into T.
 */
public abstract class NativeToJsCallback<T> {

    public abstract void onCallBack(String bridgeName, T data);

    public Type getToType() {
        Type t = getClass().getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            return arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
        }
        return Object.class;
    }
}
