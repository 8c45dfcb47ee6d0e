/*
 * Shows or removes the secondary right-hand title bar button when page script calls
 * SetRightSubBar. When show is "1", it builds a one-item TitleBarButton in tailMode at index 1,
 * with the payload's title and image and a protocol built from shareClick, and passes it to the
 * navigation instruction's updateButtons. Otherwise it deletes the button at that mode and index.
 * No reply is sent through the callback.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.ui;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButton;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButtonItem;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarItem;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;
import com.lanvitor.android.jarvis.webview.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetRightSubBarBridge extends JarvisWebviewJsBridge<TitleBarItem, Map> {
    private static final String SET_RIGHT_SUB_BAR_BRIDGE = "SetRightSubBar";
    private static final String SHOW_CODE = "1";
    private static final String MODE = "tailMode";
    private static final String PROTOCOL_VALUE = "shareClick";
    /**
     * Index 1 keeps this button apart from the primary button at index 0 in the same tailMode, so
     * deleting one leaves the other in place.
     */
    private static final String RIGHT_SUB_BUTTON_INDEX = "1";

    @Override
    public void onTriggered(String bridgeName, TitleBarItem data, JsToNativeCallBack<Map> callback) {
        // Returns early with no reply when no navigation instruction is available.
        NavigationInstruction mNavigationInstruction = JarvisWebviewManager.getInstance().getNavigationInstruction();
        if (mNavigationInstruction == null) {
            return;
        }
        // TextUtils.equals tolerates a null show, so a payload without show takes the delete
        // branch.
        if (TextUtils.equals(SHOW_CODE, data.getShow())) {
            TitleBarButtonItem buttonItem = new TitleBarButtonItem(
                    data.getTitle(),
                    data.getImageUrl(),
                    RIGHT_SUB_BUTTON_INDEX,
                    StringUtil.getProtocol(PROTOCOL_VALUE));
            // Enabled, with a single-item list, so only this slot is described to updateButtons.
            TitleBarButton rightButton = new TitleBarButton();
            rightButton.setMode(MODE);
            rightButton.setEnable(true);
            List<TitleBarButtonItem> items = new ArrayList<>();
            items.add(buttonItem);
            rightButton.setBtn(items);
            mNavigationInstruction.updateButtons(rightButton);
        } else {
            mNavigationInstruction.deleteButton(MODE, RIGHT_SUB_BUTTON_INDEX);
        }
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return SET_RIGHT_SUB_BAR_BRIDGE;
    }
}
