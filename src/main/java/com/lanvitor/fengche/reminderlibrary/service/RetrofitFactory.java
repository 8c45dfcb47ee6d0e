/*
 * Builds Retrofit clients for the crm and erp hosts. Each host is looked up by key in the current
 * environment's host map and passed, with one shared RxJava call adapter factory, to the network
 * client.
 */
package com.lanvitor.fengche.reminderlibrary.service;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {
    private static RxJavaCallAdapterFactory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    private static String getHost(String key) {
        return HostEnvContext.getInstance().getHostMap().get(key);
    }

    public static Retrofit getCrmInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHost("crm"), rxJavaCallAdapterFactory);
    }

    public static Retrofit getErpInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHost("erp"), rxJavaCallAdapterFactory);
    }
 }
