package com.lanvitor.fengche.lib.pic.util;

public interface RunnableEx<T> extends Runnable {
    void run();
    void setParam(ImageInfo p0);
}
