package com.lanvitor.android.widgets.fullScreenSelector.view;

import android.view.View;

/**
 * 拥有提交按钮的自定义view需实现的接口
 */
public interface SubmitableView {

    /**
     * 提交按钮事件
     *
     */
    void submit();

    /**
     * 是否可以提交（决定提交按钮的显示状态）
     */
    boolean isCanSubmit();

    /**
     * 启用当前tab时可进行相关初始化操作
     *
     */
    void onShow();

    /**
     * 禁用当前tab后可进行相关操作（例如手动编辑值时的数值校验）
     *
     */
    void onHide();

    /**
     * 获取当前view实例
     */
    View getView();

}
