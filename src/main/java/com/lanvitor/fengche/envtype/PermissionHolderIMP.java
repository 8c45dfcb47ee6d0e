/*
 * Keeps the current user's permission names in a set, rebuilt from the user's raw permission list
 * and emptied by clearOldPermissionResource. Each raw name passes through
 * DeviceNameUtils.replaceDashesWithUnderscore before it is stored, and lookups test that stored
 * form. getInstance builds a new holder per call, so state lives only in whichever instance was
 * registered.
 */
package com.lanvitor.fengche.envtype;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.IPermissionHolder;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DeviceNameUtils;

/**
 * PermissionHolder for User. data struct: set.
 */
public class PermissionHolderIMP implements IPermissionHolder<User> {
    /**
     * 保证同一时刻只有一个用户持有权限
     */
    private final CopyOnWriteArraySet<String> permissions = new CopyOnWriteArraySet<>();

    private PermissionHolderIMP() {
    }

    public static PermissionHolderIMP getInstance() {
        return new PermissionHolderIMP();
    }

    @Override
    public void generatorUserPermissions(User user) {
        // A nil user leaves the previous permissions in place.
        if (!user.isNil()) {
            // Names are collected into a separate set first, so the stored set is cleared only
            // after the whole list has been processed. Names that become equal after conversion
            // collapse into one.
            Set<String> refinePermission = new ArraySet<>();
            for (String e : user.getRawUserPermission()) {
                String temp = DeviceNameUtils.replaceDashesWithUnderscore(e);
                refinePermission.add(temp);
            }
            permissions.clear();
            permissions.addAll(refinePermission);
        }
    }

    @NonNull
    @Override
    public Set<String> getPermissionArray() {
        // Returns the live set, not a copy, so callers see later rebuilds and clears.
        return permissions;
    }

    @Override
    public void clearOldPermissionResource() {
        permissions.clear();
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public Map<String, Integer> getPermissions() {
        // Each permission maps to 1: a stored set {a_b, c} gives {a_b=1, c=1}, in a new map on
        // every call.
        Map<String, Integer> req = new ArrayMap<>();
        for (String e : permissions) {
            req.put(e, 1);
        }
        return req;
    }

    @Override
    public String keyOfIMP() {
        return IPermissionHolder.super.keyOfIMP();
    }
}
