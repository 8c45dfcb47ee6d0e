/*
 * Base for popups that drop down at full width with content height on a white background. They
 * take no focus, and because a background is set and outside touches are enabled, a touch outside
 * dismisses them.
 */
package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.widgets.fullScreenSelector.R;

public abstract class AbstractDropDownPopWindow extends PopupWindow {

    protected Context mContext;

    public AbstractDropDownPopWindow(Context context) {
        super(context);
        this.mContext = context;

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(this.mContext.getResources().getDrawable(R.color.carselector_white));
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
    }
}
