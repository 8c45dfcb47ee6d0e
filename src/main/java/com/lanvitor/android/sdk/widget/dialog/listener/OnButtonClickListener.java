package com.lanvitor.android.sdk.widget.dialog.listener;

/** A click on one of an SCDialog's buttons. */
public interface OnButtonClickListener {
    void onButtonClick();
}
