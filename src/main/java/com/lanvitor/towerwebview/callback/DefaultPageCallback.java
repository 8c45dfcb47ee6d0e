package com.lanvitor.towerwebview.callback;

import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewDefaultPageCallBack;

/**
 * A page callback that ignores every event; subclasses take the ones they need.
 */
public class DefaultPageCallback extends JarvisWebviewDefaultPageCallBack implements IPageCallback {
}
