/*
 * Builds one shared Retrofit proxy for HttpService the first time it is asked for, then hands
 * every later caller that same object. The base URL comes from BaseUrlSelector. It is given
 * production, pre-release and development addresses plus the custom domain from Sdk, and
 * BaseUrlSelector decides which one to use.
 */
package com.lanvitor.baselib.filter.net;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.network.BaseUrlSelector;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

public class HttpMethod {
    /**
     * Written once, under the class lock. Because the field is volatile, threads that read it
     * without the lock see the fully built proxy.
     */
    private static volatile HttpService instance;

    private HttpMethod() {
    }

    public static HttpService getInstance() {
        if (instance == null) {
            synchronized (HttpMethod.class) {
                // Double-checked locking: the second null test stops two threads that both passed
                // the first check from building two clients. The field is volatile.
                if (instance == null) {
                    // Retrofit asks converter factories in the order they were added. The
                    // standard-response and org.json converters therefore get the first chance at
                    // each type, and Gson handles whatever they decline.
                    instance = new Retrofit.Builder().baseUrl(
                            new BaseUrlSelector.Builder()
                                    .setProdUrl("https://api.example/")
                                    .setPreUrl("http://api-pre.example/")
                                    .setDevUrl("http://api-dev.example/8021/")
                                    .setCustomUrl(Sdk.getServerDomain())
                                    .build()
                                    .select()
                    )
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(HttpService.class);
                }
            }
        }
        return instance;
    }

}
