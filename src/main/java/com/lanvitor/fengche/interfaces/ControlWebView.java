/*
 * Callbacks for toggling back and share controls, retitling, and tagging a web view.
 */
package com.lanvitor.fengche.interfaces;

public interface ControlWebView {
    void showBack();
    void hideBack();
    void showShare();
    void hideShare();
    void changeTitle(String string);
    void setWebViewTag(String tag);
}
