/*
 * Records a voice clip while the user holds a button and returns its length and file path to the
 * caller. Pressing starts AudioRecordManager, a one-second Timer and a 100 ms volume poll that
 * drives SinWave; releasing pauses all three. The Timer thread sends tick codes to `handler`,
 * which updates the clock on the main thread, warns at 2:30 and stops automatically at 3:00.
 * Stopping, from the finish button or the time limit, sets the result in AudioRecordManager's stop
 * callback and closes the screen. Cancelling discards the clip, and asks first if recording was
 * ever started.
 */
package com.lanvitor.android.sdk.audio;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录制语音界面
 */
public class RecordingActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "RecordingActivity";
    /**
     * Result extra holding the recorded length in whole seconds, computed as minute * 60 + second.
     */
    public static final String KEY_VOICE_LENGTH = "voice_length";
    /**
     * Result extra holding the path that AudioRecordManager reports when stopping completes.
     */
    public static final String KEY_VOICE_PATH = "voice_path";


    private TextView tv_voice_car_info;
    private TextView tv_record_time;
    private TextView tv_remind;
    private TextView tv_record_status;

    private Button btn_record_cancel;
    private Button btn_recording;
    private SinWave recordWave;
    private Button btn_record_finish;
    /**
     * Set on the first successful start and never cleared; decides whether cancelling needs a
     * confirmation dialog.
     */
    private boolean started = false;


    /**
     * A new Timer is made on every press; `second` and `minute` are never reset, so the count
     * resumes where the last pause left it.
     */
    Timer timer;
    int second = 0;
    int minute = 0;
    /**
     * Built in a field initializer, so it is bound to the main thread; it carries ticks off the
     * Timer thread so views are touched only on the main thread. Codes: 1 is a plain tick, 2 is
     * the 2:30 warning, 3 is the 3:00 limit.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Every code updates the clock first, so the warning and limit ticks also show the
            // current time.
            tv_record_time.setText(formatTime(minute, second));
            if (msg.what == 2) {
                tv_record_time.setTextColor(getResources().getColor(R.color.stylelib_red_1));
                tv_remind.setVisibility(View.VISIBLE);
            } else if (msg.what == 3) {
                // Ends the activity through the same path as the finish button.
                stopRecording();
            }
        }
    };
    private AudioRecordManager recordManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.recording_activity_recording);
        initRecordManager();
        initView();
        wavHandler = new Handler();
    }

    /**
     * 初始化录音配置
     */
    private void initRecordManager() {
        recordManager = new AudioRecordManager();
        // The file name is the current time to the millisecond on a 24-hour clock.
        String recordFileName = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        recordManager.createDefaultAudio(recordFileName);

        recordManager.setOnStateChangedListener(new AudioRecordManager.OnStateChangedListener() {
            @Override
            public void onStateChanged(AudioRecordManager.Status state) {
                // Keeps the device awake only while recording; any other state releases the wake
                // lock.
                if(state == AudioRecordManager.Status.STATUS_START){
                    PowerUtils.getInstance(RecordingActivity.this).acquireWakeLock(getClass().getSimpleName());
                }else{
                    PowerUtils.getInstance(RecordingActivity.this).releaseWakeLock();
                }
            }
        });
    }

    private void initView() {
        tv_voice_car_info = (TextView) findViewById(R.id.tv_voice_car_info);
        tv_record_time = (TextView) findViewById(R.id.tv_record_time);
        tv_remind = (TextView) findViewById(R.id.tv_remind);
        tv_record_status = (TextView) findViewById(R.id.tv_record_status);

        btn_record_cancel = (Button) findViewById(R.id.btn_record_cancel);
        btn_record_cancel.setOnClickListener(Zeus.newEventDelegate(this));

        btn_recording = (Button) findViewById(R.id.btn_recording);
        // Press-and-hold control: down starts, up or cancel pauses. Returning false lets the
        // button keep its normal touch handling.
        btn_recording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecording();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    pauseRecording();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    pauseRecording();
                }
                return false;
            }
        });
        recordWave = (SinWave) findViewById(R.id.recordWave);

        btn_record_finish = (Button) findViewById(R.id.btn_record_finish);
        btn_record_finish.setOnClickListener(Zeus.newEventDelegate(this));
        // Stays disabled until the first pause enables cancel and finish together.
        btn_record_finish.setEnabled(false);
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // Without the permission it only requests it with code 201; nothing starts and `started`
        // stays false.
        if (permissionGranted()) {
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Example: the 150th tick gives minute 2, second 30 and sends code 2 once; the
                    // 180th gives minute 3 and sends code 3. The early returns keep each tick to a
                    // single message.
                    second++;
                    if (second >= 60) {
                        second = 0;
                        minute++;
                    }
                    if (minute == 2 && second == 30) {
                        handler.sendEmptyMessage(2);
                        return;
                    }

                    if (minute == 3) {
                        handler.sendEmptyMessage(3);
                        return;
                    }
                    handler.sendEmptyMessage(1);
                }
            };
            timer = new Timer();
            // The first tick comes one second after the press, so a hold shorter than that adds no
            // time.
            timer.schedule(task, 1000, 1000);
            started = true;

            recordManager.startRecord();
            tv_record_status.setText("正在录音");
            // Cancel and finish stay disabled while the button is held.
            enableCancelFinish(false);
            wavHandler.post(wavRunnable);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    201);
        }
    }

    private void enableCancelFinish(boolean enabled) {
        btn_record_cancel.setEnabled(enabled);
        btn_record_finish.setEnabled(enabled);
    }

    /**
     * 暂停录音
     */
    private void pauseRecording() {
        if (permissionGranted()) {
            // This Timer cannot be reused, which is why startRecording makes a fresh one.
            timer.cancel();
            recordManager.pauseRecord();
            recordWave.setAmplifier(0);
            tv_record_status.setText("已暂停");
            enableCancelFinish(true);
            wavHandler.removeCallbacks(wavRunnable);
        }
    }

    /**
     * 停止录音
     */
    private void stopRecording() {
        if (permissionGranted()) {
            // Stops the volume poll before flattening the wave, so a pending poll cannot put the
            // amplitude back.
            wavHandler.removeCallbacks(wavRunnable);
            recordWave.setAmplifier(0);
            timer.cancel();
            recordManager.stopRecord(new AudioRecordManager.OnStopListener() {
                @Override
                public void onStopped(String audioPath) {
                    Intent data = new Intent();
                    // Example: a stop at 01:05 reports 65.
                    data.putExtra(KEY_VOICE_LENGTH, minute * 60 + second);
                    data.putExtra(KEY_VOICE_PATH, audioPath);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });
            tv_record_status.setText("已暂停");

        }
    }

    private void cancelRecording() {
        // No result is set, so the caller receives the Activity default, RESULT_CANCELED.
        recordManager.cancel();
        finish();
    }

    private boolean permissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private SimpleAlertDialog cancelConfirmDialog;

    private void showCancelConfirmDialog() {
        // Built once on first use, then shown again on later cancels.
        if (cancelConfirmDialog == null) {
            cancelConfirmDialog = new SimpleAlertDialog.Builder(this)
                    .setTitle("确定放弃这段录音吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelRecording();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
        }
        cancelConfirmDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_record_cancel) {
            // Confirms only once recording has started; otherwise it exits at once.
            if (started) {
                showCancelConfirmDialog();
            } else {
                cancelRecording();
            }
        } else if (id == R.id.btn_record_finish) {
            stopRecording();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private String formatTime(int minute, int second) {
        // Example: minute 2 and second 5 give "02:05".
        return String.format("%02d:%02d", minute, second);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops SinWave's self-rescheduling redraw loop.
        recordWave.release();
    }

    Handler wavHandler;
    Runnable wavRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before reading the volume, so polling repeats every 100 ms until
            // removeCallbacks is called on pause or stop.
            wavHandler.postDelayed(this, 100);
            recordWave.setAmplifier(recordManager.getVolume());
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // On a grant it shows a toast asking the user to reopen the screen, then closes it. On a
        // denial the screen stays open and nothing is recording.
        if (requestCode == 201 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("请重新打开录音界面开始录音");
            finish();
        }
    }
}
