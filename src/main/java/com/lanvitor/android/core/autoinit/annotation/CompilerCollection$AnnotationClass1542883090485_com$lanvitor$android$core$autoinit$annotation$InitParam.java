/*
 * Creates InitParam instances holding one string: newAnnotation wraps its argument in Inner, whose
 * value() returns it unchanged and whose equals matches any InitParam with an equal value.
 */
package com.lanvitor.android.core.autoinit.annotation;

import com.lanvitor.android.annotation.core.internal.$Annotation$Util;

import java.lang.annotation.Annotation;
import java.util.Objects;

public class CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitParam {
  public static Inner newAnnotation(String value) {
    return new Inner(value);
  }

  public static class Inner implements InitParam {
    private String value;

    Inner(String value) {
      this.value = value;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof InitParam)) {
        return false;
      }

      InitParam other = (InitParam) o;
      return
          $Annotation$Util.objectEquals(this.value, other.value())
      ;
    }

    @Override
    public int hashCode() {
      // Objects.hash wraps the single value in an array and hashes that, so a null value gives a
      // fixed hash rather than throwing.
      return Objects.hash(
          value
      )
      ;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
      return InitParam.class;
    }

    @Override
    public String value() {
      return value;
    }
  }
}
