// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given: a
// device-bound camera with its plugin screens): what a plugin sees of the running camera. It
// holds the camera's activity, the container for the plugin's views and the route callback the
// result goes to.
package com.lanvitor.android.sdk.camera;

import android.app.Activity;
import android.view.ViewGroup;

import com.lanvitor.android.router.core.Router;

import java.util.Map;

public class CameraContext {
    private final Activity activity;
    private final ViewGroup customViewContainer;
    private final int routerId;
    private final CameraController cameraController = new CameraController();
    private boolean takePhotoEnable = true;

    public CameraContext(Activity activity, ViewGroup customViewContainer, int routerId) {
        this.activity = activity;
        this.customViewContainer = customViewContainer;
        this.routerId = routerId;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getCustomViewContainer() {
        return customViewContainer;
    }

    public CameraController getCameraController() {
        return cameraController;
    }

    public boolean isTakePhotoEnable() {
        return takePhotoEnable;
    }

    public void setTakePhotoEnable(boolean takePhotoEnable) {
        this.takePhotoEnable = takePhotoEnable;
    }

    /** Hands the plugin's result to whoever opened the camera; finish closes the camera too. */
    public void invokeCallback(Map<String, Object> result, boolean finish) {
        Router.invokeCallback(routerId, result);
        if (finish) {
            activity.finish();
        }
    }

    /** The camera's settings a plugin may change. */
    public static class CameraController {
        private String flashMode = "off";

        public void setFlashMode(String flashMode) {
            this.flashMode = flashMode;
        }

        public String getFlashMode() {
            return flashMode;
        }
    }
}
