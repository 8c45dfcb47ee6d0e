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

    /** The loading dialog with a message under the spinner. */
    public static Dialog dialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        android.widget.LinearLayout content = new android.widget.LinearLayout(context);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.addView(new ProgressBar(context));
        android.widget.TextView text = new android.widget.TextView(context);
        text.setText(message);
        content.addView(text);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
