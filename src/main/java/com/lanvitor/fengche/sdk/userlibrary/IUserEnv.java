package com.lanvitor.fengche.sdk.userlibrary;

/**
 * Holds one kind of user info of the logged-in user.
 */
public interface IUserEnv<T> extends IKeyGen {

    T getUserExt();

    void clearUserExt();

    void reInjectUserExt(T user);
}
