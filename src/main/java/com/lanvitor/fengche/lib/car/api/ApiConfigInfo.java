/*
 * Contract for handling a failed network call: the implementer receives the ResponseError together
 * with a Context to act on it.
 */
package com.lanvitor.fengche.lib.car.api;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

/**
 * 处理网络请求错误
 */
public interface ApiConfigInfo {

    public void actionResponseError(Context context, ResponseError error);

}
