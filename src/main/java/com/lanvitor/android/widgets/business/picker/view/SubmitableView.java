package com.lanvitor.android.widgets.business.picker.view;

import android.view.View;

/**
 * Content shown in a submit-style panel; submit is meant to follow a true isCanSubmit.
 */
public interface SubmitableView {

    boolean isCanSubmit();

    /**
     * 点击提交按钮的时候调用
     *
     * @see #isCanSubmit()
     */
    void submit();

    View getView();

    /**
     * the view be visible to users
     */
    void onShow();

    /**
     * the view be dismiss
     */
    void onHide();
}
