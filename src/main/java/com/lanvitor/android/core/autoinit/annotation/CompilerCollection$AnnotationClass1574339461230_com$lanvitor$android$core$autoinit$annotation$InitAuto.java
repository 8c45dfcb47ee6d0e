/*
 * Builds InitAuto instances from plain values, taking them in the order name, description, when,
 * includes, depend and storing them in the nested Inner. Each annotation method returns its field,
 * with array members returned as copies, and equals compares member by member against any InitAuto
 * through that object's accessors.
 */
package com.lanvitor.android.core.autoinit.annotation;

import com.lanvitor.android.annotation.core.internal.$Annotation$Util;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Objects;

public class CompilerCollection$AnnotationClass1574339461230_com$lanvitor$android$core$autoinit$annotation$InitAuto {
  /**
   * Argument order is name, description, when, includes, depend; calls must follow it, since both
   * array members have the same type and a swap would compile.
   */
  public static Inner newAnnotation(String name, String description, AutoInitTiming when, String[] includes, String[] depend) {
    return new Inner(name, description, when, includes, depend);
  }

  public static class Inner implements InitAuto {
    private String name;
    private String description;
    private AutoInitTiming when;
    /**
     * Kept by reference; edits the caller makes later to the passed arrays change what equals,
     * hashCode and the accessors see.
     */
    private String[] includes;
    private String[] depend;

    Inner(String name, String description, AutoInitTiming when, String[] includes, String[] depend) {
      this.name = name;
      this.description = description;
      this.when = when;
      this.includes = includes;
      this.depend = depend;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof InitAuto)) {
        return false;
      }

      InitAuto other = (InitAuto) o;
      return
          $Annotation$Util.objectEquals(this.name, other.name())
              && $Annotation$Util.objectEquals(this.description, other.description())
              && $Annotation$Util.objectEquals(this.when, other.when())
              && Arrays.equals(this.includes, other.includes())
              && Arrays.equals(this.depend, other.depend())
      ;
    }

    @Override
    public int hashCode() {
      // Sums one term per member, each 127 times the member name's hash XOR the value's hash, with
      // Arrays.hashCode for the arrays; addition does not depend on order, so listing depend last
      // gives the same result as any other order.
      return ((127 * "name".hashCode()) ^ Objects.hashCode(name))
          + ((127 * "description".hashCode()) ^ Objects.hashCode(description))
          + ((127 * "when".hashCode()) ^ Objects.hashCode(when))
          + ((127 * "includes".hashCode()) ^ Arrays.hashCode(includes))
          + ((127 * "depend".hashCode()) ^ Arrays.hashCode(depend))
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
    public String description() {
      return description;
    }

    @Override
    public AutoInitTiming when() {
      return when;
    }

    @Override
    public String[] includes() {
      // Cloned on each call so callers cannot alter the stored array; a null array from the
      // constructor makes this throw NullPointerException.
      return includes.clone();
    }

    @Override
    public String[] depend() {
      return depend.clone();
    }
  }
}
