package com.lanvitor.android.annotation.core;

public final class CompilerCollection$AnnotationClassInit {
  static {
    try {
      Class.forName("com.lanvitor.android.annotation.core.CompilerCollection$Method1542883090485_");
      Class.forName("com.lanvitor.android.annotation.core.CompilerCollection$Method1dc26ba17a6982df82c9122024788906");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
