/*
 * Holds the signed-in User behind the user context and keeps the runtime env's sc user keys in
 * step with it. Injecting a user also writes its fields into FCAppRuntimeEnv, while clearing
 * reverts to a blank default User and removes those keys.
 */
package com.lanvitor.fengche.envtype;

import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.IUserEnv;

/**
 * User of Sc. 保证同一时刻只有一个用户持有用户信息
 */
public class UserHolderIMP implements IUserEnv<User> {

    private final User defaultUser = new User();
    private volatile User user = defaultUser;

    private UserHolderIMP() {
    }

    public static UserHolderIMP getInstance() {
        return new UserHolderIMP();
    }

    @Override
    public User getUserExt() {
        return user;
    }

    @Override
    public void clearUserExt() {
        user = defaultUser;
        FCAppRuntimeEnv.getStandardEnv().clearScStandardUserInfo();
    }

    @Override
    public void reInjectUserExt(User user) {
        // The user must be non-null, since its fields are read into the env right after.
        this.user = user;
        FCAppRuntimeEnv.getStandardEnv().addScStandardInfoOfScUser(user);
    }

    @Override
    public String keyOfIMP() {
        return IUserEnv.super.keyOfIMP();
    }
}
