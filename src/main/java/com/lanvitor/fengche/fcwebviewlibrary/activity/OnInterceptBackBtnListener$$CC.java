package com.lanvitor.fengche.fcwebviewlibrary.activity;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;

public abstract class OnInterceptBackBtnListener$$CC {
  /**
   * Does nothing, so delegating here swallows the back press entirely.
   */
  public static void executeIntercept(OnInterceptBackBtnListener instance, BasicWebViewFragment towerFragment) {
  }
}
