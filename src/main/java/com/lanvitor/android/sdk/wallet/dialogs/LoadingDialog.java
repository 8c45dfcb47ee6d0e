/*
 * A full-screen translucent dialog that inflates a fixed loading layout when it is built and lets
 * callers set the text shown in its message view.
 */
package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.dialogs.BaseDialog;

public class LoadingDialog extends BaseDialog {


    public LoadingDialog(Context context) {
        this(context, 0, 0);
    }

    // Both int arguments are ignored; the dialog always uses a translucent theme
    public LoadingDialog(Context context, int themeResId, int options) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        initLayout();
    }

    /**初始化布局*/
    private void initLayout(){
        setContentView(R.layout.view_loading_dialog);
    }

    /**
     * Looks up tv_message in the layout the constructor set, then returns this so the call can be
     * chained right after construction.
     */
    public LoadingDialog setMessage(String message) {
        TextView tvMessage = (TextView) findViewById(R.id.tv_message);
        tvMessage.setText(message);
        return this;
    }
}
