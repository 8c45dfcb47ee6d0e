/*
 * Counts the pending picture loads of one page and fires a final callback when they are done. Each
 * newListener call adds one pending listener, and a listener removes itself when it reports. The
 * final callback runs the first time the list becomes empty and is then cleared, so it never runs
 * twice.
 */
package com.lanvitor.lib.tangram.element.image;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片单页加载监听队列
 */

public class PictureLoadListenerQueue {

    private final List<PictureStateCallBack> listeners = new ArrayList<>();
    private PictureStateCallBack finalCallback;
    private boolean isFailed;

    public interface PictureStateCallBack {
        void onPictureSetFinished();
    }

    public List<PictureStateCallBack> getListeners() {
        return listeners;
    }

    public PictureLoadListenerQueue(PictureStateCallBack finalCallback) {
        this.finalCallback = finalCallback;
    }

    public PictureStateCallBack newListener() {
        PictureStateCallBack listener = new PictureStateCallBack() {
            @Override
            public void onPictureSetFinished() {
                callback(this);
            }
        };
        listeners.add(listener);
        return listener;
    }

    private synchronized void callback(PictureStateCallBack listener) {
        listeners.remove(listener);
        if (listeners.size() == 0 && finalCallback != null) {
            finalCallback.onPictureSetFinished();
            finalCallback = null;
        }
    }

}
