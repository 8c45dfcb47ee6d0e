/*
 * Holds the DfcUserEnv visible through the user context, starting with the shared instance that
 * FCAppRuntimeEnv keeps filled. Clearing swaps in a private empty DfcUserEnv, and reinjecting
 * swaps a given one back. The volatile field makes each swap visible across threads.
 */
package com.lanvitor.fengche.envtype;

import com.lanvitor.fengche.model.login.DfcUserEnv;
import com.lanvitor.fengche.sdk.userlibrary.IUserEnv;

/**
 * User of Dfc 保证同一时刻只有一个用户持有用户信息
 */
public class UserDfcHolderIMP implements IUserEnv<DfcUserEnv> {

    private final DfcUserEnv defaultUserEnv = new DfcUserEnv();
    private volatile DfcUserEnv userEnv = defaultUserEnv;

    private UserDfcHolderIMP() {
    }

    public static UserDfcHolderIMP getInstance() {
        UserDfcHolderIMP ret = new UserDfcHolderIMP();
        // Points at the shared instance, so reads reflect every env sync until clearUserExt
        // replaces it.
        ret.reInjectUserExt(DfcUserEnv.getINSTANCE());
        return ret;
    }

    @Override
    public DfcUserEnv getUserExt() {
        return userEnv;
    }

    @Override
    public void clearUserExt() {
        userEnv = (defaultUserEnv);
    }

    @Override
    public void reInjectUserExt(DfcUserEnv dfcUserEnv) {
        userEnv = (dfcUserEnv);
    }

    @Override
    public String keyOfIMP() {
        return IUserEnv.super.keyOfIMP();
    }
}
