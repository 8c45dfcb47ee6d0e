/*
 * Time selection dialog that adds nothing to its base dialog; the constructor only passes the
 * context on.
 */
package com.lanvitor.fengche.lib.car.widget.wheelview;

import android.content.Context;

import com.lanvitor.fengche.lib.baseview.widget.wheelview.FCBaseTimeSelectDialog;

/**
 * 时间选择对话框
 */
public class TimeSelectDialog extends FCBaseTimeSelectDialog {
    public TimeSelectDialog(Context context) {
        super(context);
    }
}
