package com.lanvitor.android.webview;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.webview.helper.utils.InternalUtil;

/**
 * 底层通信类
 *
 * @param <T> 网页传过来的data
 * @param <R> 返回给网页的result, 必须能使用Gson解析
 */
public class Tower<T, R> {
    private T data;
    private JockeyHandler.OnCompletedListener completedListener;
    private OnResultListener<R> resultListener;

    public Tower(T data) {
        this.data = data;
    }

    /**
     * Without a completedListener, setResult only notifies the local result listener.
     */
    public Tower(T data, JockeyHandler.OnCompletedListener completedListener) {
        this.data = data;
        this.completedListener = completedListener;
    }

    public T getData() {
        return data;
    }

    /**
     * The local listener receives the typed result first. The web page then gets a String as is,
     * null as null, and anything else as Gson JSON, so a String result is not quoted a second
     * time.
     */
    public void setResult(R result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }

        if (completedListener == null) {
            return;
        }

        // The Jockey bridge (com.jockeyjs) answers the page with a map: a String result is read as
        // JSON, or kept as plain text when it is not JSON, and anything else goes through Gson.
        if (result == null) {
            completedListener.onCompleted(null);
        } else if (result instanceof String) {
            com.google.gson.JsonElement element;
            try {
                element = InternalUtil.getGson().fromJson((String) result, com.google.gson.JsonElement.class);
            } catch (com.google.gson.JsonParseException e) {
                element = new com.google.gson.JsonPrimitive((String) result);
            }
            completedListener.onCompleted(InternalUtil.toMap(element));
        } else {
            completedListener.onCompleted(InternalUtil.toMap(InternalUtil.getGson().toJsonTree(result)));
        }
    }

    public void setOnResultListener(OnResultListener<R> resultListener) {
        this.resultListener = resultListener;
    }

    public interface OnResultListener<R> {
        void onResult(R result);
    }
}
