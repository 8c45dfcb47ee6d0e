/*
 * Builds wrap-content popup windows from a layout resource; the popup closes on a tap on its
 * content or on the area outside it.
 */
package com.lanvitor.sass.themecart.widget;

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

    /**
     * Being focusable and outside-touchable with a non-null transparent background lets a tap
     * outside dismiss the popup, and the content's click delegate dismisses it on a tap inside.
     */
    private static void setupPopup(final PopupWindow popupWindow, View v) {
        popupWindow.setContentView(v);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        v.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
    }

    public static PopupWindow getTipsPopupView(Context context, @LayoutRes int layoutId) {
        PopupWindow popupWindow;
        int scWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int scHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(scWidth, scHeight);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup viewGroup = (ViewGroup) popupWindow.getContentView();
        // attachToRoot is false, so the inflated view stays unattached and is handed to setupPopup
        // as the whole content.
        View v = inflater.inflate(layoutId, viewGroup, false);
        setupPopup(popupWindow, v);
        return popupWindow;
    }
}
