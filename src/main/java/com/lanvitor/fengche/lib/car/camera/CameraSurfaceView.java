package com.lanvitor.fengche.lib.car.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    public void takePicture(CameraCallback p0) {
    }
    public CameraSurfaceView(Context context) {
        super(context);
    }
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
