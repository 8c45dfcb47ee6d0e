// Stand-in for the Android support library's @StringDef annotation (declares allowed String constants).
package android.support.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
public @interface StringDef {
    String[] value() default {};
}
