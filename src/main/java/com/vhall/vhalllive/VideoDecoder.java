package com.vhall.vhalllive;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Hardware decoding of the received H.264 stream for LiveObs: Decode queues one access unit,
 * GetDecodeVideoFrame takes one decoded frame out (negative when none is ready).
 */
public class VideoDecoder {
    private static final String TAG = "VideoDecoder";
    private static final String MIME = "video/avc";
    private static final long TIMEOUT_US = 10000;

    private final int orientation;
    private final int mediaFormat;
    private MediaCodec codec;
    private int width = 1280;
    private int height = 720;

    public VideoDecoder(int orientation, int mediaFormat) {
        this.orientation = orientation;
        this.mediaFormat = mediaFormat;
    }

    /** 0 when the decoder is ready, -1 when the device has none. */
    public int init() {
        try {
            codec = MediaCodec.createDecoderByType(MIME);
            MediaFormat format = MediaFormat.createVideoFormat(MIME, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, mediaFormat);
            codec.configure(format, null, null, 0);
            codec.start();
            return 0;
        } catch (Exception e) {
            LogManager.e(TAG, "init failed: " + e);
            if (codec != null) {
                codec.release();
            }
            codec = null;
            return -1;
        }
    }

    public boolean Decode(byte[] data, long ts) {
        if (codec == null || data == null) {
            return false;
        }
        try {
            int index = codec.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                return false;
            }
            ByteBuffer buffer = codec.getInputBuffers()[index];
            buffer.clear();
            buffer.put(data);
            codec.queueInputBuffer(index, 0, data.length, ts, 0);
            return true;
        } catch (Exception e) {
            LogManager.e(TAG, "decode failed: " + e);
            return false;
        }
    }

    public int GetDecodeVideoFrame(LiveObs.DecodeVideoInfo info) {
        if (codec == null || info == null) {
            return -1;
        }
        try {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = codec.getOutputFormat();
                width = format.getInteger(MediaFormat.KEY_WIDTH);
                height = format.getInteger(MediaFormat.KEY_HEIGHT);
                return -1;
            }
            if (index < 0) {
                return -1;
            }
            ByteBuffer buffer = codec.getOutputBuffers()[index];
            byte[] frame = new byte[bufferInfo.size];
            buffer.position(bufferInfo.offset);
            buffer.get(frame, 0, bufferInfo.size);
            codec.releaseOutputBuffer(index, false);
            info.data = frame;
            info.size = frame.length;
            info.ts = bufferInfo.presentationTimeUs;
            info.width = orientation == 90 || orientation == 270 ? height : width;
            info.height = orientation == 90 || orientation == 270 ? width : height;
            info.mediaFormat = mediaFormat;
            return 0;
        } catch (Exception e) {
            LogManager.e(TAG, "frame failed: " + e);
            return -1;
        }
    }

    public void close() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception e) {
                LogManager.e(TAG, "stop failed: " + e);
            }
            codec.release();
            codec = null;
        }
    }
}
