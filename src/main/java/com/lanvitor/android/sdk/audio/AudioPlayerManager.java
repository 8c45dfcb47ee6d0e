/*
 * Wraps a single MediaPlayer for one file path and reports a four-value play state plus error
 * codes to one listener. startPlay creates and prepares the player when needed, and pausePlay
 * keeps it. stopPlay, also reached from the completion and error callbacks, releases it so the
 * next start rebuilds it from playFile. State callbacks fire only when the state actually changes,
 * and the getters return 0 while no player exists.
 */
package com.lanvitor.android.sdk.audio;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放音频的管理类，
 */
public class AudioPlayerManager implements MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener{
    private static final String TAG = "AudioPlayerManager";
    private Context mContext;
    private String playFile;
    private MediaPlayer mediaPlayer;
    private OnPlayStateChangedListener onPlayStateChangedListener;

    /**
     *播放状态的定义
     */
    public static final int IDLE_STATE = 0;
    public static final int PAUSE_STATE = 1;
    public static final int PLAYING_STATE = 2;
    public static final int STOP_STATE = 3;
    /**
     * playstate的错误状态
     */
    public static final int PLAYING_ERROR_NO_SOURCE = 0;
    public static final int PLAYING_ERROR_INTERNAL = 1;
    public static final int PLAYING_ERROR_ILLEGAL_STATE = 2;

    private int mPlayState = IDLE_STATE;

    public AudioPlayerManager(Context context){
        this.mContext = context;
    }

    /**
     * 设置要play的文件资源
     */
    public void setPlayFile(String playFile){
        this.playFile = playFile;
    }

    public void startPlay(){
        if (playFile == null){
            setError(PLAYING_ERROR_NO_SOURCE);
            return;
        }

        try {
            // A player is built and prepared synchronously only when none exists; after a pause it
            // is kept, so start() resumes from the paused position.
            if(mediaPlayer == null){
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(playFile);
                mediaPlayer.setOnCompletionListener(this);//异步回调Completion的时候会调用到这里
                mediaPlayer.setOnErrorListener(this);//异步回调Error的时候会调用到这里
                mediaPlayer.prepare();
            }
            mediaPlayer.start();
        }catch (IOException e){
            // On an IOException the player is dropped and the method returns before setState, so
            // the state and the listener stay untouched.
            mediaPlayer = null;
            return;
        }
        setState(PLAYING_STATE);
    }

    public void pausePlay(){
        if(mediaPlayer == null){
            return ;
        }
        mediaPlayer.pause();
        setState(PAUSE_STATE);
    }

    public void stopPlay(){
        if(mediaPlayer == null){
            return ;
        }
        // stopPlay does nothing without a player, so a second stop after completion or error has
        // no effect.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        setState(STOP_STATE);
    }

    /**
     * 定义了onStateChanged()和onError()
     */
    public interface OnPlayStateChangedListener{
        /**
         * 状态改变时回调
         * @param state 这个int值代表了当前是什么状态
         */
        public void onStateChanged(int state);

        /**
         * 状态错误改变时回调
         * @param errorCode 这个int值代表了当前状态发生了什么错误
         */
        public void onError(int errorCode);
    }

    public void setOnPlayStateChangedListener(OnPlayStateChangedListener onPlayStateChangedListener){
        this.onPlayStateChangedListener = onPlayStateChangedListener;
    }

    private void setState(int state){
        // Repeated states are ignored, so the listener sees each transition once.
        if(state == mPlayState){
            return ;
        }
        mPlayState = state;
        signalStateChanged(mPlayState);
    }

    private void setError(int errorCode){
        if(onPlayStateChangedListener!=null){
            onPlayStateChangedListener.onError(errorCode);
        }
    }

    private void signalStateChanged(int state){
        if(onPlayStateChangedListener!=null){
            onPlayStateChangedListener.onStateChanged(state);
        }
    }

    public int getmPlayState() {
        return mPlayState;
    }

    public int getProgress(){
        if(mediaPlayer!=null){
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 得到音频的剩余时间
     */
    public int getRemainTime(){
        if(mediaPlayer!=null){
            // Both values are in milliseconds, e.g. duration 90000 and position 30000 give 60000.
            return mediaPlayer.getDuration()-mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 得到音频的总共时长
     */
    public int getDuration(){
        if(mediaPlayer!=null){
            return mediaPlayer.getDuration();
        }
        return 0;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {//播放完成时停止并释放player
        stopPlay();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {//返回true代表error事件被处理了，否则不会被处理
        // Stopping first emits STOP_STATE, then the internal error; returning true keeps
        // MediaPlayer from also calling onCompletion.
        stopPlay();
        setError(PLAYING_ERROR_INTERNAL);
        return true;
    }
}
