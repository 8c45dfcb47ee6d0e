/*
 * Builds InitAuto instances from plain values: newAnnotation passes its five arguments, in the
 * order name, depend, description, when, includes, to the nested Inner, which stores them and
 * answers each annotation method from those fields. equals accepts any InitAuto and compares
 * through the other side's accessors, so an Inner can equal a reflected annotation holding the
 * same values.
 */
package com.lanvitor.android.core.autoinit.annotation;

import com.lanvitor.android.annotation.core.internal.$Annotation$Util;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Objects;

public class CompilerCollection$AnnotationClass1542883090485_com$lanvitor$android$core$autoinit$annotation$InitAuto {
  /**
   * Argument order here differs from the other InitAuto factory in this package, so callers must
   * match this exact signature.
   */
  public static Inner newAnnotation(String name, String[] depend, String description, AutoInitTiming when, String[] includes) {
    return new Inner(name, depend, description, when, includes);
  }

  public static class Inner implements InitAuto {
    private String name;
    private String[] depend;
    private String description;
    private AutoInitTiming when;
    private String[] includes;

    Inner(String name, String[] depend, String description, AutoInitTiming when, String[] includes) {
      this.name = name;
      // Arrays are stored by reference, not copied, so later changes to the caller's array show up
      // in equals, hashCode and the accessors' copies.
      this.depend = depend;
      this.description = description;
      this.when = when;
      this.includes = includes;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof InitAuto)) {
        return false;
      }

      // The other object is read through its accessor methods, so its arrays arrive as copies, and
      // Arrays.equals compares them element by element.
      InitAuto other = (InitAuto) o;
      return
          $Annotation$Util.objectEquals(this.name, other.name())
              && Arrays.equals(this.depend, other.depend())
              && $Annotation$Util.objectEquals(this.description, other.description())
              && $Annotation$Util.objectEquals(this.when, other.when())
              && Arrays.equals(this.includes, other.includes())
      ;
    }

    @Override
    public int hashCode() {
      // Follows the Annotation.hashCode contract, so it matches a real InitAuto that equals it.
      return ((127 * "name".hashCode()) ^ Objects.hashCode(name))
          + ((127 * "depend".hashCode()) ^ Arrays.hashCode(depend))
          + ((127 * "description".hashCode()) ^ Objects.hashCode(description))
          + ((127 * "when".hashCode()) ^ Objects.hashCode(when))
          + ((127 * "includes".hashCode()) ^ Arrays.hashCode(includes))
      ;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
      return InitAuto.class;
    }

    @Override
    public String name() {
      return name;
    }

    @Override
    public String[] depend() {
      // Returns a copy so callers cannot change the stored array; a null depend given to the
      // constructor makes this throw NullPointerException.
      return depend.clone();
    }

    @Override
    public String description() {
      return description;
    }

    @Override
    public AutoInitTiming when() {
      return when;
    }

    @Override
    public String[] includes() {
      return includes.clone();
    }
  }
}
