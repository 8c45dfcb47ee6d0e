package com.lanvitor.android.jarvis.webview.core;

import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButton;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButtonItem;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.navigation.AppBar;
import com.lanvitor.android.jarvis.webview.util.GsonUtil;
import com.lanvitor.android.jarvis.webview.util.StringUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The container's title bar as the bridges see it. It starts with a back button (the route
 * "backOldClick", which lets the page decide first) and the page's title.
 */
class NavigationInstructionImpl implements NavigationInstruction {

    private static final String TITLE = "title";
    private static final String BUTTONS = "buttons";
    private static final String BACK_INDEX = "0";

    private final AppBar mAppBar;

    NavigationInstructionImpl(AppBar appBar) {
        mAppBar = appBar;
        if (mAppBar != null) {
            mAppBar.setButton(AppBar.MODE_HEAD, new TitleBarButtonItem("返回", null, BACK_INDEX,
                    StringUtil.getProtocol("backOldClick")));
        }
    }

    /**
     * A nav config may give the bar's "title" (text) and its "buttons" (a list of button groups, each
     * with its mode, enable and btn items).
     */
    @Override
    public void updateNavigationConfig(Map navConfig) {
        if (navConfig == null || mAppBar == null) {
            return;
        }
        Object title = navConfig.get(TITLE);
        if (title instanceof String) {
            changeTitle(new TitleBarCenter((String) title));
        }
        Object buttons = navConfig.get(BUTTONS);
        if (buttons instanceof List) {
            for (Object group : (List) buttons) {
                TitleBarButton button = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(group), TitleBarButton.class);
                updateButtons(button);
            }
        }
    }

    @Override
    public void changeTitle(TitleBarCenter center) {
        if (mAppBar != null && center != null) {
            mAppBar.setTitle(center.getTitle());
        }
    }

    @Override
    public void updateButtons(TitleBarButton button) {
        if (mAppBar == null || button == null) {
            return;
        }
        List<TitleBarButtonItem> items = button.getBtn() == null
                ? Collections.<TitleBarButtonItem>emptyList() : button.getBtn();
        mAppBar.setButtons(button.getMode(), items);
        mAppBar.setGroupEnabled(button.getMode(), button.isEnable());
    }

    @Override
    public void deleteButton(String mode, String index) {
        if (mAppBar != null) {
            mAppBar.removeButton(mode, index);
        }
    }

    @Override
    public void pageStart() {
        if (mAppBar != null) {
            mAppBar.setProgress(0);
        }
    }

    @Override
    public void pageProgress(int progress) {
        if (mAppBar != null) {
            mAppBar.setProgress(progress);
        }
    }

    @Override
    public void pageFinish() {
        if (mAppBar != null) {
            mAppBar.hideProgress();
        }
    }

    @Override
    public void pageError() {
        if (mAppBar != null) {
            mAppBar.hideProgress();
        }
    }
}
