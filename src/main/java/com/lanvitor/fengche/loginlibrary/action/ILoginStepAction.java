/*
 * Hooks a login request calls before sending, on a returned user, and after it.
 */
package com.lanvitor.fengche.loginlibrary.action;

import com.lanvitor.fengche.model.login.User;

/**
 * 用于定制登陆过程中需要执行的一系列步骤
 */
public interface ILoginStepAction {

    void beforeRequest();

    void onSuccess(User user);

    void afterRequest();

}
