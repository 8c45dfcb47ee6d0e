/*
 * Hosts the hardware camera on a SurfaceView. It opens the camera on the CameraActionImp worker
 * when the surface is created or the host resumes, stops it on pause, and releases it when the
 * surface is destroyed or the view is detached. The previewing flag and the camera field are
 * shared between the main thread and the worker. setHandler must run before any preview start,
 * because it creates the task executor startPreview uses. Taps trigger focus. onTakePic captures a
 * picture and passes the bytes, with the overlay frame geometry, to the worker for saving and
 * recognition.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.LicenceImageHandler;
import com.lanvitor.fengche.android.sdk.scanlicence.util.CameraUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoSaver;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";

    /**
     * Volatile because the main thread clears it and the worker reads it. This lets a pause or
     * release that happens while the camera is opening be seen.
     */
    private volatile boolean previewing = false;

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private Handler handler;

    /**
     * Null until setHandler is called.
     */
    private PhotoSaver taskExecutor;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Any held camera is released first, because Camera.open fails while this process still holds
     * the device. Camera.open() opens the first back-facing camera. After a second failed attempt,
     * a permission error is sent and null is returned.
     */
    private Camera getCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        Camera camera = null;
        try {
            camera = Camera.open();
        } catch (Exception e) {
            try {
                camera = Camera.open();
            } catch (Exception e2) {
                sendErrorMessage(handler, "请配置其摄像头权限");
                Log.e(TAG, e.getMessage(), e2);
            }
        }
        return camera;
    }

    /**
     * Does nothing when no handler has been set.
     */
    private void sendErrorMessage(Handler handler, String info) {
        if (handler == null) {
            return;
        }
        final Message msg = Message.obtain();
        msg.what = LicenceImageHandler.MSG_HANDLE_ERROR_INFO;
        msg.obj = info;
        handler.sendMessage(msg);
    }

    /**
     * Registers the surface callback on each attach, so surfaceCreated starts the preview.
     * releaseCamera removes it again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initHolder(getContext());
    }

    private void initHolder(Context context) {
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
    }

    /**
     * The fragment calls this in onCreateView, before the view is attached and the surface exists.
     */
    public void setHandler(final Handler handler) {
        this.handler = handler;
        taskExecutor = new CameraActionImp(handler);

    }

    /**
     * Has no effect unless a camera is open. FLASH_MODE_ON makes the flash fire when a picture is
     * taken, not as a steady torch.
     */
    public void configLight(boolean open) {
        if (camera == null) {
            return;
        }
        final Camera.Parameters parameters = camera.getParameters();
        if (open) {
            // 开启
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
        } else {
            // 关闭
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        camera.setParameters(parameters);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-finger taps focus, and focus errors are ignored. Returning true consumes
        // every touch on the preview.
        if (event.getPointerCount() == 1 && camera != null) {
            try {
                focusAt(event, camera);
            } catch (Exception e) {
            }
        }
        return true;
    }

    private void focusAt(MotionEvent event, @NonNull final Camera camera) {
        final int width = getWidth();
        final int height = getHeight();

        // CameraUtil maps the tap position and view size to the rectangle the camera API expects,
        // with scale 1.0.
        final Rect tapAreaRect = CameraUtil.calculateCameraTapArea(event.getX(), event.getY(), 1.0f, width, height);

        // Cancels any autofocus in progress before starting a new one.
        camera.cancelAutoFocus();
        final Camera.Parameters parameters = camera.getParameters();
        // 获取相机参数的InnerClass:Area
        if (parameters.getMaxNumFocusAreas() > 0) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            focusAreas.add(new Camera.Area(tapAreaRect, 800));
            parameters.setFocusAreas(focusAreas);
        }

        try {
            // The parameters, including any focus area above, are applied only on this branch or
            // in the catch below.
            List<String> focusModes = camera.getParameters().getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                // The current mode is saved so that it can be put back once autofocus succeeds; on
                // failure the camera stays in auto mode.
                final String focusMode = parameters.getFocusMode();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            Camera.Parameters params = camera.getParameters();
                            params.setFocusMode(focusMode);
                            camera.setParameters(params);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // If anything fails, continuous picture focus is set instead.
            Log.e("AutoFocus", e.getMessage());
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Both this and resumePreview can fire around a resume; startPreview's flag lets only the
        // first one open the camera.
        startPreview(holder);
    }


    public void resumePreview() {
        startPreview(getHolder());
    }

    public void onPausePreview() {
        // The flag is cleared first, so an open still running on the worker releases its camera
        // instead of starting the preview. The camera itself stays open after stopPreview.
        previewing = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

    private void startPreview(final SurfaceHolder holder) {
        // The flag is set on the main thread before the task is queued. Example: onResume and
        // surfaceCreated both call in, but only the first queues an open.
        if (!previewing) {
            previewing = true;
            taskExecutor.executeTask(new Runnable() {
                @Override
                public void run() {
                    // Synchronises on the view, the same lock as releaseCamera, so opening and
                    // releasing cannot interleave. A camera opened after a pause or release is
                    // freed at once.
                    synchronized (CameraPreview.this) {
                        camera = getCamera();
                        if (camera == null) {
                            return;
                        }
                        if (!previewing) {
                            camera.release();
                            camera = null;
                            return;
                        }
                    }
                    try {
                        // Waits 100 ms before configuring; an interruption is ignored.
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                    try {
                        // Sets continuous focus and the picture size chosen by CameraUtil, then
                        // orientation, display surface and preview start. A failure here is only
                        // logged, and the camera stays open without a preview.
                        final Camera.Parameters parameters = camera.getParameters();
                        // 连续对焦
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        CameraUtil.setPictureSize(parameters);
                        camera.setParameters(parameters);

                        camera.setDisplayOrientation(getDisplayOrientation());
                        camera.setPreviewDisplay(holder);
                        camera.startPreview();
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            });
        }
    }

    /**
     * Rotates the back camera's sensor orientation against the display rotation, adding 360 so the
     * result is never negative. Example: sensor 90 with rotation 0 gives 90; sensor 90 with
     * rotation 90 gives 0.
     */
    private int getDisplayOrientation() {
        int degrees = 0;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        int result = (360 + info.orientation - degrees) % 360;
        Log.e(TAG, "cameraInfo:" + info.orientation + " degree:" + degrees);
        return result;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Keeps the preview orientation in step when the surface changes.
        if (camera != null) {
            camera.setDisplayOrientation(getDisplayOrientation());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Shares a lock with the open step in startPreview. Clearing the flag makes an open still in
     * flight discard its camera.
     */
    private synchronized void releaseCamera() {
        previewing = false;
        if (camera == null) {
            return;
        }
        try {
            // The callback is added back on the next onAttachedToWindow.
            surfaceHolder.removeCallback(this);
            if (camera != null) {
                camera.cancelAutoFocus();
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Any failure starting the capture is logged and the preview restarted.
     */
    public void onTakePic(final int viewWidth, final int viewHeight, final int photoWidth, final int photoHeight, final int photoLeft, final int photoTop) {
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] d, Camera camera2) {
                    // When no output file is available, the preview is restarted so the user can
                    // retry. Otherwise the preview is paused until the fragment resumes it after
                    // an empty error or a null result, or on the next onResume.
                    final File f = CameraUtil.getOutputPicFile(getContext());

                    if (f != null) {
                        Log.d(TAG, f.getAbsolutePath());
                        onPausePreview();
                        taskExecutor.saveThenRecPhoto(d,f,viewWidth,viewHeight,photoWidth,photoHeight,photoLeft,photoTop);
                    } else {
                        restartPreview();
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            restartPreview();
        }
    }

    /**
     * Restarts the current camera only. It neither opens a camera nor changes the previewing flag.
     */
    private void restartPreview() {
        if (camera != null) {
            try {
                camera.startPreview();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    }

}
