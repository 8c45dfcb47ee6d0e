// Stand-in for the Android support library's @Size annotation (documents an array/collection/string size).
package android.support.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
public @interface Size {
    long min() default Long.MIN_VALUE;

    long max() default Long.MAX_VALUE;
}
