package com.lanvitor.android.zeus;

public final class R {
  public static final class string {
    public static final int app_name=0x7f0a00bf;
  }
}
