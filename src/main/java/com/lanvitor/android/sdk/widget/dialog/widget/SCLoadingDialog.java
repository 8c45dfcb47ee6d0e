package com.lanvitor.android.sdk.widget.dialog.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting dialog of the SC widgets: a spinner and an optional message. Showing or dismissing it for a
 * finished activity does nothing.
 */
public class SCLoadingDialog extends Dialog {

    private final TextView messageView;

    public SCLoadingDialog(Context context) {
        this(context, null);
    }

    /** The third argument names the brand the caller shows it for; the look is the same. */
    public SCLoadingDialog(Context context, String message, String brand) {
        this(context, message);
    }

    public SCLoadingDialog(Context context, String message) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        root.addView(messageView);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        setMessage(message);
    }

    public SCLoadingDialog setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.length() == 0 ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public SCLoadingDialog withMessage(CharSequence message) {
        return setMessage(message);
    }

    @Override
    public void show() {
        if (isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing() || isFinishing()) {
            return;
        }
        super.dismiss();
    }

    private boolean isFinishing() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
