/*
 * Builds working clients from annotated Retrofit service interfaces, using the shared marketing
 * Retrofit instance that RetrofitFactory provides.
 */
package com.lanvitor.fengche.marketing.network.api;

import com.lanvitor.fengche.retrofit.RetrofitFactory;

public class ApiFactory {
    public static <T> T getApi(Class<T> clazz) {
        return RetrofitFactory.getMarketingWXRetrofit().create(clazz);
    }
}
