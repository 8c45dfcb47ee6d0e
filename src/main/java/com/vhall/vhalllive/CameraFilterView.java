/*
 * Shows the live camera picture on an OpenGL surface, passes its frames through a GPUImage filter
 * (plain or beauty), and sizes the view to cover the screen at the preview's aspect ratio. The
 * inner CameraManager2 holds the Camera: it opens it, sets preview size, white balance and focus,
 * hands it to gpuImage with rotation and mirror flags, and releases it on pause or switch. Both
 * constructors build gpuImage, cameraHelper and the manager. init must then be called with an
 * Activity, because setPixel_type and setLayout read that Activity's requested orientation. The
 * flags flashOn and backCamera are written by both the outer view and the manager.
 */
package com.vhall.vhalllive;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vhall.gpuimage.GPUImage;
import com.vhall.gpuimage.GPUImageRenderer;
import com.vhall.gpuimage.VhallFilterAdjuster;
import com.vhall.gpuimage.camera.CameraHelper;
import com.vhall.gpuimage.gpuimagefilter.GPUImageFilter;
import com.vhall.gpuimage.gpuimagefilter.VhallBeautyFilter;
import com.vhall.vhalllive.common.CameraInterface;

import java.util.List;

public class CameraFilterView extends GLSurfaceView implements Constants,
        CameraInterface {
    /**
     * Created in initComponents; receives the camera, the current filter, the beauty flag and the
     * publish start and stop calls.
     */
    private GPUImage gpuImage;
    private GPUImageFilter filter;
    /**
     * Set only when the beauty filter is chosen and kept after switching back to the plain filter,
     * which is why setFilterAdjuster also checks the filter's type.
     */
    private VhallFilterAdjuster filterAdjuster;
    public boolean mIsOpenBeautyFilter = false;
    /**
     * Kept within 1 to 3 by setPixel_type; any other value is stored as 1.
     */
    private int pixelType = 1;

    /*** 当前预览的宽高** */
    protected int mPreviewWidth = 640;
    /**
     * These defaults hold only until setPixel_type replaces them from LiveParam; width is the long
     * side in camera terms.
     */
    protected int mPreviewHeight = 480;

    public boolean mIsPreviewing = false;
    private boolean publishing = false;
    /**
     * True only while camera id 0 is selected; flash toggling works only in that state.
     */
    private boolean backCamera = true;
    protected Activity mActivity = null;
    private CameraManager2 cameraManager;

    private boolean flashOn = false;
    /**
     * Screen size in pixels, read in init before setLayout uses it.
     */
    private GestureUtils.Screen screen = null;
    private boolean layoutDone = false;

    private int[] frameBuffer = null;
    private CameraHelper cameraHelper;

    /**
     * Owns the single open Camera; every open goes through startPreview and every close through
     * releaseCamera.
     */
    class CameraManager2 {

        private Camera camera;
        private int cameraId = 0;
        /**
         * Starts at 0, so the first switch passes the two-second check at any real clock time.
         */
        private long lastSwitchTime = 0;

        private CameraManager2() {
        }

        /**
         * Reopens whichever id was last selected, since pausePreview fully released the camera.
         */
        public boolean resumePreview() {
            return startPreview(cameraId);
        }

        public void pausePreview() {
            releaseCamera();
        }

        public void switchCamera() {

            long curSwitchTime = System.currentTimeMillis();
            // ignore switches within 2 seconds of the previous one
            if (curSwitchTime - lastSwitchTime <= 2000L
                    && curSwitchTime - lastSwitchTime >= 0) {
                return;
            }

            // The current camera is freed first so the device can be opened again under the next
            // id.
            releaseCamera();

            // Cycles through ids: with two cameras 0 becomes 1 and 1 becomes 0; with one camera
            // the id stays 0.
            cameraId = (cameraId + 1) % cameraHelper.getNumberOfCameras();

            if (cameraId == 0) {
                backCamera = true;
            } else {
                backCamera = false;
            }

            startPreview(cameraId);

            // Throttled calls return before this line, so only a completed switch resets the
            // two-second window.
            lastSwitchTime = curSwitchTime;
        }

        /**
         * Flips between torch and off only on the back camera with an open Camera; otherwise
         * nothing changes and the current flashOn is returned.
         */
        public boolean toggleFlash() {
            if (flashOn) {
                if (null != camera && backCamera) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                    flashOn = false;
                }
            } else {
                if (null != camera && backCamera) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(parameters);
                    flashOn = true;
                }
            }
            return flashOn;
        }

        /**
         * Returns false when opening or the first parameter steps throw, including a null Camera
         * from openCamera, or when setParameters throws a RuntimeException; otherwise the camera
         * is handed to gpuImage and true is returned.
         */
        private boolean startPreview(int camId) {
            boolean res = true;
            Camera.Parameters parameters = null;

            try {
                camera = openCamera(camId);
                parameters = camera.getParameters();
                parameters.setPreviewSize(mPreviewWidth, mPreviewHeight);
                parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            } catch (Exception e) {
                res = false;
            }
            if (!res) {
                return res;
            }
            // Continuous video focus is set only when the device lists it; otherwise the device's
            // default focus mode is left in place.
            List<String> supportFocusModes = parameters.getSupportedFocusModes();
            LogManager.d("vhallSDK", "supportFocusModes --> " + supportFocusModes);
            if (supportFocusModes != null
                    && supportFocusModes
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters
                        .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException ex) {
                LogManager.e("vhallSDK", "Camera parameters is failed");
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            /* 设置Camera根据系统的转动而转动预览 */
            int orientation = cameraHelper.getCameraDisplayOrientation(mActivity, cameraId);

            CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
            cameraHelper.getCameraInfo(cameraId, cameraInfo);
            // A front camera is mirrored horizontally.
            boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            boolean flipVertical = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // A front camera in landscape always gets 180, whatever the helper computed.
            if (flipVertical && flipHorizontal){
                orientation = 180;
            }
            Log.d("CameraFilterView","cameraid: " + cameraId + " flipHorizontal: " + flipHorizontal + " flipVertical: " + flipVertical +" orientation: " + orientation);
            // flipVertical only picks the 180 override above; gpuImage always receives false for
            // vertical flip.
            gpuImage.setUpCamera(camera, orientation, flipHorizontal, false);



            return res;
        }

        /**
         * Turns any open failure into a null return instead of an exception.
         */
        private Camera openCamera(int camId) {
            Camera camera = null;
            try {
                camera = cameraHelper.openCamera(camId);
            } catch (Exception e) {
                camera = null;
                e.printStackTrace();
            }

            return camera;
        }

        /**
         * Callbacks are cleared before stopPreview and release so no frame callback reaches a
         * released camera; nulling the field makes a second call do nothing.
         */
        private void releaseCamera() {
            if (null != camera) {
                camera.setPreviewCallbackWithBuffer(null);
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
                // Releasing the camera turns the torch off, so the flag is reset to match.
                flashOn = false;
            }
        }
    }

    public CameraFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponents();
    }

    public CameraFilterView(Context context) {
        super(context);
        initComponents();
    }

    public int getPixel_type() {
        return pixelType;
    }

    /**
     * Falls back to 0 when no manager exists.
     */
    public int getCurrentCamerId() {
        if (cameraManager != null)
            return cameraManager.cameraId;
        return 0;
    }

    /**
     * Only records the id and the back-camera flag; the camera itself changes at the next resume.
     */
    public void setCurrentCamerId(int camerId) {
        if (cameraManager != null) {
            cameraManager.cameraId = camerId;
            if (camerId == 0) {
                backCamera = true;
            } else {
                backCamera = false;
            }
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Asks the platform Camera API directly rather than cameraHelper.
     */
    public static int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Needs mActivity, so it may be called only after init has stored the Activity.
     */
    public void setPixel_type(int pixel_type) {
        if (pixel_type != 1 && pixel_type != 2
                && pixel_type != 3)
            this.pixelType = 1;
        else
            this.pixelType = pixel_type;
        mPreviewWidth = LiveParam.getVideoWidth(pixel_type);
        mPreviewHeight = LiveParam.getVideoHeight(pixel_type);
        // The surface buffer keeps camera width by height in landscape and is swapped otherwise,
        // e.g. 640x480 becomes 480x640 in portrait.
        if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getHolder().setFixedSize(mPreviewWidth, mPreviewHeight);
        } else {
            getHolder().setFixedSize(mPreviewHeight, mPreviewWidth);
        }
    }

    /**
     * gpuImage is given the native pusher and this view before the camera objects are built.
     */
    private void initComponents() {
        gpuImage = new GPUImage(getContext());
        gpuImage.setNativeLive(NativeLiveHelper.getNativeLivePush());
        gpuImage.setGLSurfaceView(this);
        cameraHelper = new CameraHelper(getContext());
        cameraManager = new CameraManager2();
    }

    /**
     * Resets all state flags, then sets the preview size, which needs mActivity, then reads the
     * screen and lays out from both.
     */
    public void init(int pixel_type, Activity context,
                     ViewGroup.LayoutParams layoutParams) {
        mActivity = context;
        mIsPreviewing = false;
        publishing = false;
        flashOn = false;
        mIsOpenBeautyFilter = false;
        setPixel_type(pixel_type);
        screen = GestureUtils.getScreenPix(mActivity);
        setLayout(layoutParams);
    }

    public void setAutoCloseFilterCallback(GPUImageRenderer.AutoCloseBaeutyFilter listener) {

        if (gpuImage != null) {
            gpuImage.setAutoCloseFilterCallback(listener);
        }
    }

    /**
     * The local flag is set before gpuImage is told to start.
     */
    @Override
    public void startPublish() {
        publishing = true;

        gpuImage.startPublish();

    }

    @Override
    public void stopPublish() {
        publishing = false;
        gpuImage.stopPublish();

    }

    /**
     * May be silently ignored if called within two seconds of the last switch.
     */
    public void changeCamera() {

        cameraManager.switchCamera();

    }

    public boolean changeFlash() {
        return cameraManager.toggleFlash();
    }

    public void pause() {
        cameraManager.pausePreview();
    }

    public boolean resume() {
        return cameraManager.resumePreview();
    }

    public boolean isShowFilter() {
        return mIsOpenBeautyFilter;
    }

    /**
     * Each call builds a new filter instance; the beauty path also binds a new adjuster to that
     * instance.
     */
    public void setFilterToBeauty(boolean isBeauty) {
        if (isBeauty) {
            filter = new VhallBeautyFilter();
            gpuImage.setFilter(filter);
            mIsOpenBeautyFilter = true;
            gpuImage.setIsOpenBeautyFilter(mIsOpenBeautyFilter);
            filterAdjuster = new VhallFilterAdjuster(filter);
        } else {
            filter = new GPUImageFilter();
            gpuImage.setFilter(filter);
            mIsOpenBeautyFilter = false;
            gpuImage.setIsOpenBeautyFilter(mIsOpenBeautyFilter);


        }
    }

    /**
     * Progress is applied only while the beauty filter is active; otherwise the call does nothing.
     */
    public void setFilterAdjuster(int progress) {
        if (filterAdjuster != null && filter != null && filter instanceof VhallBeautyFilter) {
            filterAdjuster.adjust(progress);
        }

    }

    /**
     * True once the beauty filter has been enabled at least once, even if it was later turned off.
     */
    public boolean canFilterAdjuster() {

        return filterAdjuster != null;
    }

    public void setFirstFrameCallback(GPUImageRenderer.FirstFrameCallback callback) {

        gpuImage.setFirstFrameCallback(callback);
    }

    /**
     * Sizes the view so the preview covers the space at its own aspect ratio, with equal margins
     * (negative when the view overflows) to centre it. Example in portrait: preview 640x480,
     * screen 1080x1920, not fullscreen so height 1880; 640*1080=691200 is not above
     * 480*1880=902400, so width=480*1880/640=1410, height=1880, margin=(1080-1410)/2=-165, top and
     * bottom 0.
     */
    private void setLayout(
            android.view.ViewGroup.LayoutParams linearLayoutParams) {
        if (mActivity == null) {
            return;
        }
        int y = 0;
        // When the window is not fullscreen, 40 pixels are taken off the usable height.
        int fullScreenMask = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        boolean flag = (mActivity.getWindow().getAttributes().flags & fullScreenMask) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (!flag) {
            y = 40;
        }

        int screenHeight = 0;
        int screenWidth = 0;
        int margin = 0;
        // In portrait the preview is turned, so preview width is matched against screen height and
        // preview height against screen width.
        if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screen.heightPixels -= y;
            screenWidth = screen.widthPixels;
            screenHeight = screen.heightPixels;
            int currentWidth, currentHeight;
            if (mPreviewWidth * screenWidth > mPreviewHeight * screenHeight) {
                currentHeight = mPreviewWidth * screenWidth / mPreviewHeight;
                currentWidth = screenWidth;
            } else {
                currentWidth = mPreviewHeight * screenHeight / mPreviewWidth;
                currentHeight = screenHeight;
            }
            margin = (screenWidth - currentWidth) / 2;
            // Half the height difference is used as top and bottom margin, as in landscape.
            int bot = (screenHeight - currentHeight) / 2;

            // Only these three layout types are handled; any other leaves the current layout
            // params unchanged.
            if (linearLayoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        currentWidth, currentHeight);
                layoutParams.setMargins(margin, bot, margin, bot);
                setLayoutParams(layoutParams);
            } else if (linearLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        currentWidth, currentHeight);
                layoutParams.setMargins(margin, bot, margin, bot);
                setLayoutParams(layoutParams);
            } else if (linearLayoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        currentWidth, currentHeight);
                layoutParams.setMargins(margin, bot, margin, bot);
                setLayoutParams(layoutParams);
            }
        } else {
            // Landscape example: preview 1280x720, fullscreen 1920x1080; 720*1920 equals
            // 1280*1080, so height=1080, width=1280*1080/720=1920, and all margins are 0.
            screenWidth = screen.widthPixels;
            screenHeight = screen.heightPixels - y;
            int currentWidth, currentHeight;
            if (mPreviewHeight * screenWidth > mPreviewWidth * screenHeight) {
                currentHeight = mPreviewHeight * screenWidth / mPreviewWidth;
                currentWidth = screenWidth;
            } else {
                currentHeight = screenHeight;
                currentWidth = mPreviewWidth * screenHeight / mPreviewHeight;
            }

            margin = (screenWidth - currentWidth) / 2;
            int top = (screenHeight - currentHeight) / 2;
            if (linearLayoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        currentWidth, currentHeight);
                layoutParams.setMargins(margin, top, margin, top);
                setLayoutParams(layoutParams);
            } else if (linearLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        currentWidth, currentHeight);
                layoutParams.setMargins(margin, top, margin, top);
                setLayoutParams(layoutParams);
            } else if (linearLayoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        currentWidth, currentHeight);
                layoutParams.setMargins(margin, top, margin, top);
                setLayoutParams(layoutParams);
            }
        }
        // Requests a redraw after the new layout params are set.
        invalidate();
    }

}
