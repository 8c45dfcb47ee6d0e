/*
 * Drives the preview web view screen's setup: obtainIntent, then init, then bindlistener, in that
 * order.
 */
package com.lanvitor.fengche.lib.article.webview.presenter;

import com.lanvitor.fengche.lib.article.base.BasePresenter;
import com.lanvitor.fengche.lib.article.webview.interfaces.IPreviewWebView;

public class PreviewWebViewPresenter extends BasePresenter<IPreviewWebView> {
    public void init() {
        getView().obtainIntent();
        getView().init();
        getView().bindlistener();
    }
}
