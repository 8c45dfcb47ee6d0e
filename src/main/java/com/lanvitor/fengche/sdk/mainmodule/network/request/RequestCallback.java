package com.lanvitor.fengche.sdk.mainmodule.network.request;

/**
 * 数据获取回调
 *
 */
public interface RequestCallback<T> {

    /**
     * 成功获取数据
     */
    void onSuccess(T data);

    /**
     * 获取数据失败
     */
    void onFailure();
}
