package com.lanvitor.fengche.fcwebviewlibrary.manager;

import unnamed.ITowerAction;

/**
 * 异常上报相关
 */
public interface ITowerBugtagAction extends ITowerAction {
    /**
     * 发送一个异常
     *
     * @param throwable 异常
     */
    public void sendException(Throwable throwable);

}
