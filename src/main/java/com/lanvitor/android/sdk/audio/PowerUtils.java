package com.lanvitor.android.sdk.audio;

import android.content.Context;
import android.os.PowerManager;

/**
 * 描述：系统功耗管理工具类
 */
class PowerUtils {

    /**
     * One shared instance; the application Context of the one passed on the first call is used
     * to get the PowerManager.
     */
    private static PowerUtils instance;
    private PowerManager pm;
    private PowerManager.WakeLock mWakeLock;

    private PowerUtils(Context context){
        pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "SoundRecorder");//创建WakeLock
    }

    public static PowerUtils getInstance(Context context){
        if(instance==null){
            instance = new PowerUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 释放已持有的WakeLock并创建新的WakeLock
     */
    public void acquireWakeLock(String name){
        if (mWakeLock != null && mWakeLock.isHeld()){//设有锁
            mWakeLock.release();//释放锁
        }
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, name);//创建新的WakeLock
        mWakeLock.acquire();
    }

    /**
     * 释放WakeLock
     */
    public void releaseWakeLock(){
        if(mWakeLock!=null&&mWakeLock.isHeld()){
            mWakeLock.release();//释放锁
        }
    }
}
