// Stand-in for the live-streaming native libraries behind NativeLive (libffmpeg and
// libVhallLiveApi, built for Android devices only). A Robolectric shadow gives the natives a
// body: each session is kept in memory; publishing to an rtmp:// address and receiving from an
// rtmp:// or http(s):// address "connect" at once and report it to the session's observer
// (OK_PublishConnect / OK_WatchConnect), other addresses report the connect error, and bad
// parameters are refused. Nothing goes on the network.
package com.vhall.vhalllive;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

@Implements(NativeLive.class)
public class ShadowNativeLive {

    static final class Session {
        final int mode;
        LiveObs observer;
        JSONObject params;
        String url;
        long bytesPushed;

        Session(int mode) {
            this.mode = mode;
        }
    }

    private static final Map<Integer, Session> SESSIONS = new HashMap<>();
    private static int next;

    static synchronized Session session(int index) {
        return SESSIONS.get(index);
    }

    @Implementation
    protected synchronized int CreateVinnyLive(int mode) {
        if (mode != 0 && mode != 1) {
            return -1;
        }
        SESSIONS.put(next, new Session(mode));
        return next++;
    }

    @Implementation
    protected void DestoryVinnyLive(int index) {
        synchronized (ShadowNativeLive.class) {
            SESSIONS.remove(index);
        }
    }

    private int observe(Object obj, int index, int mode) {
        Session s = session(index);
        if (s == null || s.mode != mode || !(obj instanceof LiveObs)) {
            return -1;
        }
        s.observer = (LiveObs) obj;
        return 0;
    }

    @Implementation
    protected int AddPushObs(Object obj, int index) {
        return observe(obj, index, 0);
    }

    @Implementation
    protected int AddPlayerObs(Object obj, int index) {
        return observe(obj, index, 1);
    }

    @Implementation
    protected int SetParam(String key, int value, int index) {
        Session s = session(index);
        if (s == null || value != s.mode) {
            return -1;
        }
        try {
            s.params = new JSONObject(key);
            return 0;
        } catch (JSONException | NullPointerException e) {
            return -1;
        }
    }

    private static void tell(Session s, int event, String msg) {
        if (s.observer != null) {
            s.observer.onEvent(event, msg);
        }
    }

    @Implementation
    protected int StartPublish(String url, int index) {
        Session s = session(index);
        if (s == null || s.mode != 0 || s.params == null) {
            return -1;
        }
        if (url.startsWith("rtmp://")) {
            s.url = url;
            tell(s, LiveObs.OK_PublishConnect, url);
        } else {
            tell(s, LiveObs.ERROR_PublishConnect, url);
        }
        return 0;
    }

    @Implementation
    protected int StopPublish(int index) {
        Session s = session(index);
        if (s == null) {
            return -1;
        }
        s.url = null;
        return 0;
    }

    @Implementation
    protected int StartRecv(String url, int index) {
        Session s = session(index);
        if (s == null || s.mode != 1 || s.params == null) {
            return -1;
        }
        if (url.startsWith("rtmp://") || url.startsWith("http://") || url.startsWith("https://")) {
            s.url = url;
            tell(s, LiveObs.OK_WatchConnect, url);
        } else {
            tell(s, LiveObs.ERROR_WatchConnect, url);
        }
        return 0;
    }

    @Implementation
    protected int StopRecv(int index) {
        Session s = session(index);
        if (s == null) {
            return -1;
        }
        s.url = null;
        return 0;
    }

    @Implementation
    protected int PushAudioData(byte[] data, int length, int index) {
        Session s = session(index);
        if (s == null || s.url == null) {
            return -1;
        }
        s.bytesPushed += length;
        return 0;
    }

    @Implementation
    protected int PushVideoData(byte[] data, int length, int index) {
        return PushAudioData(data, length, index);
    }

    @Implementation
    protected int GetRealityBufferTime(int index) {
        return 0;
    }

    @Implementation
    protected static String GetVersion() {
        return "stand-in";
    }

    @Implementation
    protected static void EnableDebug(boolean b) {
    }
}
