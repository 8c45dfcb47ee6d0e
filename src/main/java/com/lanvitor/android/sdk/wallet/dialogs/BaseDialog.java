package com.lanvitor.android.sdk.wallet.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/** The wallet's dialogs' base: it is not shown over, nor dismissed from, a finishing activity. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        Context context = getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
