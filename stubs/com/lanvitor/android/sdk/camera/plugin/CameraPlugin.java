// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given: a
// device-bound camera with its plugin screens): a plugin's views, options and listeners, as its
// factory builds them.
package com.lanvitor.android.sdk.camera.plugin;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvitor.android.sdk.camera.CameraContext;
import com.lanvitor.android.sdk.camera.enums.MainType;

import java.util.HashMap;
import java.util.Map;

public class CameraPlugin {

    public interface OnActionClickListener {
        void onActionClick(CameraContext context, CameraPlugin plugin);
    }

    public interface OnTakePictureListener {
        void onTakePicture(CameraContext context, CameraPlugin plugin, Bitmap bitmap);
    }

    public interface LifecycleListener {
        void onEnterPlugin(CameraContext context, CameraPlugin plugin);

        void onReleasePlugin(CameraContext context, CameraPlugin plugin);
    }

    public static class SimpleLifecycle implements LifecycleListener {
        @Override
        public void onEnterPlugin(CameraContext context, CameraPlugin plugin) {
        }

        @Override
        public void onReleasePlugin(CameraContext context, CameraPlugin plugin) {
        }
    }

    private View maskView;
    private View bottomPluginView;
    private boolean showBackIcon = true;
    private int actionViewLayoutRes;
    private View actionView;
    private OnActionClickListener onActionClickListener;
    private OnTakePictureListener onTakePictureListener;
    private MainType mainType = MainType.TYPE_TAKE_PICTURE;
    private String[] defaultToolsList = new String[0];
    private String pluginType;
    private String pluginName;
    private boolean supportZoom;
    private LifecycleListener lifecycleListener;
    private final Map<String, Object> customParam = new HashMap<>();

    public View getMaskView() {
        return maskView;
    }

    public View getBottomPluginView() {
        return bottomPluginView;
    }

    public boolean isShowBackIcon() {
        return showBackIcon;
    }

    /** The action view, inflated from its layout on first use. */
    public View getActionView() {
        if (actionView == null && actionViewLayoutRes != 0 && maskView != null) {
            actionView = LayoutInflater.from(maskView.getContext()).inflate(actionViewLayoutRes, null);
        }
        return actionView;
    }

    public OnActionClickListener getOnActionClickListener() {
        return onActionClickListener;
    }

    public OnTakePictureListener getOnTakePictureListener() {
        return onTakePictureListener;
    }

    public MainType getMainType() {
        return mainType;
    }

    public String[] getDefaultToolsList() {
        return defaultToolsList;
    }

    public String getPluginType() {
        return pluginType;
    }

    public String getPluginName() {
        return pluginName;
    }

    public boolean isSupportZoom() {
        return supportZoom;
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    /** The parameters the camera was opened with for this plugin. */
    public Map<String, Object> getCustomParam() {
        return customParam;
    }

    public static class Builder {
        private final CameraPlugin plugin = new CameraPlugin();

        public Builder setMaskView(View maskView) {
            plugin.maskView = maskView;
            return this;
        }

        public Builder setBottomPluginView(View bottomPluginView) {
            plugin.bottomPluginView = bottomPluginView;
            return this;
        }

        public Builder setShowBackIcon(boolean showBackIcon) {
            plugin.showBackIcon = showBackIcon;
            return this;
        }

        public Builder setActionViewLayoutRes(int layoutRes) {
            plugin.actionViewLayoutRes = layoutRes;
            return this;
        }

        public Builder setOnActionClickListener(OnActionClickListener listener) {
            plugin.onActionClickListener = listener;
            return this;
        }

        public Builder setOnTakePictureListener(OnTakePictureListener listener) {
            plugin.onTakePictureListener = listener;
            return this;
        }

        public Builder setMainType(MainType mainType) {
            plugin.mainType = mainType;
            return this;
        }

        public Builder setDefaultToolsList(String... tools) {
            plugin.defaultToolsList = tools;
            return this;
        }

        public Builder setPluginType(String type, String name) {
            plugin.pluginType = type;
            plugin.pluginName = name;
            return this;
        }

        public Builder setSupportZoom(boolean supportZoom) {
            plugin.supportZoom = supportZoom;
            return this;
        }

        public Builder setCameraPluginLifecycleListener(LifecycleListener listener) {
            plugin.lifecycleListener = listener;
            return this;
        }

        public CameraPlugin build() {
            return plugin;
        }
    }
}
