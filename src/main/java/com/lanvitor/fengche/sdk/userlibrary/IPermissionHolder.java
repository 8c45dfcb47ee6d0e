package com.lanvitor.fengche.sdk.userlibrary;

import com.lanvitor.android.sdk.permissioncenter.PermissionInterface;

import java.util.Collection;

/**
 * Holds the permissions of the logged-in user.
 */
public interface IPermissionHolder<T> extends IKeyGen, PermissionInterface {

    void generatorUserPermissions(T user);

    Collection<String> getPermissionArray();

    void clearOldPermissionResource();

}
