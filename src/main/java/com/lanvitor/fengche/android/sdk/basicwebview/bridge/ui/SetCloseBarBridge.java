package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui;

import android.support.annotation.NonNull;
import android.view.View;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

/**
 * 关闭按钮展示与隐藏事件回调接口
 */
public interface SetCloseBarBridge extends InterceptBridge {

  /**
   * The interface supplies this default so an implementation only has to provide the show and hide
   * callbacks.
   */
  @NonNull
  @Override
  default String nameOfBridge() {
    // This name is the lookup key for the bridge and must match the one returned by
    // DefaultSetCloseBarBridgeImpl.
    return "SetCloseBarBridge";
  }

  /**
   * 关闭按钮展示事件回调
   * 可使用{@link BasicWebViewTitleBar#showItem(BasicTitleBarItem, String)}},
   * {@link BasicWebViewTitleBar#showItem(BasicTitleBarItem, int)} (BasicTitleBarItem, int)},
   * {@link BasicWebViewTitleBar#showItemWithURL(BasicTitleBarItem)} 展示按钮
   *
   * @param titleBar webview标题栏上面控件封装
   * @return 返回关闭按钮的View, 给SDK
   */
  View onShowClose(@NonNull BasicWebViewTitleBar titleBar);

  /**
   * 关闭按钮隐藏事件回调
   * 可使用{@link BasicWebViewTitleBar#hideItem(BasicTitleBarItem)}} 隐藏按钮
   *
   * @param titleBar webview标题栏上面控件封装
   */
  void onHideClose(@NonNull BasicWebViewTitleBar titleBar);

}
