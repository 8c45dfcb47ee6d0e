package com.lanvitor.fengche.lib.pic.util;

public interface RunnableEx<T> {
    void run();
    void setParam(ImageInfo p0);
}
