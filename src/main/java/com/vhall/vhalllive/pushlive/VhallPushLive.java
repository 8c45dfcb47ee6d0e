package com.vhall.vhalllive.pushlive;

import android.os.Handler;
import android.os.Message;

import com.vhall.vhalllive.AudioRecordThread;
import com.vhall.vhalllive.LiveObs;
import com.vhall.vhalllive.LiveParam;
import com.vhall.vhalllive.LogManager;
import com.vhall.vhalllive.NativeLive;
import com.vhall.vhalllive.NativeLiveHelper;
import com.vhall.vhalllive.common.CameraInterface;

/**
 * 直播推流
 */
public class VhallPushLive implements AudioRecordThread.AudioDataDelegate,LiveObs.LiveCallback {
    private final String TAG = "VhallPushLive";
    private AudioRecordThread audioRecordThread = null;
    private LiveParam.PushParam pushParam = null;
    private NativeLive nativeLive = null;
    private VhallPushEventDelegate eventDelegate = null;
    private CameraInterface cameraView = null;
    private boolean isPublishing = false;         //正在推流

    public interface VhallPushEventDelegate {
        public void onEvent(int event, String message);
    }

    public VhallPushLive(){
        nativeLive = NativeLiveHelper.getNativeLivePush();
        nativeLive.AddPushObs(new LiveObs(this));
        // Starting unmuted sets a static flag on AudioRecordThread, so it also resets the mute
        // state left by any earlier instance.
        setOpenMute(false);
    }

    public void setPushConfigParam(LiveParam.PushParam param){
        this.pushParam = param;
    }

    public void setVhallPushEventDelegate(VhallPushEventDelegate del){
            this.eventDelegate = del;
    }

    public void setCameraView(CameraInterface view){
        this.cameraView = view;
    }
    /**
    * 设置是否静音
    **/
    public void setOpenMute(boolean mute) {
        AudioRecordThread.setOpenMute(mute);
    }

    /**
     * 获取是否静音
     **/
    public boolean getOpenMute() {
        return AudioRecordThread.getOpenMute();
    }

    public boolean getPublishStatus() {
        return isPublishing;
    }

    /**
     * Returns 0 once publishing has been requested; actual start is reported later through event
     * 0.
     */
    public int startPublish(String url) {
        if (url == null) {
            return -1;
        }
        // pushParam must be set before this call.
        if (nativeLive.SetParam(pushParam.getParamStr(), NativeLive.LiveCreateType.kLivePublish.getValue()) < 0){
            return -1;
        }
        // State -1 means parameters were adjusted and -2 means the device does not support them;
        // both are only logged and publishing goes on.
        switch (pushParam.getParamState()) {
            case 0: {
                LogManager.d(TAG, "参数设置正常！");
                break;
            }
            case -1: {
                LogManager.d(TAG, "参数设置被修改 frame_rate： "+ pushParam.getFrame_rate()
                        +" 宽："+ LiveParam.getVideoWidth(pushParam.getPixel_type())
                        +"高："+ LiveParam.getVideoHeight(pushParam.getPixel_type()));
                break;
            }
            case -2: {
                LogManager.e(TAG, "设备不支持此参数！！");
                break;
            }
            default:
                break;
        }
        nativeLive.StartPublish(url);
        return 0;
    }

    public void stopPublish() {
        if(nativeLive != null){
            nativeLive.StopPublish();
        }
        isPublishing = false;
        if (cameraView != null){cameraView.stopPublish();}
        stopAudioCapture();
    }

    private boolean startAudioCapture(){
        boolean audioInitRet = false;
        // Capture starts only once; a second start event while the thread exists returns false
        // without restarting.
        if (audioRecordThread == null){
            audioRecordThread = new AudioRecordThread();
            audioRecordThread.setDataDelegate(this);
            audioInitRet = audioRecordThread.init();
            if (audioInitRet){
                audioRecordThread.start();
            }else{
                LogManager.e(TAG, "音频采集初始化失败！！！");
            }
        }
        return audioInitRet;
    }

    private void stopAudioCapture(){
        if(audioRecordThread != null){
            // The field is cleared so a later publish start builds a new capture thread.
            audioRecordThread.stopThread();
            audioRecordThread = null;
        }
    }

    /**
     * Called from the capture thread; recorded audio is passed straight to the native publisher.
     */
    @Override
    public void onAudioData(byte[] data, int len) {
        if(nativeLive != null){
            nativeLive.PushAudioData(data, len);
        }
    }

    @Override
    public void notifyVideoData(byte[] data) {

    }

    @Override
    public int notifyAudioData(byte[] data, int len) {
        return 0;
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Camera and audio capture start only after the native side confirms publishing,
                // not in startPublish.
                case 0:{ // publishing started
                    isPublishing = true;
                    if (cameraView != null){cameraView.startPublish();}
                     startAudioCapture();
                }
                break;
                case 1:
                case 8:{ // publishing stopped or failed
                    isPublishing = false;
                    if (cameraView != null){
                        cameraView.stopPublish();
                    }
                    stopAudioCapture();
                }
                break;
            }
            if (eventDelegate != null){
                // msg.obj must not be null here, since every event is sent on to the delegate.
                eventDelegate.onEvent(msg.what, msg.obj.toString());
            }
        }
    };

    @Override
    public void notifyEvent(final int event, String info)
    {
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

    @Override
    public void onH264Video(byte[] data, int len, int type) {
    }
}
