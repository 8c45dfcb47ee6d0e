/*
 * Builds a bottom-anchored popup from the given anchor view: full screen width, height fitted to
 * content, the picker background and slide animation, focusable and closed by outside touches.
 * Subclasses set the content view, and show() places it at the bottom centre of the anchor's
 * window.
 */
package com.lanvitor.android.widgets.business.picker.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.widgets.business.picker.R;

/**
 * PopupWindow 的抽象类
 */
@Deprecated
public abstract class AbstractPickerPopWindow extends PopupWindow {

    protected Context mContext;
    protected View parentView;

    public AbstractPickerPopWindow(View parentView) {
        super(parentView.getContext());
        this.mContext = parentView.getContext();
        this.parentView=parentView;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.wheelpicker_background));
        setFocusable(true);
        setTouchable(true);
        // Taps outside the popup dismiss it, because it is also focusable and has a background
        // drawable set.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.WheelPicker_PickerAnimation);
    }

    /**
     * The anchor view is used only to reach its window token, so the popup always sits at the
     * bottom centre with no offset.
     */
    public void show(){
        this.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
