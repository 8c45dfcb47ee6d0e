package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.FCEditDialog;

/**
 * A titled dialog with one text field, a cancel and a confirm button (the widget library's edit
 * dialog); the listener gets the typed text on confirm and decides itself whether to dismiss.
 * The cancel button dismisses the dialog.
 */
public class InputTextDialog extends FCEditDialog {

    public InputTextDialog(Context context) {
        super(context);
    }

    @Override
    public void setTitle(CharSequence title) {
        withTitle(title == null ? null : title.toString());
    }

    public void setOnResultListener(final OnResult onResult) {
        withRightButton(new OnActionClickListener() {
            @Override
            public void onRightButtonAction(String content) {
                if (onResult != null) {
                    onResult.onConfirm(InputTextDialog.this, content);
                }
            }
        });
    }

    public interface OnResult {
        void onCancel(@NonNull Dialog dialog);

        void onConfirm(@NonNull Dialog dialog, @NonNull String text);
    }
}
