package com.lanvitor.android.sdk.pureshare.open.model;

/**
 * Control of one share-window channel, keyed by the channel name (for example
 * "SCCMultiPicture"): prevent = 1 blocks the tap and shows the message instead.
 */
public class ControlModel {
    public String message;
    public int prevent;

    public boolean isPrevent() {
        return prevent == 1;
    }
}
