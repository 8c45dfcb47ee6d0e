/*
 * Contract for a page that can be shown, hidden, checked for readiness and submitted.
 */
package com.lanvitor.sdk.wallet.widgets;

import android.view.View;

/**
 * 可提交的view
 */
public interface SubmitableView {
    /**
     * 获取当前展示的页面
     */
    View getView();

    /**
     * 当前页面的公有方法，让当前页面展示状态发送改变
     */
    void onShow();

    void onHide();

    void submit();

    boolean isCanSubmit();


}
