/*
 * Plays raw PCM audio through an Android AudioTrack in streaming mode on the music stream. Call
 * init first: it builds and starts the track and only then sets the ready flag. play writes only
 * while that flag is set, and destroy clears it before stopping and releasing the track. Because
 * play and destroy are synchronized on the same object, a write cannot overlap the release.
 */
package com.vhall.vhalllive;

import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 远程声音播放
 */
public class AudioPlay {
    private AudioTrack audioTrack;
    private AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Lower bound for the track buffer: if the platform minimum is below 4096 bytes, 4096 is used
     * instead.
     */
    public static final int AUDIO_FRAME_SIZE = 1024 * 4;

    /**
     * 初始化播放器
     * initialize player
     * */
    public void init(int sampleRateInHz, int channelConfig, int audioFormat) {
        audioTrack = null;
        int bufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig,
                audioFormat);
        if (AUDIO_FRAME_SIZE > bufferSize)
            bufferSize = AUDIO_FRAME_SIZE;

        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig,
                audioFormat, bufferSize, AudioTrack.MODE_STREAM);
        // 开始播放
        audioTrack.play();
        // The flag is set only after play(), so no data is written to a track that has not
        // started.
        ready.set(true);
    }

    public boolean isInitOK(){
        return ready.get();
    }

    public synchronized void play(byte[] pcmdata, int length) {
        if (ready.get()) {
            audioTrack.write(pcmdata, 0, length);
        }
    }

    /**
     * 销毁资源
     * destroy resource
     * */
    public synchronized void destroy() {
        // The flag is cleared first, so any later play call skips the write while the track is
        // being torn down.
        ready.set(false);
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
