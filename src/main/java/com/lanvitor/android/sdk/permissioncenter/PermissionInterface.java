package com.lanvitor.android.sdk.permissioncenter;

import java.util.Map;

/**
 * The permissions of a user as the permission center keeps them per channel.
 */
public interface PermissionInterface {

    /** Each held permission mapped to 1. */
    Map<String, Integer> getPermissions();

    boolean hasPermission(String key);
}
