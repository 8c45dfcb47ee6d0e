package com.lanvitor.baselib.view;

import android.view.View;

/**
 * @describe 可提交的 view
 */
public interface SubmitableView {
    /**
     * view
     */
    public View getView();

    /**
     * 是否可提交
     */
    public boolean isCanSubmit();

    /**
     * 提交
     */
    public void submit();

    /**
     * 显示
     */
    public void onShow();

    /**
     * 隐藏
     */
    public void onHide();
}
