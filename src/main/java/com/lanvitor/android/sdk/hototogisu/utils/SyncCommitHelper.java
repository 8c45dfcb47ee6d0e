/*
 * Tracks which plugins still owe a result in a synchronous commit and calls the CommitListener
 * once every registered plugin has reported and setHasReady has been called, or after a
 * five-second timeout. Callers register each plugin with beginSyncCommit, call setHasReady when
 * registration is over, and report each plugin through notifyConsumeEvent. For example, after
 * registering "a" and "b" and calling setHasReady, the listener fires when the second of them is
 * consumed.
 */
package com.lanvitor.android.sdk.hototogisu.utils;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.lanvitor.android.sdk.hototogisu.interfaces.CommitListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 同步提交助手
 * 5秒内未完成，则强制完成
 */
public class SyncCommitHelper {

    private Handler handler = new Handler();
    private volatile boolean isCancel = false;
    private volatile boolean hasReady = false;
    private CommitListener commitListener;

    //未消费的插件ID
    private Set<String> pluginIds = new HashSet<>();

    public SyncCommitHelper() {
        // The timeout starts when the helper is constructed, not when a commit begins; when it
        // fires, any plugins still pending are logged and cancel forces completion.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (SyncCommitHelper.this) {
                    Iterator<String> iterator = pluginIds.iterator();
                    while (iterator.hasNext()) {
                        CommonUtils.log("插件：" + iterator.next() + "收集超时");
                    }
                    cancel();
                }
            }
        }, 5 * 1000);
    }

    /**
     * After cancel, consume events are ignored because the listener has already been notified.
     */
    public synchronized void notifyConsumeEvent(String pluginId) {
        if (isCancel)
            return;
        pluginIds.remove(pluginId);
        if (pluginIds.size() == 0) {
            if (isHasReady())
                notifyFinish();
        }
    }

    public boolean isHasReady() {
        return hasReady;
    }

    /**
     * If every registered plugin has already been consumed, or none was registered, completion is
     * reported immediately.
     */
    public void setHasReady() {
        this.hasReady = true;
        if (pluginIds.size() == 0) {
            if (isHasReady())
                notifyFinish();
        }
    }

    private synchronized void notifyFinish() {
        if (commitListener != null) {
            try {
                commitListener.onFinished();
                // reset clears the listener, so a later notifyFinish from cancel or a consume
                // event does nothing, and it also stops the pending timeout.
                reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void beginSyncCommit(@NonNull String pluginId) {
        this.pluginIds.add(pluginId);
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public synchronized void cancel() {
        // The listener is notified before isCancel is set, so pending plugins are finished rather
        // than dropped.
        notifyFinish();
        isCancel = true;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void reset() {
        // Removing all callbacks stops the timeout runnable from firing after completion.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        commitListener = null;
    }


}
