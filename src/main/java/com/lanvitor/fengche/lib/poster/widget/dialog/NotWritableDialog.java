/*
 * Shows an error dialog for a failed save, with fixed storage-permission instructions and a single
 * acknowledgement button. Its show and dismiss ignore redundant calls.
 */
package com.lanvitor.fengche.lib.poster.widget.dialog;

import android.content.Context;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;

public class NotWritableDialog extends FCDialog{

    private String title = "保存失败";
    private String content = "请检查SD卡读写权限、或重启app后重试\n操作步骤:\n设置-权限设置-大风车-SD卡读写权限\n";
    private String buttonText = "我知道了";

    public NotWritableDialog(Context context, String errorText) {
        super(context);
        // The constructor argument replaces the default title, and this assignment must come
        // before initDialog, which reads the field.
        title = errorText;
        initDialog();
    }

    private void initDialog() {
        withTitle(title);
        withContent(content);
        withCenterButton(buttonText);
    }

    @Override
    public void show() {
        // Calling show again while the dialog is visible does nothing.
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Any exception from dismissing is caught and printed, so dismiss never propagates it.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
