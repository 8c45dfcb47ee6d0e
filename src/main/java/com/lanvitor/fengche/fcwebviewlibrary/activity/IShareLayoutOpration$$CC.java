package com.lanvitor.fengche.fcwebviewlibrary.activity;

import java.util.Map;

public abstract class IShareLayoutOpration$$CC {
  /**
   * Both helpers do nothing; delegating here shows no layout.
   */
  public static void showShareLayout(IShareLayoutOpration instance, Map params) {
  }
  public static void showOperationLayout(IShareLayoutOpration instance) {
  }
}
