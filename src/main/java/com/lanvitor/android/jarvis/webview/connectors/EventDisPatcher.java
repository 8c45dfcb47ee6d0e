/*
 * Registers the built-in H5 bridges with the shared BridgeProcessor and forwards image loading to
 * it. A single lazily created instance owns a static flag, so the long list of bridges is
 * registered at most once after a complete pass. Each bridge is built by handing a name string to
 * H5BridgeFactory.createBridge and passing the result straight to BridgeProcessor.registerBridge.
 * JarvisWebviewConfig.Builder calls initRegisterBridge both when it is created and again in build.
 * loadImage needs JarvisWebviewManager to have a current Activity and does nothing otherwise.
 */
package com.lanvitor.android.jarvis.webview.connectors;

import android.app.Activity;
import android.widget.ImageView;

import com.lanvitor.android.jarvis.webview.bridge.factory.H5BridgeFactory;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

public final class EventDisPatcher {

    /**
     * Names handed to H5BridgeFactory.createBridge in initRegisterBridge. Each constant is read
     * only there, so changing a value changes which bridge the factory is asked for.
     */
    private static final String BROWSE_PIC_BRIDGE = "BrowsePicBridge";
    private static final String CAPTURE_PIC_BRIDGE = "CapturePicBridge";
    private static final String CUT_IMAGE_BRIDGE = "CutImageBridge";
    private static final String MODULE_HANDLER = "moduleHandler";
    private static final String ALERT_BRIDGE = "AlertBridge";
    private static final String DOWNLOAD_H5_HANDLER = "DownLoadH5Handler";
    private static final String GPS_BRIDGE = "GPSBridge";
    private static final String JOCKEY_EXIST_BRIDGE = "JockeyExistBridge";
    private static final String JOCKEY_VERSION_BRIDGE = "JockeyVersionBridge";
    private static final String MAP_BRIDGE = "MapBridge";
    private static final String SET_WEBVIEW_TAG = "SetWebViewTagBridge";
    private static final String STACK_MANAGER = "StackManager";

    private static final String H5_SHARE_BRIDGE = "H5ShareBridge";
    private static final String H5_SINGLE_SHARE_BRIDGE = "H5SingleShareBridge";
    private static final String CHANGE_TITLE_BAR_STYLE = "changeTitleBarStyle";
    private static final String CHANGE_WEBVIEW_TITLE_BRIDGE = "ChangeWebViewTitle";
    private static final String DELETE_BUTTON = "deleteButton";
    private static final String H5_MORE_BRIDGE = "H5MoreBridge";
    private static final String SET_CLOSE_BAR_BRIDGE = "SetCloseBar";
    private static final String SET_LEFT_BAR_BRIDGE = "SetLeftBar";
    private static final String SET_RIGHT_BAR_BRIDGE = "SetRightBar";
    private static final String SET_RIGHT_SUB_BAR_BRIDGE = "SetRightSubBar";
    private static final String SET_WEBVIEW_TITLE_BRIDGE = "SetWebViewTitle";
    private static final String UPDATE_BUTTON = "updateButton";
    //user信息
    private static final String USER_BRIDGE = "UserBridge";

    private static final String GET_WEB_VC_DATA_BRIDGE = "GetWebVCDataBridge";
    private static final String OPEN_VC_BRIDGE = "OpenVCBridge";
    private static final String POP_AND_PUSH_VC_BRIDGE = "PopAndPushVCBridge";
    private static final String PUSH_WEB_VC_BRIDGE = "PushWebVCBridge";
    private static final String TRIGGERLE_WEB_VC_CALLBACK_BRIDGE = "TriggleWebVCCallbackBridge";
    // 控制屏幕横竖屏
    private static final String CHANGE_ORIENTATION_BRIDGE = "changeOrientation";
    private static final String SET_WEBVIEW_REFRESH_ENABLE_BRIDGE = "SetWebViewRefreshEnable";



