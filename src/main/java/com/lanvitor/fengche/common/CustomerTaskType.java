/*
 * Follow-up task kinds, each pairing a string code with a display name; toString yields the code.
 */
package com.lanvitor.fengche.common;

/**
 * Description: 一级维护区分 部分的任务类型
 */
public enum CustomerTaskType {
  TASK("0", "回访任务"),
  BOOK("1", "预约到店"),
  PREDICT("2", "预计交车"),
  CALLBACK("3", "售后回访"),
  NONE("-1", "");

  private final String mCode;
  private final String mTaskName;

  CustomerTaskType(String code, String taskName) {
    this.mCode = code;
    this.mTaskName = taskName;
  }

  /**
   * The first four codes equal their ordinals, so valueOf(2) gives PREDICT with code "2";
   * out-of-range indexes give NONE, as does valueOf(4).
   */
  public static CustomerTaskType valueOf(int type) {
    if (type < 0 || type >= values().length) {
      return NONE;
    }
    return values()[type];
  }

  public String getCode() {
    return mCode;
  }

  public String getTaskName() {
    return mTaskName;
  }

  @Override
  public String toString() {
    return mCode;
  }
}
