package com.lanvitor.android.sdk.dataupload.upload;

import com.lanvitor.android.sdk.dataupload.collect.DataPacket;

/** How a triggered plugin hands over what it collected. */
public interface CollectBehavior<T extends DataPacket> {
    void collect(T packet);
}
