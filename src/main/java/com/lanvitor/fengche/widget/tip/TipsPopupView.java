/*
 * Builds small tip-bubble popups that show a given text and close when tapped. Each public factory
 * creates a wrap-content PopupWindow, inflates its own layout, writes the text into the
 * tv_tip_content view, and hands both to configPopWindow, which applies the shared focus, touch
 * and dismiss setup. The three factories differ only in the layout they inflate. The popup is
 * returned without being shown, so the caller chooses the anchor and calls a show method.
 */
package com.lanvitor.fengche.widget.tip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

public class TipsPopupView {

    public static PopupWindow getTipsPopupView(Context context, String tips) {
        PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);

        // attachToRoot is false, so the view is not added to any parent here; setContentView in
        // configPopWindow is what attaches it to the popup.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.tiplib_customer_comment, (ViewGroup) mPopupWindow
                        .getContentView(), false);
        // Every tip layout must contain a TextView with id tv_tip_content, or the cast or setText
        // fails.
        TextView tv = (TextView) contentView.findViewById(R.id.tv_tip_content);
        tv.setText(tips);
        configPopWindow(mPopupWindow, contentView);
        return mPopupWindow;
    }

    private static void configPopWindow(final PopupWindow popupWindow, View contentView) {
        popupWindow.setContentView(contentView);
        // 显示的时候让它获取焦点
        popupWindow.setFocusable(true);
        // 可触摸
        popupWindow.setTouchable(true);
        // Outside touches dismiss the popup. A non-null background is set so the window handles
        // those touches, and because it is transparent the layout's own bubble stays visible.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击消失
        contentView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
    }

    /**
     * 右侧标示气泡
     */
    public static PopupWindow getTipsToRightPopupView(Context context, String tips) {
        // Same steps as getTipsPopupView, with the tiplib_right_comment layout.
        PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.tiplib_right_comment, (ViewGroup) mPopupWindow
                        .getContentView(), false);
        TextView tv = (TextView) contentView.findViewById(R.id.tv_tip_content);
        tv.setText(tips);
        configPopWindow(mPopupWindow, contentView);
        return mPopupWindow;
    }


    /**
     * 右侧小气泡
     */
    public static PopupWindow getSmallTipsToRightPopupView(Context context, String tips) {
        // Same steps again, with the tiplib_right_small layout; any change to focus or dismiss
        // behaviour shared by all three belongs in configPopWindow.
        PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams
                .WRAP_CONTENT);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.tiplib_right_small, (ViewGroup) mPopupWindow
                        .getContentView(), false);
        TextView tv = (TextView) contentView.findViewById(R.id.tv_tip_content);
        tv.setText(tips);
        configPopWindow(mPopupWindow, contentView);
        return mPopupWindow;
    }
}
