/*
 * Shows a tips popup below an anchor view, inflated fresh from a layout on each call. The popup
 * closes when its button is tapped or when the user touches outside it.
 */
package com.lanvitor.fengche.crm.match;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class MatchTipsDialog {
    public void showAsDropDown(View anchorView) {
        View popupView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.fcwidget_match_tips_view, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions; a fully transparent color keeps the popup's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupView.findViewById(R.id.tip_btn).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));

        // Drops the popup just below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchorView);
    }
}
