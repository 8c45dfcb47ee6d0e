package com.lanvitor.fengche.lib.pic.util;

/**
 * A callback run after a download; the download hands it its result first through setParam, and
 * the callback reads it with getParam.
 */
public abstract class RunnableEx<T> implements Runnable {
    private T param;

    public void setParam(T param) {
        this.param = param;
    }

    public T getParam() {
        return param;
    }
}
