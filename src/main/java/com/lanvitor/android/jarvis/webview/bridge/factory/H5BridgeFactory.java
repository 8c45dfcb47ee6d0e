package com.lanvitor.android.jarvis.webview.bridge.factory;

import com.lanvitor.android.jarvis.webview.bridge.Bridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.network.WebNetworkNotifyBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.AlertBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.ChangeOrientationBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.DownLoadH5Bridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.GPSBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.JockeyExistBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.JockeyVersionBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.MapBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.SetWebViewTagBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.other.StackManager;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.SetRefreshBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.SetRightBarBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.SetRightSubBarBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.SetWebViewTitleBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui.UpdateTitleButtonBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.user.UserBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc.GetWebVCDataBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc.JarvisWebviewCallbackBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc.OpenVCBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc.PopAndPushVCBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc.PushWebVCBridge;
import com.lanvitor.android.jarvis.webview.bridge.h5bridge.vc.TriggleWebVCCallbackBridge;

/**
 * Makes the built-in bridge that EventDisPatcher registers under each name. Names whose bridge the
 * container does not hold (the picture, share and capture bridges the app serves through its router
 * modules) give null, which BridgeProcessor skips.
 */
public class H5BridgeFactory {

    public Bridge createBridge(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "AlertBridge":
                return new AlertBridge();
            case "DownLoadH5Handler":
                return new DownLoadH5Bridge();
            case "GPSBridge":
                return new GPSBridge();
            case "JockeyExistBridge":
                return new JockeyExistBridge();
            case "JockeyVersionBridge":
                return new JockeyVersionBridge();
            case "MapBridge":
                return new MapBridge();
            case "SetWebViewTagBridge":
                return new SetWebViewTagBridge();
            case "StackManager":
                return new StackManager();
            case "SetRightBar":
                return new SetRightBarBridge();
            case "SetRightSubBar":
                return new SetRightSubBarBridge();
            case "SetWebViewTitle":
                return new SetWebViewTitleBridge();
            case "updateButton":
                return new UpdateTitleButtonBridge();
            case "UserBridge":
                return new UserBridge();
            case "GetWebVCDataBridge":
                return new GetWebVCDataBridge();
            case "OpenVCBridge":
                return new OpenVCBridge();
            case "PopAndPushVCBridge":
                return new PopAndPushVCBridge();
            case "PushWebVCBridge":
                return new PushWebVCBridge();
            case "TriggleWebVCCallbackBridge":
                return new TriggleWebVCCallbackBridge();
            case "changeOrientation":
                return new ChangeOrientationBridge();
            case "SetWebViewRefreshEnable":
                return new SetRefreshBridge();
            case "JarvisWebviewCallbackBridge":
                return new JarvisWebviewCallbackBridge();
            case "WebNetworkNotify":
                return new WebNetworkNotifyBridge();
            default:
                return null;
        }
    }
}
