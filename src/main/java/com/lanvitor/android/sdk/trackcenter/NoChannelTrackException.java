/*
 * Checked exception whose message says a channel has no registered track.
 */
package com.lanvitor.android.sdk.trackcenter;

public class NoChannelTrackException  extends Exception{
    @Override
    public String getMessage() {
        return "There is no track registered in this channel";
    }
}
