/*
 * Picks My or All by index, falling back to All when out of range.
 */
package com.lanvitor.fengche.common;

public enum CustomerType {
  My, All;

  public static CustomerType valueOf(int type) {
    if (type < 0 || type >= CustomerType.values().length) {
      type = 1;
    }
    return CustomerType.values()[type];
  }
}
