/*
 * Carries a message and a status code returned while the binding progress is polled.
 */
package com.lanvitor.fengche.marketing.model.marketing.dto;

public class BindLoginStatusDTO {

    //msg提示
    public String message;

    //跳转状态
    public String status;

    /**
     * Status codes are strings "0" to "6", so they must be compared as strings, not ints; per the
     * comments, only WAIT_USER_AUTH asks the client to keep polling.
     */
    public interface BindStatus {

        //等待用户进行登录授权(暂无任何失败已返回，继续轮询查询状态)
        String WAIT_USER_AUTH = "0";

        //授权公众号不符合条件
        String FAIR_NOT_ACCORD_WITH_STANDARD = "1";

        //登录成功，获取数据成功
        String FAIR_ACCORD_WITH_STANDARD = "2";

        //该公众号已被其他商家授权绑定
        String FAIR_IS_BOUND_FOR_OTHER_SHOPS = "3";

        //未处于轮询授权状态
        String BIND_OVERTIME = "4";

        //当前商户账号暂不支持小程序通道，无法绑定公众号
        String DONOT_ALLOW_BIND_MINI_PROGRAM = "5";

        //其他错误
        String OTHER_ERROR = "6";
    }
}
