/*
 * Declares the callback an H5 page triggers to change the web view title, handing the implementer
 * the title bar wrapper together with the new title string.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

/**
 * H5修改标题 事件回调接口
 */
public interface SetWebViewTitleBridge extends InterceptBridge {

  @NonNull
  @Override
  default String nameOfBridge() {
    // Fixed name identifying this bridge; implementations repeat the same string.
    return "SetWebViewTitleBridge";
  }

  /**
   * H5修改标题事件回调
   *
   * @param titleBar webview标题栏上面控件封装
   * @param title    H5传过来待设置的标题
   */
  void onSetTitle(@NonNull BasicWebViewTitleBar titleBar, String title);

}
