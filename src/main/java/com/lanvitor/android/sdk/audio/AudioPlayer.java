/*
 * Compound view that plays one audio file with a play/pause icon, a progress bar and a countdown
 * label inflated into this RelativeLayout. Taps go to its own AudioPlayerManager. The manager's
 * state callbacks swap the icon, and its error callbacks show toasts. While playing, a Handler
 * loop refreshes progress and remaining time once a second. Detaching from the window stops and
 * releases playback.
 */
package com.lanvitor.android.sdk.audio;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.audio.R;
import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.android.zeus.Zeus;

import java.io.File;

public class AudioPlayer extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "AudioPlayer";

    private Context mContext;
    private String mAudioPath;
    private ProgressBar progress_bar;
    private ImageView iv_controller;
    private TextView tv_length;

    private File mAudioFile = null;
    private AudioPlayerManager audioPlayerManager;
    /**
     * Track duration in milliseconds, read after each start; it is the bar's maximum and the value
     * the bar is filled to when playback stops.
     */
    private int maxLength = 0;

    public AudioPlayer(Context context){
        this(context,null);
    }

    public AudioPlayer(Context context,AttributeSet attrs){
        super(context,attrs);
        mContext = context;
        initAudioPlayManager();
        initView();
    }

    private void initView(){
        //把这个layout文件加载到RelativeLayout里面
        View view = View.inflate(mContext,R.layout.audio_player,this);

        progress_bar = (ProgressBar)view.findViewById(R.id.progress_bar);
        iv_controller = (ImageView)view.findViewById(R.id.iv_controller);
        iv_controller.setOnClickListener(Zeus.newEventDelegate(this));
        tv_length = (TextView)view.findViewById(R.id.tv_length);
    }

    private void initAudioPlayManager(){
        audioPlayerManager = new AudioPlayerManager(mContext);
        audioPlayerManager.setOnPlayStateChangedListener(new AudioPlayerManager.OnPlayStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                // Only PLAYING shows the stop image; idle, paused and stopped all show the start
                // image, so the icon works as a play/pause toggle.
                if (state == AudioPlayerManager.IDLE_STATE) {
                    iv_controller.setImageResource(R.drawable.audio_player_start);
                } else if (state == AudioPlayerManager.PLAYING_STATE) {
                    iv_controller.setImageResource(R.drawable.audio_player_stop);
                } else if (state == AudioPlayerManager.PAUSE_STATE) {
                    iv_controller.setImageResource(R.drawable.audio_player_start);
                } else if (state == AudioPlayerManager.STOP_STATE) {
                    iv_controller.setImageResource(R.drawable.audio_player_start);
                }
            }

            @Override
            public void onError(int errorCode) {
                if (errorCode == AudioPlayerManager.PLAYING_ERROR_NO_SOURCE) {
                    ToastUtil.show("找不到播放文件");
                } else if (errorCode == AudioPlayerManager.PLAYING_ERROR_INTERNAL) {
                    ToastUtil.show("内部错误");
                }
            }
        });
    }

    /**
     * 设置播放的音频
     * @param audioPath  音频地址
     * @param length     audio的长度
     */
    public void setAudioSource(String audioPath,int length){
        mAudioPath = audioPath;

        // An empty path becomes null, so a later tap makes the manager report
        // PLAYING_ERROR_NO_SOURCE. The path is only read when the manager creates a new
        // MediaPlayer, so a new source takes effect after a stop or completion has released the
        // old one.
        audioPlayerManager.setPlayFile(TextUtils.isEmpty(mAudioPath)?null:mAudioPath);

        updateTotalLength(length);
    }

    private void updateTotalLength(int length){
        // length is formatted as is, so it is read as seconds, e.g. 95 shows as 01:35; the bar is
        // reset to empty.
        tv_length.setText(formatSecond(length));
        progress_bar.setProgress(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_controller:
                 // Playing pauses; every other state, including STOP after completion, starts
                 // playback, which resumes a paused player or builds a new one.
                 if(audioPlayerManager.getmPlayState()==AudioPlayerManager.PLAYING_STATE){
                     pausePlay();
                 }else if(audioPlayerManager.getmPlayState()==AudioPlayerManager.PAUSE_STATE){
                     startPlay();
                 }else if(audioPlayerManager.getmPlayState()==AudioPlayerManager.IDLE_STATE){
                     startPlay();
                 }else if(audioPlayerManager.getmPlayState()==AudioPlayerManager.STOP_STATE){
                     startPlay();
                 }
                break;
        }
    }

    private void startPlay(){
        audioPlayerManager.startPlay();
        // The duration is read after startPlay because the MediaPlayer exists only then; if
        // starting failed it is 0.
        maxLength = audioPlayerManager.getDuration();
        progress_bar.setMax(maxLength);
        setHandler();
    }

    /**
     * Each start creates a new Handler on the calling thread and a self-reposting runnable; the
     * loop ends by itself once the state leaves PLAYING, so pausing needs no explicit cancel.
     */
    private void setHandler(){//这个方法的作用是：在PlayingState每秒钟会调用
        final Handler handler = new Handler();
        Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                if(audioPlayerManager.getmPlayState() == AudioPlayerManager.PLAYING_STATE){
                    progress_bar.setProgress(audioPlayerManager.getProgress());
                    // getRemainTime is in milliseconds, so it is divided by 1000 before
                    // formatting.
                    tv_length.setText(formatSecond(audioPlayerManager.getRemainTime() / 1000));
                    handler.postDelayed(this,1000);
                }else if(audioPlayerManager.getmPlayState() == AudioPlayerManager.STOP_STATE){
                    // On stop, which completion and errors also reach, the bar is filled to the
                    // full duration instead of being left at the last sampled position.
                    progress_bar.setProgress(maxLength);
                    handler.removeCallbacks(this);
                }else{
                    handler.removeCallbacks(this);
                }
            }
        };

        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable,1000);
    }

    /**
     * 把时间格式变为01:12
     */
    private static String formatSecond(long remainTime){
        // Builds mm:ss digit by digit: tens of minutes, minutes, tens of seconds, seconds; e.g. 72
        // gives 0, 1, ':', 1, 2, i.e. "01:12".
        return new StringBuffer().append(remainTime/600)
                .append((remainTime%600)/60).append(":").append((remainTime%60)/10).append((remainTime%60)%10).toString();
    }

    public void pausePlay(){
        audioPlayerManager.pausePlay();
    }

    /**
     * 查看Play是否处于playing状态
     */
    public boolean isPlaying(){
        return audioPlayerManager.getmPlayState()==AudioPlayerManager.PLAYING_STATE;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback and releases the player; a later tap starts it again from the file.
        audioPlayerManager.stopPlay();
        super.onDetachedFromWindow();
    }
}
