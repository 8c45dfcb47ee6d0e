// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): marks a
// service method whose body is the standard envelope; a body that reports failure becomes a
// BizFailureException.
package retrofit2.ext;

// Stand-in for the maker's retrofit2 extension (retrofit2.ext, not served): marks a service method
// whose body is a standard {code, msg, data, traceId} envelope, read by StandardResponseConverters.
package retrofit2.ext;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StandardResponse {
}
