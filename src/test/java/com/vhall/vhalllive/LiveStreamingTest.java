package com.vhall.vhalllive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vhall.vhalllive.playlive.VhallPlayLive;
import com.vhall.vhalllive.pushlive.VhallPushLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Live push and play through the native library stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveStreamingTest {

    private final List<Integer> events = new ArrayList<>();

    private VhallPushLive pusher() {
        VhallPushLive push = new VhallPushLive();
        push.setPushConfigParam(LiveParam.getPushParam(RuntimeEnvironment.getApplication()));
        push.setVhallPushEventDelegate((event, message) -> events.add(event));
        return push;
    }

    @Test
    public void pushStartsOnConnectAndStops() {
        VhallPushLive push = pusher();
        assertEquals(0, push.startPublish("rtmp://live.local/app/room1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(push.getPublishStatus());
        assertEquals(Integer.valueOf(LiveObs.OK_PublishConnect), events.get(0));

        push.stopPublish();
        assertFalse(push.getPublishStatus());
    }

    @Test
    public void pushToAnUnreachableAddressStaysStopped() {
        VhallPushLive push = pusher();
        push.startPublish("ftp://nowhere");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(push.getPublishStatus());
        assertEquals(Integer.valueOf(LiveObs.ERROR_PublishConnect), events.get(0));
    }

    @Test
    public void pushWithoutAddressIsRefused() {
        assertEquals(-1, pusher().startPublish(null));
    }

    @Test
    public void playStartsOnConnectAndStops() {
        VhallPlayLive play = new VhallPlayLive();
        play.setWatchParam(LiveParam.getWarchParam(RuntimeEnvironment.getApplication()));
        play.setVhallPlayEventDelegate((event, message) -> events.add(event));
        assertEquals(0, play.startPlay("rtmp://live.local/app/room1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.getIsWatching());

        play.stopPlay();
        assertFalse(play.getIsWatching());
    }

    @Test
    public void playConnectErrorEndsWatching() {
        VhallPlayLive play = new VhallPlayLive();
        play.setWatchParam(LiveParam.getWarchParam(RuntimeEnvironment.getApplication()));
        play.setVhallPlayEventDelegate((event, message) -> events.add(event));
        play.startPlay("bogus");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.getIsWatching());
        assertEquals(Integer.valueOf(LiveObs.ERROR_WatchConnect), events.get(0));
    }

    @Test
    public void aStreamAfterAFailedOnePlaysInItsOwnAudioFormat() {
        List<Integer> channels = new ArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener written =
                (track, data, format) -> channels.add(format.getChannelCount());
        ShadowAudioTrack.addAudioDataListener(written);
        try {
            VhallPlayLive play = new VhallPlayLive();
            play.setWatchParam(LiveParam.getWarchParam(RuntimeEnvironment.getApplication()));
            play.startPlay("rtmp://live.local/app/room1");
            play.notifyEvent(LiveObs.INFO_Decoded_Audio,
                    "{\"bitsPerSample\":16,\"numOfChannels\":2,\"samplesPerSecond\":44100}");
            play.notifyEvent(LiveObs.ERROR_Recv, "");
            shadowOf(Looper.getMainLooper()).idle();
            play.startPlay("rtmp://live.local/app/room2");
            play.notifyEvent(LiveObs.INFO_Decoded_Audio,
                    "{\"bitsPerSample\":16,\"numOfChannels\":1,\"samplesPerSecond\":16000}");
            shadowOf(Looper.getMainLooper()).idle();
            play.notifyAudioData(new byte[2048], 2048);
            assertEquals(Collections.singletonList(1), channels);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(written);
        }
    }
}
