/*
 * Reuses the base select window unchanged, only forwarding the context to its constructor.
 */
package com.lanvitor.fengche.lib.car.widget;

import android.content.Context;

import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;

/**
 * 选择窗口
 */

public class SelectWindow extends FCBaseSelectWindow {
    public SelectWindow(Context context) {
        super(context);
    }
}
