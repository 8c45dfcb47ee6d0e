package com.lanvitor.android.sdk.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Records the microphone as 16 kHz mono 16-bit PCM, in pieces (start, pause, start again), into
 * one WAV file. The volume of the last piece read is kept for the wave display.
 */
public class AudioRecordManager {
    public static final int SAMPLE_RATE = 16000;

    public enum Status {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_PAUSE, STATUS_STOP
    }

    public interface OnStateChangedListener {
        void onStateChanged(Status state);
    }

    public interface OnStopListener {
        /** The WAV file, or null when nothing was recorded. */
        void onStopped(String audioPath);
    }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final int mBufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
    private File mDir;
    private File mPcmFile;
    private String mFileName;
    private volatile Status mStatus = Status.STATUS_NO_READY;
    private volatile int mVolume;
    private AudioRecord mAudioRecord;
    private Thread mThread;
    private RecordStreamListener mStreamListener;
    private OnStateChangedListener mStateListener;

    /** Prepares a recording named fileName in the public music folder. */
    public void createDefaultAudio(String fileName) {
        createAudio(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), fileName);
    }

    public void createAudio(File dir, String fileName) {
        mDir = dir;
        if (!mDir.exists()) {
            mDir.mkdirs();
        }
        mFileName = fileName;
        mPcmFile = new File(mDir, fileName + ".pcm");
        mPcmFile.delete();
        setStatus(Status.STATUS_READY);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mStateListener = listener;
    }

    public void setRecordStreamListener(RecordStreamListener listener) {
        mStreamListener = listener;
    }

    public Status getStatus() {
        return mStatus;
    }

    /** 0..100 from the loudest sample of the last piece read. */
    public int getVolume() {
        return mVolume;
    }

    public synchronized void startRecord() {
        if (mStatus == Status.STATUS_NO_READY || mStatus == Status.STATUS_START || mStatus == Status.STATUS_STOP) {
            return;
        }
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSize);
        mAudioRecord.startRecording();
        setStatus(Status.STATUS_START);
        final AudioRecord record = mAudioRecord;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writePcm(record);
            }
        }, "AudioRecordManager");
        mThread.start();
    }

    public synchronized void pauseRecord() {
        if (mStatus != Status.STATUS_START) {
            return;
        }
        endPiece();
        setStatus(Status.STATUS_PAUSE);
    }

    public synchronized void stopRecord(final OnStopListener listener) {
        if (mStatus == Status.STATUS_START) {
            endPiece();
        }
        if (mStatus == Status.STATUS_NO_READY || mStatus == Status.STATUS_STOP) {
            return;
        }
        setStatus(Status.STATUS_STOP);
        String wav = null;
        boolean keepPcm = false;
        if (mPcmFile.exists() && mPcmFile.length() > 0) {
            File wavFile = new File(mDir, mFileName + ".wav");
            try {
                pcmToWav(mPcmFile, wavFile);
                wav = wavFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                wavFile.delete();
                keepPcm = true;
                wav = null;
            }
        }
        if (!keepPcm) {
            mPcmFile.delete();
        }
        final String path = wav;
        mMain.post(new Runnable() {
            @Override
            public void run() {
                listener.onStopped(path);
            }
        });
    }

    /** Drops what was recorded. */
    public synchronized void cancel() {
        if (mStatus == Status.STATUS_START) {
            endPiece();
        }
        if (mPcmFile != null) {
            mPcmFile.delete();
        }
        setStatus(Status.STATUS_NO_READY);
    }

    private void endPiece() {
        mStatus = Status.STATUS_PAUSE;
        if (mThread != null) {
            try {
                mThread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mThread = null;
        }
        if (mAudioRecord != null) {
            mAudioRecord.stop();
            mAudioRecord.release();
            mAudioRecord = null;
        }
        mVolume = 0;
    }

    private void writePcm(AudioRecord record) {
        byte[] buffer = new byte[mBufferSize];
        OutputStream out = null;
        try {
            out = new FileOutputStream(mPcmFile, true);
            while (mStatus == Status.STATUS_START) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    mVolume = volumeOf(buffer, read);
                    if (mStreamListener != null) {
                        mStreamListener.recordOfByte(buffer, read, SAMPLE_RATE);
                    }
                } else if (read < 0) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            final AudioRecord failed = record;
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (AudioRecordManager.this) {
                        if (mAudioRecord == failed) {
                            pauseRecord();
                        }
                    }
                }
            });
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static int volumeOf(byte[] buffer, int read) {
        int max = 0;
        for (int i = 0; i + 1 < read; i += 2) {
            int sample = Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)));
            max = Math.max(max, sample);
        }
        return max * 100 / 32768;
    }

    private void setStatus(final Status status) {
        mStatus = status;
        final OnStateChangedListener listener = mStateListener;
        if (listener != null) {
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStateChanged(status);
                }
            });
        }
    }

    /** Writes the PCM data behind a 44-byte WAV (RIFF) header. */
    private static void pcmToWav(File pcm, File wav) throws IOException {
        long dataLength = pcm.length();
        int byteRate = SAMPLE_RATE * 2;
        InputStream in = new FileInputStream(pcm);
        RandomAccessFile out = new RandomAccessFile(wav, "rw");
        try {
            out.setLength(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) (dataLength + 36)));
            out.writeBytes("WAVE");
            out.writeBytes("fmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes(byteRate));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) dataLength));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
