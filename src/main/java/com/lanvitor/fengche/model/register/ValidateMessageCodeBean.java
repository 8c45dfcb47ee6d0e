package com.lanvitor.fengche.model.register;

/**
 * 校验验证码的结果; the page reads only that the check passed.
 */
public class ValidateMessageCodeBean {
}
