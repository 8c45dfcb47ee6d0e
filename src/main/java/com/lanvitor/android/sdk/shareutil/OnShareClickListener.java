/*
 * Callback reporting which share entry, by position, was tapped.
 */
package com.lanvitor.android.sdk.shareutil;

public interface OnShareClickListener {
    void onShareClicked(int position);
}
