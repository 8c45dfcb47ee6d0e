/*
 * A static entry point for the library. Registering the default element managers is delegated to
 * ParseBridge. A single IBury implementation can be registered, and bury calls do nothing while
 * none is set.
 */
package com.lanvitor.lib.tangram.base;

import com.lanvitor.lib.tangram.bridge.ParseBridge;

import java.util.Map;

public class Tangram {

  ///////////////////////////////////////////////////////////////////////////
  // 注册一番
  ///////////////////////////////////////////////////////////////////////////

  public static void registerDefaultViewManagers() {
    ParseBridge.registerDefaultViewManagers();
  }

  ///////////////////////////////////////////////////////////////////////////
  // 埋点
  ///////////////////////////////////////////////////////////////////////////

  private static IBury BURY_IMPL;

  /**
   * A later registration replaces the earlier one. Passing null turns reporting off.
   */
  public static void registerBuryImpl(IBury buryImpl) {
    BURY_IMPL = buryImpl;
  }

  public static void bury(String key) {
    bury(key, null);
  }

  public static void bury(String key, Map<String, String> attrs) {
    if (BURY_IMPL == null) {
      return;
    }
    // A null map picks the one-argument callback. An empty map still goes to the two-argument one.
    if (attrs != null) {
      BURY_IMPL.onBury(key, attrs);
    } else {
      BURY_IMPL.onBury(key);
    }
  }

}
