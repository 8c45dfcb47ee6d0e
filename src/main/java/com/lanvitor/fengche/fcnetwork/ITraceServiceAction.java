/*
 * Callback for server trace data; needMsgConverter supplies the flag FCNetwork passes to its
 * converter factories.
 */
package com.lanvitor.fengche.fcnetwork;

import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

public interface ITraceServiceAction {
    /**
     * 会在主线程执行
     */
    @MainThread
    void parseServerTraceInfo(String infoHead, @Nullable String msgBody);

    boolean needMsgConverter();
}
