package com.lanvitor.android.sdk.fcprompt.dialog.listener;

/** A click on one of an FCDialog's buttons. */
public interface OnButtonClickListener {
    void onButtonClick();
}
