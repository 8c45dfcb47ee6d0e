package com.lanvitor.android.sdk.scanguy.vin.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Keeps the camera focusing while the VIN scan runs: each finished focus (the message sent by
 * VinCameraManager.requestFocus) asks for the next one a moment later.
 */
public class VinFocusHandler extends Handler {

    static final long FOCUS_INTERVAL_MS = 1500L;

    public VinFocusHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        final int what = msg.what;
        final VinCameraManager manager = VinCameraManager.get();
        if (manager != null && manager.isPreview()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    manager.requestFocus(VinFocusHandler.this, what);
                }
            }, FOCUS_INTERVAL_MS);
        }
    }
}
