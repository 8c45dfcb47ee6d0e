/*
 * Supplies an InitContext instance that carries no values: newAnnotation returns a fresh Inner
 * whose only member reports InitContext as its annotation type.
 */
package com.lanvitor.android.core.autoinit.annotation;

import java.lang.annotation.Annotation;

public class CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitContext {
  public static Inner newAnnotation() {
    return new Inner();
  }

  public static class Inner implements InitContext {
    Inner() {
    }

    @Override
    public Class<? extends Annotation> annotationType() {
      return InitContext.class;
    }
  }
}
