/*
 * Lazily created singleton that fans each event out to every TrackInterface registered under a
 * channel, tagging the attributes with that channel name.
 */
package com.lanvitor.android.sdk.trackcenter;

import com.lanvitor.android.sdk.channelmanagelibrary.ChannelManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackingCenter {
    private static TrackingCenter instance ;

    private static final String KEY_CHANNEL = "channel";

    private ChannelManager<TrackInterface> channelManager = new ChannelManager<>();

    public static TrackingCenter getInstance(){
        if (instance == null){
            instance = new TrackingCenter();
        }
        return instance;
    }

    private TrackingCenter() {
    }

    /**
     * Adds the track under the channel via registerMulti and returns this for chaining.
     */
    public TrackingCenter registerTrack(String channel, TrackInterface track){
       channelManager.registerMulti(channel,track);
       return this;
    }

    private List<TrackInterface> getTracks(String channel) throws NoChannelTrackException {
        List<TrackInterface> multi = channelManager.getMulti(channel, TrackInterface.class);
        // A null or an empty list both become NoChannelTrackException, so callers never get an
        // empty list.
        if (multi == null || multi.size() <= 0){
            throw new NoChannelTrackException();
        }
        return multi;
    }

    public void onEvent(String channel,String event){
        onEvent(channel,event,null);
    }

    public void onEvent(String channel,String event,Map<String ,String > attrs){
        try {
            if (attrs == null){
                attrs = new HashMap<>();
            }
            // The caller's map is modified and any existing channel key is overwritten; this runs
            // before the lookup, so the key stays even when no track exists.
            attrs.put(KEY_CHANNEL,channel);
            List<TrackInterface> tracks = getTracks(channel);
            // Every track receives the same map instance.
            for (TrackInterface t:tracks){
                t.onEvent(event,attrs);
            }
        } catch (NoChannelTrackException e) {
            // A channel without tracks only prints the stack trace, and the event is dropped.
            e.printStackTrace();
        }
    }

    public static class TrackCenterRouter{
        public static void onEvent(String channel,String event,Map<String ,String > attrs){
            TrackingCenter.getInstance().onEvent(channel,event,attrs);
        }
    }

}
