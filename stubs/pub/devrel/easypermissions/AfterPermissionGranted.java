// Stand-in for pub.devrel.easypermissions.AfterPermissionGranted of the EasyPermissions library
// (served only as a 3.x androidx build whose androidx dependencies are not served): marks the
// method to run again once all permissions of its request code are granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
