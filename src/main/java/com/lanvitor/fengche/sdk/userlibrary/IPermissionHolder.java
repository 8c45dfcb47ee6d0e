package com.lanvitor.fengche.sdk.userlibrary;

import java.util.Collection;
import java.util.Map;

/**
 * Holds the permissions of the logged-in user.
 */
public interface IPermissionHolder<T> extends IKeyGen {

    void generatorUserPermissions(T user);

    Collection<String> getPermissionArray();

    void clearOldPermissionResource();

    boolean hasPermission(String permission);

    Map<String, Integer> getPermissions();
}
