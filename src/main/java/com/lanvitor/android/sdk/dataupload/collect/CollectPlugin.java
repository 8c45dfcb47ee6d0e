package com.lanvitor.android.sdk.dataupload.collect;

import android.app.Application;

import com.lanvitor.android.sdk.dataupload.upload.CollectBehavior;

/** A kind of collected data: its code, and what it collects when triggered. */
public interface CollectPlugin<T extends DataPacket> {

    String pluginCode();

    void onTriggered(Application application, CollectBehavior<T> collectBehavior);
}
