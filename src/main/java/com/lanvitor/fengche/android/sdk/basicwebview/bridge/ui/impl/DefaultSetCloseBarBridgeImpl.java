/*
 * Default close-button handling: showing puts the bundled close icon on the title bar's close item
 * and returns that same item to the SDK as the button view, while hiding hides that item again.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl;

import android.support.annotation.NonNull;
import android.view.View;

import com.lanvitor.fengche.android.sdk.basicwebview.R;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetCloseBarBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicTitleBarItem;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

public class DefaultSetCloseBarBridgeImpl implements SetCloseBarBridge {

  @Override
  public View onShowClose(@NonNull BasicWebViewTitleBar titleBar) {
    BasicTitleBarItem closeItem = titleBar.getCloseItem();

    // A drawable resource is used, so unlike URL icons no image bridge lookup is needed.
    titleBar.showItem(closeItem, R.drawable.saas_basic_webview_titlebar_close_icon);
    return closeItem;
  }

  @Override
  public void onHideClose(@NonNull BasicWebViewTitleBar titleBar) {
    titleBar.hideItem(titleBar.getCloseItem());
  }

  @Override
  public String nameOfBridge() {
    return "SetCloseBarBridge";
  }

}
