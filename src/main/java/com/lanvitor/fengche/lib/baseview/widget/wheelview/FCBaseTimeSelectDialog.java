package com.lanvitor.fengche.lib.baseview.widget.wheelview;

import android.content.Context;

import com.lanvitor.fengche.lib.price.widget.wheelview.TimeSelectDialog;

/**
 * The year/month wheel dialog of the base views: the price library's TimeSelectDialog (its
 * setDate, setMinValues, setMaxYear and OnFinishListener).
 */
public class FCBaseTimeSelectDialog extends TimeSelectDialog {

    public FCBaseTimeSelectDialog(Context context) {
        super(context);
    }
}
