package com.lanvitor.fengche.fcwebviewlibrary.activity;

import java.util.List;

public abstract class IBusinessComponentsAction$$CC {
  /**
   * Does nothing, so callers that delegate here add no bridges.
   */
  public static void addBusinessBridge(IBusinessComponentsAction instance, List bridges) {
  }
}
