package com.lanvitor.fengche.lib.car.camera;

import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    public void takePicture(CameraCallback p0) {
    }
}
