/*
 * Receiver for the keys, with or without string attributes, that Tangram.bury forwards.
 */
package com.lanvitor.lib.tangram.base;

import java.util.Map;

public interface IBury {

  void onBury(String key);

  void onBury(String key, Map<String, String> attrs);

}
