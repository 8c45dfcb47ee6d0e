package com.lanvitor.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a message and a left and a right button; each button runs its own listener (which
 * decides whether to dismiss).
 */
public class ConfirmDialog {
    private final Dialog dialog;
    private final TextView message;
    private final Button left;
    private final Button right;

    public ConfirmDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        left = new Button(context);
        right = new Button(context);
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public ConfirmDialog setLeftButton(String text, View.OnClickListener listener) {
        left.setText(text);
        left.setOnClickListener(listener);
        left.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setRightButton(String text, View.OnClickListener listener) {
        right.setText(text);
        right.setOnClickListener(listener);
        right.setVisibility(View.VISIBLE);
        return this;
    }

    /** The button text from a string resource. */
    public ConfirmDialog setLeftButton(int textRes, View.OnClickListener listener) {
        return setLeftButton(dialog.getContext().getString(textRes), listener);
    }

    public ConfirmDialog setRightButton(int textRes, View.OnClickListener listener) {
        return setRightButton(dialog.getContext().getString(textRes), listener);
    }

    /** The message as it is (the transaction SDK's order actions set it before each prompt). */
    public ConfirmDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public ConfirmDialog setMessageAlignCenter(String text) {
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hides the dialog and keeps it for another show (the phone call prompt reuses it). */
    public void hide() {
        dialog.hide();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
