package com.lanvitor.android.jarvis.webview.connectors;

import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarButton;
import com.lanvitor.android.jarvis.webview.bridge.model.navigation.TitleBarCenter;

import java.util.Map;

/**
 * What the bridges and the container may do to the title bar of the current page.
 */
public interface NavigationInstruction {

    void updateNavigationConfig(Map navConfig);

    void changeTitle(TitleBarCenter center);

    void updateButtons(TitleBarButton button);

    void deleteButton(String mode, String index);

    void pageStart();

    void pageProgress(int progress);

    void pageFinish();

    void pageError();
}
