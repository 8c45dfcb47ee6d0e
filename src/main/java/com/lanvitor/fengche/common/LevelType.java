/*
 * Customer level tags, each pairing a tag name with a display string, with lookups by index, tag
 * name or display string that fall back to NONE instead of throwing.
 */
package com.lanvitor.fengche.common;

/**
 * Description: 需维护用户的标签类型
 */
public enum LevelType {
  // 标签类型 buyer_H_level
  H("buyer_H_level", "H级"),
  A("buyer_A_level", "A级"),
  B("buyer_B_level", "B级"),
  C("buyer_C_level", "C级"),
  INVALID("buyer_I_level", "无效"),
  SUCCEED("buyer_O1_level", "成交"),
  FAIL("buyer_O2_level", "战败"),
  NONE("none", "无等级");

  private final String mName;
  private final String mPlain;

  LevelType(String name, String plain) {
    this.mName = name;
    this.mPlain = plain;
  }

  public static LevelType valueOf(int index) {
    if (index < 0 || index >= values().length) {
      return NONE;
    }
    return values()[index];
  }

  /**
   * A null or unknown type matches nothing, since equals is called on the stored name, and NONE is
   * returned.
   */
  public static LevelType findByType(String type) {
    for (LevelType item : values()) {
      if (item.mName.equals(type)) {
        return item;
      }
    }
    return NONE;
  }

  public static LevelType findByPlain(String plain) {
    for (LevelType type : values()) {
      if (type.mPlain.equals(plain)) {
        return type;
      }
    }
    return NONE;
  }

  /**
   * Same match as findByType but returns the ordinal: "buyer_C_level" gives 3, an unknown name
   * gives 7, the ordinal of NONE.
   */
  public static int getType(String name) {
    for (LevelType type : values()) {
      if (type.mName.equals(name)) {
        return type.ordinal();
      }
    }
    return NONE.ordinal();
  }

  @Override
  public String toString() {
    return mName;
  }

  public String getPlain() {
    return mPlain;
  }
}
