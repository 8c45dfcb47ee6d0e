package com.lanvitor.fengche.lib.base.retrofit;

/**
 * 标准返回 {"success":false,"code":"1803","message":"用户不存在","data":...}; the code is a string or
 * a number depending on the service.
 */
public interface StandResponse {

    boolean isSuccess();

    Object getCode();

    String getMessage();

    String getTraceId();
}
