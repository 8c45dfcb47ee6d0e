package com.lanvitor.fengche.envtype;

import com.lanvitor.fengche.model.login.User;

/**
 * The standard ("sc") info of the logged-in user that the modules read by key.
 */
public interface IFCStandardEnv {

    void clearScStandardUserInfo();

    void addScStandardInfoOfScUser(User user);

    void addScStandardInfoOfEnv(String key, String val);

    String getScEnvValueOf(String key);
}
