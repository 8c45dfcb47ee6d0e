package com.lanvitor.InitLib;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import java.util.Set;

@Keep
public class Lib {
    private static HostInitInterface hostInitInterface;
    private static JavaLolHostInterface javaLolHostInterface;
    private static Permissions permissionsInterface;

    /**
     * The field is assigned before the null check. A null argument therefore replaces any earlier
     * interface and then throws.
     */
    public static void init(@NonNull HostInitInterface hostInitInterface) {
        Lib.hostInitInterface = hostInitInterface;
        if (Lib.hostInitInterface == null) {
            throw new RuntimeException(" cheniu init interface  can not to be null");
        }
    }

    /**
     * Like init, a null argument overwrites the stored interface before it throws.
     */
    public static void initJavaLoLHost(@NonNull JavaLolHostInterface javaLolHostInterface) {
        Lib.javaLolHostInterface = javaLolHostInterface;
        if (Lib.javaLolHostInterface == null) {
            throw new RuntimeException("java lol init interface is not be null");
        }
    }

    /**
     * A null argument is ignored, and the earlier Permissions value is kept.
     */
    public static void initPermission(Permissions permissionsInterface) {
        if (permissionsInterface != null) {
            Lib.permissionsInterface = permissionsInterface;
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static HostInitInterface getHostInterface() {
        return hostInitInterface;
    }

    /**
     * Returns null until initJavaLoLHost has been called.
     */
    public static JavaLolHostInterface getJavaLolHostInterface() {
        return javaLolHostInterface;
    }

    public static Permissions getPermissons() {
        return permissionsInterface;
    }


    public interface HostInitInterface {
        HostModel getHostModel();
    }

    public interface JavaLolHostInterface {
        HostModel getJavaLolHostModel();
    }

    public interface Permissions {
        Set<String> getPermission();
    }

}
