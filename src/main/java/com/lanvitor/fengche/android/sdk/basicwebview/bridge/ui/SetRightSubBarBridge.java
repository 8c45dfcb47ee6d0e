package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui;

import android.support.annotation.NonNull;
import android.view.View;

import com.lanvitor.android.webview.bean.MenuItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

/**
 * 右边二级菜单按钮展示与隐藏事件回调接口
 */
public interface SetRightSubBarBridge extends InterceptBridge {

  /**
   * Implementations get this name by default unless they override it.
   */
  @NonNull
  @Override
  default String nameOfBridge() {
    // This name is the lookup key and is also passed to LoadImageBridge by
    // DefaultSetRightSubBarBridgeImpl, so the strings must match.
    return "SetRightSubBarBridge";
  }

  /**
   * 右边二级菜单按钮展示事件回调
   * 设置按钮展示可使用{@link BasicWebViewTitleBar#showItem(BasicTitleBarItem, String)} ,
   * {@link BasicWebViewTitleBar#showItem(BasicTitleBarItem, int)}展示按钮
   *
   * @param titleBar webview标题栏上面控件封装
   * @param menuItem 返回的 菜单对象详情
   * @return 返回右边二级菜单按钮的View, 给SDK
   */
  View onShowSubRight(@NonNull BasicWebViewTitleBar titleBar, MenuItem menuItem);

  /**
   * 右边二级菜单按钮隐藏事件回调
   *
   * @param titleBar webview标题栏上面控件封装
   */
  void onHideSubRight(@NonNull BasicWebViewTitleBar titleBar);

}
