package com.lanvitor.android.jarvis.webview.bridge.model.navigation;

import java.util.List;

/**
 * A group of title-bar buttons (mode "headMode" on the left, "tailMode" on the right).
 */
public class TitleBarButton {

    private String mode;
    private boolean enable;
    private List<TitleBarButtonItem> btn;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<TitleBarButtonItem> getBtn() {
        return btn;
    }

    public void setBtn(List<TitleBarButtonItem> btn) {
        this.btn = btn;
    }
}
