/*
 * Default title callback that hands the page's title string straight to the title bar's
 * changeTitle, with no filtering of null or empty values.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.impl;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.ui.SetWebViewTitleBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;

public class DefaultSetWebViewTitleBridgeImpl implements SetWebViewTitleBridge {
  @Override
  public void onSetTitle(@NonNull BasicWebViewTitleBar titleBar, String title) {
    titleBar.changeTitle(title);
  }

  @Override
  public String nameOfBridge() {
    return "SetWebViewTitleBridge";
  }
}
