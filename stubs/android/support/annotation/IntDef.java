// Stand-in for the Android support library's @IntDef annotation (declares allowed int constants).
package android.support.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
public @interface IntDef {
    long[] value() default {};

    boolean flag() default false;
}
