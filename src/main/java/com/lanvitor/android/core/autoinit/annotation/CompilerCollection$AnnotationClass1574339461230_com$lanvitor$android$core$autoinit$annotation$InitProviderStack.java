/*
 * Supplies an InitProviderStack instance with no members: newAnnotation returns a fresh Inner that
 * only reports InitProviderStack as its annotation type.
 */
package com.lanvitor.android.core.autoinit.annotation;

import java.lang.annotation.Annotation;

public class CompilerCollection$AnnotationClass1574339461230_com$lanvitor$android$core$autoinit$annotation$InitProviderStack {
  public static Inner newAnnotation() {
    return new Inner();
  }

  public static class Inner implements InitProviderStack {
    Inner() {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
      return InitProviderStack.class;
    }
  }
}
