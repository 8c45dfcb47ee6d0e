/*
 * Configures the refresh view, then stops its spinner when a page finishes.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

public interface FCRefreshViewCallback {
    /**
     * 配制刷新组件事件
     */
    void configRefreshEvent();

    /**
     * 页面加载完毕,关闭刷新view
     */
    void onPageLoadFinish();
}
