// Stand-in for retrofit2.ext.StandardResponse of the vendor's retrofit extension library (not served):
// marks a service method whose body is the standard envelope; StandardResponseConverters checks it.
package retrofit2.ext;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StandardResponse {
}
