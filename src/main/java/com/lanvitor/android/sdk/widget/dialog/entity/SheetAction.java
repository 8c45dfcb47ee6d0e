package com.lanvitor.android.sdk.widget.dialog.entity;

/**
 * One row of a bottom sheet: the code reported on a tap, the name shown, and the text colour
 * (0: the default colour).
 */
public class SheetAction {
    private String actionCode;
    private String actionName;
    private int actionColor;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getActionColor() {
        return actionColor;
    }

    public void setActionColor(int actionColor) {
        this.actionColor = actionColor;
    }
}
