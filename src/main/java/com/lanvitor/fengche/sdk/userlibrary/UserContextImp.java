package com.lanvitor.fengche.sdk.userlibrary;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's one user context; a holder registered again under the same key replaces the old one.
 */
public class UserContextImp implements UserContext {

    private static final UserContextImp INSTANCE = new UserContextImp();

    private final Map<String, IUserEnv> userEnvs = new ConcurrentHashMap<>();
    private final Map<String, IPermissionHolder> permissionHolders = new ConcurrentHashMap<>();

    private UserContextImp() {
    }

    public static UserContext getInstance() {
        return INSTANCE;
    }

    @Override
    public UserContext registerUserEnv(IUserEnv userEnv) {
        userEnvs.put(userEnv.keyOfIMP(), userEnv);
        return this;
    }

    @Override
    public UserContext registerPermissionHolder(IPermissionHolder permissionHolder) {
        permissionHolders.put(permissionHolder.keyOfIMP(), permissionHolder);
        return this;
    }

    @Override
    public IUserEnv getUserIMP(String key) {
        return userEnvs.get(key);
    }

    @Override
    public IPermissionHolder getPermissionIMP(String key) {
        return permissionHolders.get(key);
    }
}
