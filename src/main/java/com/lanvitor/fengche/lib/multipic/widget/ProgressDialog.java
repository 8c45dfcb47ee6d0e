/*
 * Loading dialog with a single text label, styled with fcprompt_dialog unless a theme is passed.
 * The label view exists only after onCreate, which runs on the first show. Until then the text is
 * kept in a field and applied at that point.
 */
package com.lanvitor.fengche.lib.multipic.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.fengche.lib.multipic.R;

public class ProgressDialog extends Dialog {

    TextView textView;
    private String text = "保存图片";

    public ProgressDialog(Context context) {
        super(context, R.style.fcprompt_dialog);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public ProgressDialog(Context context, String text) {
        super(context, R.style.fcprompt_dialog);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multipic_dialog_progress);
        textView = (TextView) findViewById(R.id.fc_loading_dialog_text);
        textView.setText(text);
    }

    /**
     * onCreate must have run first, because textView is null until the first show.
     */
    public void setText(String text) {
        this.text = text;
        textView.setText(this.text);
    }

    @Override
    public void show() {
        // A second show while the dialog is visible is skipped. Runtime failures, such as the
        // window token of a finished activity being gone, are swallowed and only their stack trace
        // is logged.
        try {
            if (!isShowing()) {
                super.show();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
