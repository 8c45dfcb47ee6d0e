/*
 * Builds wrap-content tip popups from a layout resource. The returned PopupWindow is not yet
 * shown, and a tap on its content or outside it closes it.
 */
package com.lanvitor.fengche.marketing.specialcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;

public class TipsPopupView {

    private static void setupPopup(final PopupWindow popupWindow, View view) {
        popupWindow.setContentView(view);
        // 让弹出层获取焦点
        popupWindow.setFocusable(true);
        // 让弹出层内部控件可点击
        popupWindow.setTouchable(true);
        // 允许触摸弹出层外部
        popupWindow.setOutsideTouchable(true);
        // 解决弹出层背景全黑不透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The click handler sits on the content root, so a tap anywhere inside the tip dismisses
        // it.
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
    }

    public static PopupWindow getTipsPopupView(Context context, @LayoutRes int layoutId) {
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new popup has no content view yet, so the layout is inflated without a parent and
        // its root layout_width and layout_height attributes do not apply.
        View view = LayoutInflater.from(context).inflate(layoutId, (ViewGroup) popupWindow.getContentView(), false);
        setupPopup(popupWindow, view);
        return popupWindow;
    }
}
