/*
 * Each instance is created with a mode and gets an index from the native side, which it then
 * passes as the last argument of every private native call, so one object maps to one native
 * session. The static native methods convert or rotate pixel buffers and are not tied to any
 * session. Both libraries load when the class initializes, before any native method can run.
 * DestoryVinnyLive, called directly or from finalize, releases the session and sets the index back
 * to -1.
 */
package com.vhall.vhalllive;

/**
 * Wraps a single native live session that is identified by index; each public method forwards that
 * index to its native counterpart.
 */
public class NativeLive {
    private native int StartPublish(String url, int index);

    private native int SetParam(String key, int value, int index);

    private native int StopPublish(int index);

    private native int StartRecv(String url, int index);

    private native int StopRecv(int index);

    private native int AddPushObs(Object obj, int index);

    private native int AddPlayerObs(Object obj, int index);

    private native int PushVideoData(byte[] data, int length, int index);

    private native int PushAudioData(byte[] data, int length, int index);

    private native int PushAACData(byte[] data, int length, int index);

    private native int PushH264Data(byte[] data, int length, int flags, int index);

    private native int PushAACDataTs(byte[] data, int length, int offset, long ts, int index);

    private native int PushH264DataTs(byte[] data, int length, int offset, long ts, int index);

    /**
     * Returns the new session index or a negative error code, for a mode taken from
     * LiveCreateType.
     */
    private native int CreateVinnyLive(int mode);

    private native void DestoryVinnyLive(int index);

    private native int GetRealityBufferTime(int index);

    /**
     * Static, so it takes no session index; it is separate from LogManager.isDebug.
     */
    public static native void EnableDebug(boolean b);

    public static native String GetVersion();

    /**
     * These converters read an input buffer and write into an output buffer that the caller
     * allocates and must size for the given width and height.
     */
    public static native void ConvertARGB8888ToYUV420SP(byte[] input, byte[] output,
                                                        int width, int height);

    public static native void SwapNV212SemiPlanar(byte[] input, byte[] output,
                                                  int width, int height);

    public static native void ConvertRGBA8888ToYUV420SP(byte[] input, byte[] output,
                                                        int width, int height);

    public static native void ConvertABGR8888ToYUV420SP(byte[] input, byte[] output,
                                                        int width, int height);

    public static native void ConvertABGRPlaneToData(byte[] input, byte[] output,
                                                     int width, int height, int inlineRGBSize, int rotate);

    public static native void SwapNV212YuvPlanar(byte[] input, byte[] output,
                                                 int width, int height);

    public static native void SwapYV122YuvPlanar(byte[] input, byte[] output,
                                                 int width, int height);

    public static native void SwapYV122SemiPlanar(byte[] input, byte[] output,
                                                  int width, int height);

    public static native void RGBARotate(byte[] input, byte[] output,
                                         int width, int height);

    public static native void YUV420spToRBGA(byte[] data, byte[] rgbaBuf, int w, int h);

    /**
     * Unlike the converters above, this one takes the destination first and the source second.
     */
    public static native void YUV420spRotate90(byte[] des, byte[] src, int width, int height, int orientation);

    static {
        // ffmpeg is loaded before VhallLiveApi, and the order matters because the second library
        // relies on the first.
        System.loadLibrary("ffmpeg");
        System.loadLibrary("VhallLiveApi");
    }

    /**
     * Private, so that no instance can exist without a session having been created for a mode.
     */
    private NativeLive() {

    }

    /**
     * Stays -1 when creation fails, and calls then pass -1 to the native side.
     */
    private int index = -1;

    public NativeLive(int mode) {
        // A code of 0 or more is the session index; a negative code is an error and is only
        // logged.
        int code = CreateVinnyLive(mode);
        if (code >= 0) {
            index = code;
            LogManager.d("CreateVinnyLive(livetype) index:" + index);
        } else {
            LogManager.e("CreateVinnyLive(livetype) Error Code:" + code);
        }
    }

    /**
     * Releases the native session when the object is garbage collected; if DestoryVinnyLive was
     * already called, it runs again with index -1.
     */
    @Override
    protected void finalize() throws Throwable {
        DestoryVinnyLive();
        super.finalize();
    }

    /**
     * The observer is typed as Object here, so nothing checks its class before it reaches native
     * code.
     */
    public int AddPushObs(Object obj) {
        return AddPushObs(obj, index);
    }

    public int AddPlayerObs(Object obj) {
        return AddPlayerObs(obj, index);
    }

    public int SetParam(String key, int value) {
        return SetParam(key, value, index);
    }

    public int StartPublish(String url) {
        return StartPublish(url, index);
    }

    public int StopPublish() {
        return StopPublish(index);
    }

    public int StartRecv(String url) {
        return StartRecv(url, index);
    }

    public int StopRecv() {
        return StopRecv(index);
    }

    public int PushVideoData(byte[] data, int length) {
        return PushVideoData(data, length, index);
    }

    public int PushAudioData(byte[] data, int length) {
        return PushAudioData(data, length, index);
    }

    public int PushH264Data(byte[] data, int length, int flags) {
        return PushH264Data(data, length, flags, index);
    }

    public int PushAACData(byte[] data, int length) {
        return PushAACData(data, length, index);
    }

    /**
     * The flags argument is forwarded into the native offset position.
     */
    public int PushH264DataTs(byte[] data, int length, int flags, long ts) {
        return PushH264DataTs(data, length, flags, ts, index);
    }

    /**
     * The size argument is forwarded into the native offset position, and length is passed as it
     * is.
     */
    public int PushAACDataTs(byte[] data, int length, int size, long ts) {
        return PushAACDataTs(data, length, size, ts, index);
    }


    /**
     * After this the object keeps existing, but every later call uses index -1.
     */
    public void DestoryVinnyLive() {
        // index is cleared only after the native call, so that call still receives the old index.
        DestoryVinnyLive(index);
        index = -1;
    }

    public int GetRealityBufferTime() {
        return GetRealityBufferTime(index);
    }

    /**
     * Mode values for the constructor: 0 creates a publishing session and 1 a playing session, as
     * NativeLiveHelper passes them.
     */
    public enum LiveCreateType {
        kLivePublish(0),
        kLivePlayer(1);

        private int _value;

        LiveCreateType(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }
    }
}
