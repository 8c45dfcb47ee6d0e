/*
 * Turns a caught exception into a message the user can read. Timeouts and connection failures get
 * fixed texts, and HTTP failures show the response code. Business failures return the server's own
 * message straight away when it can be read. Every other result, including the raw exception
 * message for unknown types, gets a non-empty default placed in front, as default(msg).
 */
package com.lanvitor.fengche.trademarket.utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.ext.BizFailureException;
import retrofit2.ext.HttpFailureException;
import retrofit2.ext.bean.StdResponse;

public class NetwordToastUtils {

    /**
     * 把异常捕获后处理成可以给用户看的msg
     *
     * @param e        异常
     * @param defalult 默认返回值
     * @return 可以返回给用户的msg
     */
    public static String getMessage(Throwable e, String defalult) {
        if (e == null) {
            return (defalult == null ? "" : defalult);
        }

        String msg = e.getMessage();
        if (msg == null) msg = "";

        if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            msg = "网络访问超时";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException || msg.contains("UnknownHostException")) {
            msg = "无法连接到服务器";
        } else if (e instanceof HttpFailureException) {
            HttpFailureException failureException = (HttpFailureException) e;
            msg = "网络返回了不正确的结果: " + failureException.getResponse().code();
        } else if (e instanceof BizFailureException) {
            BizFailureException ex = (BizFailureException) e;
            String s = "业务处理失败";
            // If the cast fails or the response is null, the exception is swallowed. s keeps the
            // generic business-failure text, which then gets the default prefix below.
            try {
                StdResponse response = (StdResponse) ex.getBizDataCast();

                s = response.getMsg();
                if (s == null) {
                    s = (defalult == null ? "" : defalult);
                }

                // 如果有自定义错误信息则直接返回
                return s;
            } catch (Throwable t) {
            }
            msg = s;
        }

        if (defalult == null || defalult.length() == 0) {
            return msg;
        }

        // Example: default "提交失败" with a timeout gives "提交失败(网络访问超时)". A null or empty default
        // gives just "网络访问超时".
        return defalult + "(" + msg + ")";
    }
}
