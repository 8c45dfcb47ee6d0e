package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;

/**
 * The paying dialog: a spinner and a message, which setIcon turns into a success or failure icon.
 */
public class LoadingPayDialog extends BaseDialog {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final ProgressBar mProgress;
    private final ImageView mIcon;
    private final TextView mMessage;

    public LoadingPayDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.walletsdk_dialog_loading_pay);
        mProgress = (ProgressBar) findViewById(R.id.progress_bar);
        mIcon = (ImageView) findViewById(R.id.iv_icon);
        mMessage = (TextView) findViewById(R.id.tv_message);
        mIcon.setVisibility(View.GONE);
    }

    public LoadingPayDialog setMessage(String message) {
        mMessage.setText(message);
        return this;
    }

    public LoadingPayDialog setMessage(int messageRes) {
        mMessage.setText(messageRes);
        return this;
    }

    public LoadingPayDialog setIcon(int drawableRes) {
        mProgress.setVisibility(View.GONE);
        mIcon.setImageResource(drawableRes);
        mIcon.setVisibility(View.VISIBLE);
        return this;
    }

    public void setOnDismissListener(final OnDismissListener listener) {
        super.setOnDismissListener(listener == null ? null : new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
    }
}
