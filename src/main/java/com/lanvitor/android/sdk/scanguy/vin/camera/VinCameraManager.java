package com.lanvitor.android.sdk.scanguy.vin.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for the VIN scan: opened in landscape on a surface, with the preview size
 * nearest the screen, and auto focus on request.
 */
public final class VinCameraManager {

    private static VinCameraManager instance;

    private final Context context;
    private final ConfigManager configManager = new ConfigManager();
    private Camera camera;
    private boolean preview;

    private VinCameraManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new VinCameraManager(context);
        }
    }

    public static VinCameraManager get() {
        return instance;
    }

    public void openLandscapeDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            configManager.choose(parameters, context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels);
            Point resolution = configManager.getCameraResolution();
            parameters.setPreviewSize(resolution.x, resolution.y);
            camera.setParameters(parameters);
        }
    }

    public void startPreview() {
        if (camera != null && !preview) {
            camera.startPreview();
            preview = true;
        }
    }

    public void stopPreview() {
        if (camera != null && preview) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            preview = false;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            preview = false;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public boolean isPreview() {
        return preview;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    /** Focuses once; when done, the handler gets the message "what". */
    public void requestFocus(final Handler handler, final int what) {
        if (camera != null && preview) {
            try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (handler != null) {
                            handler.sendMessage(handler.obtainMessage(what, success));
                        }
                    }
                });
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** The chosen preview size. */
    public static final class ConfigManager {
        private Point cameraResolution = new Point();

        void choose(Camera.Parameters parameters, int screenWidth, int screenHeight) {
            int longSide = Math.max(screenWidth, screenHeight);
            int shortSide = Math.min(screenWidth, screenHeight);
            Camera.Size best = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (best == null || Math.abs(size.width - longSide) + Math.abs(size.height - shortSide)
                            < Math.abs(best.width - longSide) + Math.abs(best.height - shortSide)) {
                        best = size;
                    }
                }
            }
            if (best != null) {
                cameraResolution = new Point(best.width, best.height);
            } else {
                Camera.Size size = parameters.getPreviewSize();
                cameraResolution = size == null ? new Point(longSide, shortSide) : new Point(size.width, size.height);
            }
        }

        public Point getCameraResolution() {
            return cameraResolution;
        }
    }
}
