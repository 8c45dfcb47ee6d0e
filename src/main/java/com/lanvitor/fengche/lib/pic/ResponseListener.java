package com.lanvitor.fengche.lib.pic;

/**
 * 封装回调接口，使其的泛型参上是模块业务实体
 *
 * @param <T> 业务实体
 */
public interface ResponseListener<T> {

    /**
     * The value may be null when the server returned no body.
     */
    void onResponse(T t);

    /**
     * Carries no cause; callers cannot tell a bad input from a network error.
     */
    void onFail();
}
