package com.lanvitor.android.widgets.fullScreenSelector.listener;

/**
 * Title: 点击item时的回调
 */
public interface OnItemClickListener<U> {
    /**
     * item被点击
     */
    void onItemClicked(U item);
}
