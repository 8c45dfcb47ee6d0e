package com.lanvitor.fengche.marketing.specialcar.home.interfaces;

/**
 * Describe:异步操作监听接口
 */

public interface OnAsyncOperatorListener<T> {
    /**
     * 异步操作完毕
     * @param data
     */
    void onFinished(T data);
}
