package com.lanvitor.android.jarvis.webview.bridge;

import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A bridge called from H5: F is the type the page's payload is read into, T the type of the answer.
 */
public abstract class JarvisWebviewJsBridge<F, T> implements Bridge {

    public abstract void onTriggered(String bridgeName, F data, JsToNativeCallBack<T> callback);

    public Type getFromType() {
        return typeArgument(0);
    }

    public Type getToType() {
        return typeArgument(1);
    }

    private Type typeArgument(int index) {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != JarvisWebviewJsBridge.class) {
            c = c.getSuperclass();
        }
        if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
            Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[index];
            return t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t;
        }
        return Object.class;
    }
}
