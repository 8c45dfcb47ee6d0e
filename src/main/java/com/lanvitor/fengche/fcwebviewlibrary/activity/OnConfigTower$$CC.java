package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.towerwebview.TowerWebView;

public abstract class OnConfigTower$$CC {
  /**
   * Does nothing; delegating here subscribes no bridges and changes no WebView setting.
   */
  public static void configBridge(OnConfigTower instance, BasicWebViewFragment towerFragment, TowerWebView towerWebView) {
  }
}
