package com.lanvitor.android.sdk.autoinit;

import android.content.Context;

/**
 * What an SDK's init method gets: the application Context, and the shared initialization
 * parameters, read and added in the name of that SDK.
 */
public interface AutoInitContext {

    Context getContext();

    void putParam(String paramName, Object paramValue);

    <T> T getParam(String paramName, Class<T> clazz);

    String getSdkName();
}
