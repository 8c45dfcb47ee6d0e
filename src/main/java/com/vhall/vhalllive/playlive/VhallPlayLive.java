package com.vhall.vhalllive.playlive;

import android.media.AudioFormat;
import android.os.Handler;
import android.os.Message;

import com.vhall.vhalllive.AudioPlay;
import com.vhall.vhalllive.LiveObs;
import com.vhall.vhalllive.LiveParam;
import com.vhall.vhalllive.LogManager;
import com.vhall.vhalllive.NativeLive;
import com.vhall.vhalllive.NativeLiveHelper;
import com.vhall.vhalllive.common.GLPlayInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播播放
 */
public class VhallPlayLive implements LiveObs.LiveCallback{
    private final String TAG = "VhallPlayLive";
    private AudioPlay audioPlay = null;
    private GLPlayInterface playView = null;
    private NativeLive nativeLive = null;        //播放SDK
    private VhallPlayEventDelegate eventDelegate = null;
    private LiveParam.WatchParam watchParam = null;
    private boolean isWatching = false;   //正在播放
    public interface VhallPlayEventDelegate {
        public void onEvent(int event, String message);
    }

    /**
     * Native callbacks are posted here so that state changes and delegate calls all run on the
     * handler's looper thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: // playback started
                    isWatching = true;
                    break;
                case 3:
                case 7: // playback stopped or failed
                    isWatching = false;
                    // Stops receiving on a stop or failure event so the native player does not
                    // keep running after it reported an end.
                    stopPlay();
                    break;
                case 13: { // decoded audio format info
                    String jsonStr = (String) msg.obj;
                    int freq, channel, deep;
                    LogManager.e(TAG, "INFO_Decoded_Audio------------>" + jsonStr);
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        deep = json.optInt("bitsPerSample");
                        channel = json.optInt("numOfChannels");
                        freq = json.optInt("samplesPerSecond");
                        // Only 16 bits per sample maps to 16-bit PCM; any other value, including a
                        // missing field read as 0, falls back to 8-bit.
                        if (deep == 16) {
                            deep = AudioFormat.ENCODING_PCM_16BIT;
                        } else {
                            deep = AudioFormat.ENCODING_PCM_8BIT;
                        }
                        // Only one channel means mono; any other count, 0 included, is played as
                        // stereo.
                        if (channel == 1) {
                            channel = AudioFormat.CHANNEL_OUT_MONO;
                        } else {
                            channel = AudioFormat.CHANNEL_OUT_STEREO;
                        }
                        LogManager.e(TAG, "sampleRate:"+freq + "numOfChannels:" + channel + "bitsPerSameple:"+deep);
                        // Audio is set up once per session; later format events are ignored until
                        // stopPlay clears the player.
                        initAudio(freq, channel, deep);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            if (eventDelegate != null) {
                // Every event reaches the delegate, handled or not; msg.obj must not be null here.
                eventDelegate.onEvent(msg.what, msg.obj.toString());
            }
        }
    };

    public VhallPlayLive(){
        nativeLive = NativeLiveHelper.getNativeLivePlayer();
        nativeLive.AddPlayerObs(new LiveObs(this));
    }


    public void setVhallPlayEventDelegate(VhallPlayEventDelegate del){
        this.eventDelegate = del;
    }

    public void setPlayView(GLPlayInterface mPlayer) {
        this.playView = mPlayer;
    }

    public void setWatchParam(LiveParam.WatchParam param) {
        watchParam = param;
    }

    public boolean getIsWatching() {
        return isWatching;
    }

    public int GetRealityBufferTime(){
        int ret = 0;
        if(nativeLive != null){
            ret = nativeLive.GetRealityBufferTime();
        }
        return ret;
    }

    public int startPlay(String url){
        // watchParam must be set before this call; parameters are applied before the url is
        // checked, so a null url still updates the native settings.
        if(nativeLive.SetParam(watchParam.getParamStr(), NativeLive.LiveCreateType.kLivePlayer.getValue()) < 0){
            return -1;
        }
        if(url == null){
            return -1;
        }
        return nativeLive.StartRecv(url);
    }

    public void stopPlay(){
        isWatching = false;
        nativeLive.StopRecv();
        // Stopping the audio releases the player, so the next decoded-audio event can set it up
        // again.
        stopAudio();
    }

    private void initAudio(int rate, int channel, int bit){
        if (audioPlay == null){
            audioPlay = new AudioPlay();
            audioPlay.init(rate, channel, bit);
        }
    }

    private void stopAudio(){
        isWatching = false;
        if (audioPlay != null){
            audioPlay.destroy();
            audioPlay = null;
        }
    }

    @Override
    public void notifyEvent(final int event, String info) {
        if(handler != null) {
            try {
                Message msg = new Message();
                msg.what = event;
                msg.obj = info;
                handler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the native thread; frames arrive only after setPlayView and a successful view init.
     */
    @Override
    public void notifyVideoData(byte[] data) {
        if(playView != null && playView.isReady()){
            playView.playView(data);
        }
    }

    @Override
    public void onH264Video(byte[] data, int len, int type) {

    }

    @Override
    public int notifyAudioData(byte[] data, int len) {
        // Audio that comes before the decoded-format event has set up the player is dropped.
        if (audioPlay != null && audioPlay.isInitOK()) {
            audioPlay.play(data, len);
        }
        // The value 1 is returned whether or not the data was played.
        return 1;
    }
}
