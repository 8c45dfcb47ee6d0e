package com.lanvitor.android.widgets.fullScreenSelector.listener;

/**
 * Title:确定选项的回调
 */
public interface OnCommitListener<T> {
    /**
     * 选择完成
     */
    void onCommit(T result);
}
