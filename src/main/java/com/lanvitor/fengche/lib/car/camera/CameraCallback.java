package com.lanvitor.fengche.lib.car.camera;

/** Told the file path of the picture the camera view has just taken and saved. */
public interface CameraCallback {
    void onPictureTaken(String path);
}
