/*
 * Builds the Retrofit client for the CRM host. It looks up the host URL under "crm" in the
 * environment host map and hands it, with one shared RxJava adapter factory, to the network
 * module.
 */
package com.lanvitor.fengche.opportunitylibrary.service;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {

    /**
     * Created once and reused for every client request.
     */
    private static RxJavaCallAdapterFactory rxJavaCallAdapterFactory
            = RxJavaCallAdapterFactory.create();

    private static String getHostUrl(String key) {
        return HostEnvContext.getInstance().getHostMap().get(key);
    }

    public static Retrofit getCrmInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostUrl("crm"), rxJavaCallAdapterFactory);
    }
}
