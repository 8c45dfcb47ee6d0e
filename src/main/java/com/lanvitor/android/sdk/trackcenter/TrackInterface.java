/*
 * Channel-managed tracker contract that receives one event id with its string attribute map.
 */
package com.lanvitor.android.sdk.trackcenter;

import com.lanvitor.android.sdk.channelmanagelibrary.ChannelManageInterface;

import java.util.Map;

public interface TrackInterface extends ChannelManageInterface{

    void onEvent(String eventId ,Map<String,String> attribute);


}
