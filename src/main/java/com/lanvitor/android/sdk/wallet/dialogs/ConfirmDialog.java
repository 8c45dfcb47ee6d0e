package com.lanvitor.android.sdk.wallet.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.wallet.R;

/**
 * A message with a title and one or two buttons (left, right). A button without a handler stays
 * hidden.
 */
public class ConfirmDialog extends BaseDialog {

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnRightBtnPressedListener {
        void onPressed();
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mLeft;
    private final TextView mRight;
    private OnRightBtnPressedListener mOnRightBtnPressedListener;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.walletsdk_dialog_confirm);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mMessage = (TextView) findViewById(R.id.tv_message);
        mLeft = (TextView) findViewById(R.id.tv_cancel);
        mRight = (TextView) findViewById(R.id.tv_confirm);
        mTitle.setVisibility(View.GONE);
        mLeft.setVisibility(View.GONE);
        mRight.setVisibility(View.GONE);
    }

    public ConfirmDialog setConfirmTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        mMessage.setText(message);
        return this;
    }

    public ConfirmDialog setMessage(int messageRes) {
        mMessage.setText(messageRes);
        return this;
    }

    /** Shows the message left-aligned (for longer texts). */
    public ConfirmDialog setMessageAlignLeft(CharSequence message) {
        mMessage.setText(message);
        mMessage.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    public ConfirmDialog setLeftButton(CharSequence text, View.OnClickListener listener) {
        return button(mLeft, text, listener);
    }

    public ConfirmDialog setLeftButton(int textRes, View.OnClickListener listener) {
        return button(mLeft, getContext().getString(textRes), listener);
    }

    public ConfirmDialog setRightButton(CharSequence text, View.OnClickListener listener) {
        return button(mRight, text, listener);
    }

    public ConfirmDialog setRightButton(int textRes, View.OnClickListener listener) {
        return button(mRight, getContext().getString(textRes), listener);
    }

    private ConfirmDialog button(TextView view, CharSequence text, View.OnClickListener listener) {
        view.setText(text);
        view.setOnClickListener(listener);
        view.setVisibility(View.VISIBLE);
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

    public void setOnRightBtnPressedListener(OnRightBtnPressedListener listener) {
        mOnRightBtnPressedListener = listener;
    }

    public OnRightBtnPressedListener getOnRightBtnPressedListener() {
        return mOnRightBtnPressedListener;
    }
}
