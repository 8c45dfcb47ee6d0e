/*
 * Captures 16 kHz mono 16-bit microphone audio on its own thread and hands each chunk it reads to
 * a delegate. While the class-wide mute flag is set, a zero-filled buffer is passed instead of the
 * captured data. Expected order is init, then setDataDelegate, then start. stopThread ends the
 * loop once the current read returns, after which run stops and releases the recorder itself.
 */
package com.vhall.vhalllive;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 录音线程
 */

public class AudioRecordThread extends Thread {
    /**
     * At 16000 Hz mono 16-bit (32000 bytes per second), each 2048-byte read holds 64 ms of audio.
     */
    public static final int AUDIO_FRAME_SIZE = 1024 * 2;
    private AudioRecord audioRecord;
    private AtomicBoolean running = new AtomicBoolean(false);
    private int sampleRate;
    private int channelConfig;
    private int audioFormat;
    private int bufferSize;
    private byte[] readBuffer;
    private byte[] silentBuffer;
    /**
     * Static, so muting applies to every instance at once.
     */
    private static boolean openMute;

    public interface AudioDataDelegate {
        void onAudioData(byte[] buffer, int size);
    }

    private AudioDataDelegate dataDelegate = null;

    public void setDataDelegate(AudioDataDelegate dataDelegate) {
        this.dataDelegate = dataDelegate;
    }

    public static boolean getOpenMute() {
        return openMute;
    }

    public static void setOpenMute(boolean openMute) {
        AudioRecordThread.openMute = openMute;
    }

    /**
     * @return true 录音已启动
     */
    public boolean init() {
        audioRecord = null;
        sampleRate = 16000;
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
        audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        bufferSize = AUDIO_FRAME_SIZE;
        readBuffer = new byte[AUDIO_FRAME_SIZE];
        // Java zero-fills new arrays, which is silence in 16-bit PCM.
        silentBuffer = new byte[AUDIO_FRAME_SIZE];

        int minBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // The larger of 2048 and the platform minimum, so the recorder buffer always holds at
        // least one read chunk.
        int recordBufferSize = bufferSize > minBufSize ? bufferSize : minBufSize;
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, recordBufferSize);

        // 1 is AudioRecord.STATE_INITIALIZED; recording is started only if construction succeeded.
        if (audioRecord.getState() == 1)
            audioRecord.startRecording();
        // 1 is RECORDSTATE_STOPPED, so a recorder still stopped after the start attempt means
        // capture is not running.
        if (audioRecord.getRecordingState() == 1) {
            //不能启动录音
            return false;
        }

        return true;
    }

    @Override
    public void run() {
        // If the recorder never initialized, the loop is skipped but the release below still runs.
        if (audioRecord.getState() == 1) {
            while (running.get()) {
                int read = audioRecord.read(readBuffer, 0, readBuffer.length);
                // A negative count is an error code; breaking out leads to the release steps
                // below.
                if (read < 0) {
                    LogManager.e("AudioRecordThread", "mAudioRecorder.read error");
                    break;
                }
                if (AudioRecordThread.getOpenMute()) {
                    if (dataDelegate != null) {
                        // The real read count is passed with the silent buffer, so consumers get
                        // the same chunk length as when unmuted.
                        dataDelegate.onAudioData(silentBuffer, read);
                    }
                } else {
                    if (dataDelegate != null)
                        dataDelegate.onAudioData(readBuffer, read);
                }
            }
        }

        // Exceptions here are swallowed, so the thread always reaches the lines that clear its
        // references.
        try {
            audioRecord.stop();
            audioRecord.release();
        } catch (Exception e) {
        }
        audioRecord = null;
        readBuffer = null;
    }

    @Override
    public synchronized void start() {
        // While running, extra start calls do nothing; the flag is set before super.start() so
        // run() sees it as true.
        if (running.get())
            return;
        running.set(true);
        super.start();
    }

    public void stopThread() {
        running.set(false);
    }
}
