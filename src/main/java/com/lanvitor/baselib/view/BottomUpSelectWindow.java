package com.lanvitor.baselib.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A pop-up window at the bottom of the screen holding a selection view, with a cancel and a
 * confirm button; confirm submits the view when it can submit.
 */
public class BottomUpSelectWindow extends PopupWindow {
    private final LinearLayout root;
    private final Button cancelButton;
    private final Button confirmButton;
    private SubmitableView content;

    public BottomUpSelectWindow(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        bar.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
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
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public void setContent(SubmitableView content) {
        if (this.content != null) {
            root.removeView(this.content.getView());
        }
        this.content = content;
        root.addView(content.getView());
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public void show(View parent) {
        if (content != null) {
            content.onShow();
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        if (content != null) {
            content.onHide();
        }
        super.dismiss();
    }
}
