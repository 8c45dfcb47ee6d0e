package com.lanvitor.android.sdk.media.widget.dialog;

import android.content.Context;

import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;

/** The loading dialog of the media screens. */
public class PhoenixLoadingDialog extends SCLoadingDialog {
    public PhoenixLoadingDialog(Context context) {
        super(context);
    }
}
