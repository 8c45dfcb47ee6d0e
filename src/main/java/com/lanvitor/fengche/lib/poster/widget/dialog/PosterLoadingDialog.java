/*
 * Shows a modal loading dialog built from the fcprompt_dialog style and the loading layout.
 * Redundant show and dismiss calls are ignored, and window errors from them are caught.
 */
package com.lanvitor.fengche.lib.poster.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.lanvitor.fengche.lib.poster.R;

public class PosterLoadingDialog extends Dialog {

    public PosterLoadingDialog(Context context) {
        super(context, R.style.fcprompt_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_poster_dialog_loading_layout);
    }

    @Override
    public void show() {
        if (!isShowing()) {
            try {
                super.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

}
