/*
 * Builds PopupWindow tooltips from tip layouts. Each public getter inflates a bubble, sets its
 * text and passes it to setupPopupWindow, which makes it the window's content and dismisses the
 * window when the bubble or the outside area is tapped. The arrow variants go through
 * createArrowTipPopupView, which places the bubble in a frame container and can resize it. Each
 * call returns a new window that the caller still has to show.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

public class TipsPopupView {

    /**
     * Not above zero, so passing it as width or height to the arrow builders keeps the layout's
     * own size.
     */
    public static final int TIPS_WRAP = -1;

    public static PopupWindow getTipsPopupView(Context context, String text) {
        PopupWindow pop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated without being attached; it becomes the window's content in
        // setupPopupWindow.
        View view = inflater.inflate(R.layout.fcwidget_tip_customer_comment, (ViewGroup) pop.getContentView(), false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tip_content);
        textView.setText(text);
        setupPopupWindow(pop, view);
        return pop;
    }

    private static PopupWindow createArrowTipPopupView(Context context, int textId, Drawable arrowBgDrawbale, int width, int height) {
        PopupWindow pop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);

        FrameLayout layoutPopup = (FrameLayout) inflater.inflate(R.layout.fcwidget_fc_tip_comment_popcontent, null);
        // Passing layoutPopup as parent without attaching gives the bubble FrameLayout params, so
        // getLayoutParams below is non-null and can be resized before addView.
        View view = LayoutInflater.from(context).inflate(R.layout.fcwidget_tip_customer_comment, layoutPopup, false);

        // Only positive sizes are applied. For example, width 120 is scaled by
        // DisplayUtils.dpToPxInt, while 0 or -1 keeps the layout's value.
        if (height > 0) {
            view.getLayoutParams().height = DisplayUtils.dpToPxInt(context, height);
        }
        if (width > 0) {
            view.getLayoutParams().width = DisplayUtils.dpToPxInt(context, width);
        }

        TextView textView = (TextView) view.findViewById(R.id.tv_tip_content);
        textView.setBackground(arrowBgDrawbale);
        // textId is a string resource id. The passed drawable replaces the text view's background
        // to draw the arrow bubble.
        textView.setText(textId);
        layoutPopup.addView(view);
        setupPopupWindow(pop, layoutPopup);
        return pop;
    }

    /**
     * 气泡提示向下，箭头在右侧
     *
     * @param context App context
     * @param textId  String Id
     * @param width   气泡宽度
     * @param height  气泡高度
     */
    public static PopupWindow getTipPopViewRightArrowDown(Context context, int textId, int width, int height) {
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.fcwidget_tips_arrow_arrow_right);

        return createArrowTipPopupView(context, textId, bgDrawable, width, height);
    }

    /**
     * 气泡提示向下，箭头在中间位置
     *
     * @param context App context
     * @param textId  String Id
     * @param width   气泡宽度
     * @param height  气泡高度
     */
    public static PopupWindow getTipsPopViewMiddleArrowDown(Context context, int textId, int width, int height) {
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.fcwidget_tips_arrow_middle);

        return createArrowTipPopupView(context, textId, bgDrawable, width, height);
    }

    private static void setupPopupWindow(PopupWindow pop, View view) {
        pop.setContentView(view);
        // Being focusable and outside-touchable, with a transparent background, lets a touch
        // outside the bubble dismiss the window without drawing any backdrop.
        pop.setFocusable(true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the bubble itself also closes it.
                pop.dismiss();
            }
        }));
    }

    public static PopupWindow getTipsToRightPopupView(Context context, String text) {
        PopupWindow pop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fcwidget_tip_right_comment, (ViewGroup) pop.getContentView(), false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tip_content);
        textView.setText(text);
        setupPopupWindow(pop, view);
        return pop;
    }

    public static PopupWindow getSmallTipsToRightPopupView(Context context, String text) {
        PopupWindow pop = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fcwidget_tip_right_small, (ViewGroup) pop.getContentView(), false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tip_content);
        textView.setText(text);
        setupPopupWindow(pop, view);
        return pop;
    }

}
