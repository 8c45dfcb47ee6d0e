/*
 * Callback reporting whether a requested permission was granted.
 */
package com.lanvitor.lib.tangram.utils;

public interface OnPermissionResultListener {
    void permissionResult(boolean permissionResult);
}
