/*
 * An OkHttp interceptor that rebuilds each outgoing request with fixed app and platform headers,
 * the channel name when one is set, and the device's push registration id, then sends the rebuilt
 * request on down the chain.
 */
package com.lanvitor.fengche.retrofit;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.fengche.FengCheAppLike;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义header
 */
public class CustomerHeaderInterceptor implements Interceptor {
  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    builder.header("appname", "dfc");
    builder.header("os", "android");
    // subType is added only for a non-empty channel name, so an unset channel sends no header
    // rather than an empty one.
    if (!TextUtils.isEmpty(FengCheAppLike.getChannelName())) {
      builder.header("subType", FengCheAppLike.getChannelName());
    }
    // 加上 jPushId 用于获取当前 极光 id
    String jPushId = JPushInterface.getRegistrationID(FengCheAppLike.getContext());
    builder.header("jPushId", jPushId);
    // Requests are immutable, so the copy built here is the one that must be passed on.
    request = builder.build();
    return chain.proceed(request);
  }
}
