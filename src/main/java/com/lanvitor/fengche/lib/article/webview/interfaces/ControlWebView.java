/*
 * Callbacks that show or hide the web page's bottom view.
 */
package com.lanvitor.fengche.lib.article.webview.interfaces;

public interface ControlWebView {
    void showBottomView();

    void hideBottomView();

}
