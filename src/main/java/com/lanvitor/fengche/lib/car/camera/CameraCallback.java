package com.lanvitor.fengche.lib.car.camera;

public interface CameraCallback {
}
