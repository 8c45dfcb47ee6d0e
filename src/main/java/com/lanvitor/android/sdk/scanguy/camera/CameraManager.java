package com.lanvitor.android.sdk.scanguy.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.lanvitor.android.sdk.scanguy.vin.camera.VinCameraManager;

import java.io.IOException;

/**
 * The back camera of the portrait VIN scan page: the VIN camera turned upright, and the scan
 * frame (its size and top margin set by the viewfinder's attributes) in screen and in preview
 * coordinates.
 */
public final class CameraManager {

    /** The scan frame on screen, in pixels; 0 takes the defaults (2/3 and 1/5 of the width, centred). */
    public static int FRAME_WIDTH;
    public static int FRAME_HEIGHT;
    public static int FRAME_MARGINTOP;

    private static CameraManager cameraManager;

    private final Context context;

    private CameraManager(Context context) {
        this.context = context;
        VinCameraManager.init(context);
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private VinCameraManager camera() {
        return VinCameraManager.get();
    }

    /** Opens the camera on the surface, turned to portrait. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        camera().openLandscapeDriver(holder);
        camera().getCamera().setDisplayOrientation(90);
    }

    public void startPreview() {
        camera().startPreview();
    }

    /** Stops the frames and the preview. */
    public void stopVinPreview() {
        camera().stopPreview();
    }

    public void closeDriver() {
        camera().closeDriver();
    }

    public Camera getCamera() {
        return camera().getCamera();
    }

    public boolean isPreviewing() {
        return camera().isPreview();
    }

    public VinCameraManager.ConfigManager getConfigManager() {
        return camera().getConfigManager();
    }

    /** Focuses once; when done, the handler gets the message "what". */
    public void requestAutoFocus(Handler handler, int what) {
        camera().requestFocus(handler, what);
    }

    /** The scan frame on screen. */
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = FRAME_WIDTH > 0 ? FRAME_WIDTH : metrics.widthPixels * 2 / 3;
        int height = FRAME_HEIGHT > 0 ? FRAME_HEIGHT : metrics.widthPixels / 5;
        int left = (metrics.widthPixels - width) / 2;
        int top = FRAME_MARGINTOP > 0 ? FRAME_MARGINTOP : (metrics.heightPixels - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The scan frame in the upright preview picture (the preview's width runs along the screen's
     * height).
     */
    public Rect getFramingRectInPreview() {
        Rect rect = new Rect(getFramingRect());
        Point resolution = getConfigManager().getCameraResolution();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        rect.left = rect.left * resolution.y / metrics.widthPixels;
        rect.right = rect.right * resolution.y / metrics.widthPixels;
        rect.top = rect.top * resolution.x / metrics.heightPixels;
        rect.bottom = rect.bottom * resolution.x / metrics.heightPixels;
        return rect;
    }
}
