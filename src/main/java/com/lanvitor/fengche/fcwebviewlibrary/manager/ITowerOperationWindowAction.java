package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.content.Context;
import android.view.View;

/**
 * 窗口操作相关的
 */
public interface ITowerOperationWindowAction extends ITowerActionDestroy {
    /**
     * 初始化窗口，
     *
     * @param activity Activity
     * @param v        View
     */
    void onCreateDefault(Context activity, View v);

    /**
     * 展示操作窗口
     */
    void showOperationWindow();

    /**
     * 窗口是否有可选内容
     *
     * @return true有，false否
     */
    boolean isWindowHaveOptions();
}
