/*
 * Handles exceptions from React Native native module calls by hiding the splash screen, showing a
 * short toast, finishing the current activity and printing the stack trace.
 */
package com.lanvitor.android.sdk.naughty.exception;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.android.sdk.naughty.util.SplashScreen;

public class SCExceptionManager implements NativeModuleCallExceptionHandler{

    @Override
    public void handleException(Exception e) {
        SplashScreen.hide();
        Toast.makeText(RNManager.getApplication(), "模块异常", Toast.LENGTH_SHORT).show();
        Activity activity = RNManager.getInstance().currentActivity();
        // With no current activity only the toast and trace happen.
        if(activity != null) {
            activity.finish();
        }
        e.printStackTrace();
    }
}
