// Stand-in for the vendor's bizcompat LoadingDialogCompat (not served): builds the plain loading
// dialog the screens show while a request runs, a spinner that a touch outside does not dismiss.
package com.dasouche.bizcompat;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public final class LoadingDialogCompat {

    private LoadingDialogCompat() {
    }

    public static Dialog dialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
