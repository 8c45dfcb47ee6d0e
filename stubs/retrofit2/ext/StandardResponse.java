// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): marks a
// service method whose body is the standard envelope; a body that reports failure becomes a
// BizFailureException.
package retrofit2.ext;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StandardResponse {
}
