package com.lanvitor.fengche.sdk.userlibrary;

/**
 * The user holders and permission holders of the app, by key (IKeyGen).
 */
public interface UserContext {

    UserContext registerUserEnv(IUserEnv userEnv);

    UserContext registerPermissionHolder(IPermissionHolder permissionHolder);

    /** The user holder of this key, or null. */
    IUserEnv getUserIMP(String key);

    /** The permission holder of this key, or null. */
    IPermissionHolder getPermissionIMP(String key);
}
