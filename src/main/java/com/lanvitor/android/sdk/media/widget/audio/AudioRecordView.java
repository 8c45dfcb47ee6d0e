package com.lanvitor.android.sdk.media.widget.audio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.audio.AudioRecordManager;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.core.PhoenixOption;
import com.lanvitor.android.sdk.media.core.listener.AudioTransformer;
import com.lanvitor.android.sdk.photo.util.StringUtils;
import com.lanvitor.android.sdk.photo.util.UploadUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Hold-to-talk recorder: a long press on the record button starts recording, releasing it (or
 * stopRecording) ends it. The recording (WAV) is then uploaded to the file service when upload is
 * enabled, and turned into text by the app's speech service when transform is enabled; the
 * callback gets the audio address (or local path) and the text, or an error code:
 * ERROR_CODE_PERMISSION, ERROR_CODE_SHORT (under a second), ERROR_CODE_RECORD,
 * ERROR_CODE_UPLOAD, ERROR_CODE_TRANSFOMER.
 */
public class AudioRecordView extends FrameLayout {
    public static final String ERROR_CODE_PERMISSION = "ERROR_CODE_PERMISSION";
    public static final String ERROR_CODE_SHORT = "ERROR_CODE_SHORT";
    public static final String ERROR_CODE_RECORD = "ERROR_CODE_RECORD";
    public static final String ERROR_CODE_UPLOAD = "ERROR_CODE_UPLOAD";
    public static final String ERROR_CODE_TRANSFOMER = "ERROR_CODE_TRANSFOMER";

    private static final long MIN_DURATION_MS = 1000;
    private static final String TRANSFORM_PATH = "/voice/transform";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface Callback {
        void onRecordSucess(String audioUrl, String text);

        void onRecordError(String errorCode, String errorInfo);
    }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();
    private AudioRecordManager mRecordManager;
    private Callback mCallback;
    private boolean mEnableUpload;
    private boolean mEnableTransform;
    private boolean mRecording;
    private long mStartTime;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.media_view_audio_record, this, true);
        View record = findViewById(R.id.audio_record);
        record.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startRecording();
                return true;
            }
        });
        record.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    stopRecording();
                }
                return false;
            }
        });
    }

    public void enableUpload(boolean enable) {
        mEnableUpload = enable;
    }

    public void enableTransform(boolean enable) {
        mEnableTransform = enable;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public boolean isRecording() {
        return mRecording;
    }

    public void startRecording() {
        if (mRecording) {
            return;
        }
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            error(ERROR_CODE_PERMISSION, "请在设置中打开录音权限");
            return;
        }
        mRecordManager = new AudioRecordManager();
        mRecordManager.createAudio(new File(getContext().getCacheDir(), "audio"), "record_" + System.currentTimeMillis());
        mRecordManager.startRecord();
        mStartTime = SystemClock.elapsedRealtime();
        mRecording = true;
    }

    /** Ends the recording and hands it on; does nothing when not recording. */
    public void stopRecording() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        final long duration = SystemClock.elapsedRealtime() - mStartTime;
        final AudioRecordManager manager = mRecordManager;
        if (duration < MIN_DURATION_MS) {
            manager.cancel();
            error(ERROR_CODE_SHORT, "说话时间太短");
            return;
        }
        manager.stopRecord(new AudioRecordManager.OnStopListener() {
            @Override
            public void onStopped(String audioPath) {
                if (TextUtils.isEmpty(audioPath)) {
                    error(ERROR_CODE_RECORD, "录音失败");
                } else {
                    handOn(audioPath);
                }
            }
        });
    }

    private void handOn(final String audioPath) {
        if (!mEnableUpload) {
            transform(audioPath, audioPath);
            return;
        }
        String key = StringUtils.md5sum(new File(audioPath)).toLowerCase() + ".wav";
        new UploadUtils(mClient).uploadFile(true, key, audioPath, null, new UploadUtils.AsyncPutObjectListener() {
            @Override
            public void onSuccess(String link) {
                transform(audioPath, link);
            }

            @Override
            public void onFailure(String error) {
                error(ERROR_CODE_UPLOAD, error);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private void transform(final String audioPath, final String audioUrl) {
        final AudioTransformer transformer = PhoenixOption.getAudioTransformer();
        if (!mEnableTransform) {
            success(audioUrl, null);
            return;
        }
        if (transformer == null || TextUtils.isEmpty(transformer.getHost())) {
            error(ERROR_CODE_TRANSFOMER, "no speech service");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("content", Base64.encodeToString(read(new File(audioPath)), Base64.NO_WRAP));
                    body.put("format", "wav");
                    body.put("rate", AudioRecordManager.SAMPLE_RATE);
                    String host = transformer.getHost();
                    Request.Builder request = new Request.Builder()
                            .url((host.endsWith("/") ? host.substring(0, host.length() - 1) : host) + TRANSFORM_PATH)
                            .post(RequestBody.create(JSON, body.toString()));
                    String token = transformer.getUserToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header("token", token);
                    }
                    Response response = mClient.newCall(request.build()).execute();
                    try {
                        JSONObject answer = response.isSuccessful() && response.body() != null
                                ? new JSONObject(response.body().string()) : null;
                        if (answer != null && answer.optBoolean("success")) {
                            success(audioUrl, answer.optString("data", ""));
                        } else {
                            error(ERROR_CODE_TRANSFOMER, answer != null ? answer.optString("message") : "HTTP " + response.code());
                        }
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    error(ERROR_CODE_TRANSFOMER, e.getMessage());
                }
            }
        }, "AudioTransform").start();
    }

    private void success(final String audioUrl, final String text) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onRecordSucess(audioUrl, text);
                }
            }
        });
    }

    private void error(final String code, final String info) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onRecordError(code, info);
                }
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
