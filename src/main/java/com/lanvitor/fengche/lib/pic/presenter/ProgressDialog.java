/*
 * Wraps a Dialog that shows a single progress message. The constructor builds the dialog, sets its
 * layout and finds the message view at once, so setProgress, setBackground, show and dismiss can
 * be called in any order after construction. The dialog cannot be closed by the user; only
 * dismiss() hides it.
 */
package com.lanvitor.fengche.lib.pic.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

public class ProgressDialog {
    private final Context context;

    private Dialog dialog;
    private View contentView;
    private TextView messageView;

    public ProgressDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.piclib_custom_dialog);
        // The layout is inflated with no parent because Dialog.setContentView attaches it to the
        // dialog window right after.
        contentView = LayoutInflater.from(context).inflate(R.layout.piclib_widget_progress_dialog, null);
        dialog.setContentView(contentView);
        messageView = (TextView) ViewUtils.findById(contentView, R.id.widget_progress_dialog_text);
        // Both settings together stop touches outside the dialog and the back key from closing it,
        // so the caller must call dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public void setBackground(int color) {
        // Works only if the layout root's background is a GradientDrawable; any other drawable
        // type throws ClassCastException here.
        GradientDrawable background = (GradientDrawable) contentView.getBackground();
        background.setColor(color);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Dismissing after the owning window is detached, for example after the activity has gone,
        // throws IllegalArgumentException. It is logged as a warning so the caller does not crash.
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            Logger.w("Dialog dismiss fail (%s)", e.getMessage());
        }
    }

    public void setProgress(String content) {
        messageView.setText(content);
    }
}