    /**
     * Static guard for initRegisterBridge. It turns true only after every registration call has
     * returned, so later calls skip the whole list.
     */
    private static boolean isInit;

    private static EventDisPatcher INSTANCE = null;

    /**
     * Double-checked creation. The unlocked null test avoids taking the class lock on every call
     * once the instance exists, and the second test inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static EventDisPatcher getInstance() {
        if (INSTANCE == null) {
            synchronized (EventDisPatcher.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EventDisPatcher();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Private, so getInstance is the only way in. The constructor runs once and leaves isInit
     * false, so the first initRegisterBridge call does the registration.
     */
    private EventDisPatcher() {
        isInit = false;
    }


    public void initRegisterBridge() {
        if (isInit) {
            return;
        }

        // One factory serves every createBridge call below. Each bridge is created and registered
        // immediately, in the order listed.
        H5BridgeFactory h5BridgeFactory = new H5BridgeFactory();

        BridgeProcessor processor = BridgeProcessor.getInstance();

        processor.registerBridge(h5BridgeFactory.createBridge(BROWSE_PIC_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(CAPTURE_PIC_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(CUT_IMAGE_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(MODULE_HANDLER));
        //基础功能
        processor.registerBridge(h5BridgeFactory.createBridge(ALERT_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(DOWNLOAD_H5_HANDLER));
        processor.registerBridge(h5BridgeFactory.createBridge(GPS_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(JOCKEY_EXIST_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(JOCKEY_VERSION_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(MAP_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_WEBVIEW_TAG));
        processor.registerBridge(h5BridgeFactory.createBridge(STACK_MANAGER));
        //分享
        processor.registerBridge(h5BridgeFactory.createBridge(H5_SHARE_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(H5_SINGLE_SHARE_BRIDGE));
        //标题栏
        processor.registerBridge(h5BridgeFactory.createBridge(CHANGE_TITLE_BAR_STYLE));
        processor.registerBridge(h5BridgeFactory.createBridge(CHANGE_WEBVIEW_TITLE_BRIDGE));
        //自定义菜单
        processor.registerBridge(h5BridgeFactory.createBridge(DELETE_BUTTON));
        processor.registerBridge(h5BridgeFactory.createBridge(H5_MORE_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_CLOSE_BAR_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_LEFT_BAR_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_RIGHT_BAR_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_RIGHT_SUB_BAR_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_WEBVIEW_TITLE_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(UPDATE_BUTTON));
        //user
        processor.registerBridge(h5BridgeFactory.createBridge(USER_BRIDGE));
        //Web页面跳转相关处理
        processor.registerBridge(h5BridgeFactory.createBridge(GET_WEB_VC_DATA_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(OPEN_VC_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(POP_AND_PUSH_VC_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(PUSH_WEB_VC_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(TRIGGERLE_WEB_VC_CALLBACK_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(CHANGE_ORIENTATION_BRIDGE));
        processor.registerBridge(h5BridgeFactory.createBridge(SET_WEBVIEW_REFRESH_ENABLE_BRIDGE));
        //能力回调处理
        processor.registerBridge(h5BridgeFactory.createBridge("JarvisWebviewCallbackBridge"));
        processor.registerBridge(h5BridgeFactory.createBridge("ControlWebVCBridge"));
        //图片保存
        processor.registerBridge(h5BridgeFactory.createBridge("SCCWebImageCapture"));
        //网络通知
        processor.registerBridge(h5BridgeFactory.createBridge("WebNetworkNotify"));

        // Set only after the last registration. If any createBridge or registerBridge call throws
        // first, the flag stays false and a later call starts again from the first bridge.
        isInit = true;
    }

    /**
     * Looks up the Activity from JarvisWebviewManager on every call instead of keeping one. If
     * there is no current Activity, it returns without loading anything and without telling the
     * caller.
     */
    public void loadImage(ImageView imageView, String url) {
        Activity activity = JarvisWebviewManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        BridgeProcessor.getInstance().loadImage(activity, imageView, url, "");
    }
}
