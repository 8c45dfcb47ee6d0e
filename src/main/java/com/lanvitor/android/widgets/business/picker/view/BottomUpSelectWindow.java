package com.lanvitor.android.widgets.business.picker.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.lanvitor.android.widgets.business.picker.R;

/**
 * A window that comes up from the bottom holding a SubmitableView under a cancel / submit bar;
 * submit asks the view to submit when it can.
 */
public class BottomUpSelectWindow extends PopupWindow {
    private final FrameLayout container;
    private SubmitableView content;

    public BottomUpSelectWindow(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.wheelpicker_bottom_up_select_window, null);
        container = (FrameLayout) root.findViewById(R.id.fl_content);
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content != null && content.isCanSubmit()) {
                    content.submit();
                }
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.wheelpicker_background));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.WheelPicker_PickerAnimation);
    }

    public void setContent(SubmitableView content) {
        container.removeAllViews();
        this.content = content;
        container.addView(content.getView());
    }

    /** Moves the content's selection to a position; a window without a wheel ignores it. */
    public void setCurrentItem(int position) {
    }

    public void show(View parent) {
        if (content != null) {
            content.onShow();
        }
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void dismiss() {
        if (content != null) {
            content.onHide();
        }
        super.dismiss();
    }
}
