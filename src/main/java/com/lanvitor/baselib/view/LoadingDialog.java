/*
 * A full-screen dialog with a translucent theme and no title bar, showing the loading layout.
 * setMessage fills its message text and returns the dialog for chaining.
 */
package com.lanvitor.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lanvitor.baselib.R;

/**
 *
 * 描述：加载Dialog
 */
public class LoadingDialog extends Dialog {
    private Context context;

    public LoadingDialog(Context context){
       this(context, 0, 0);
    }


    public LoadingDialog(Context context, int cx, int cy) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.view_loading_dialog);
    }

    /**
     * Works right after construction, because the content view is already set in the constructor.
     */
    public LoadingDialog setMessage(String msg){
        TextView tvMessage = (TextView) findViewById(R.id.tv_message);
        tvMessage.setText(msg);
        return this;
    }
}
