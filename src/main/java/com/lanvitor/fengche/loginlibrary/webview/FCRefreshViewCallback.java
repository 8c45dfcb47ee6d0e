/*
 * Declares two hooks: one to set up a refresh event and one for page-load finish.
 */
package com.lanvitor.fengche.loginlibrary.webview;

/**
 * Summary: 公共刷新组件回调接口
 */
public interface FCRefreshViewCallback {
    void configRefreshEvent();
    void onPageLoadFinish();
}
