package com.lanvitor.android.sdk.dataupload.collect;

import java.io.Serializable;

/** One piece of collected data, handed to UploadManager.submit. */
public abstract class DataPacket implements Serializable {
}
