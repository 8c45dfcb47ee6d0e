/*
 * Builds Retrofit clients for the order module's back-end services. Each getter looks up a base
 * host by a fixed key in HostEnvContext's host map. It passes that host, together with the one
 * shared RxJava call adapter factory, to FCNetwork's client provider. The host is looked up on
 * every call rather than stored here, so any change to the map is seen on the next call.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit Service Factory 类
 */

public class OrderRetrofitFactory {

    /**
     * This is created once when the class loads and is shared by every getter, so all clients
     * return RxJava types from the same adapter factory.
     */
    private static RxJavaCallAdapterFactory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static Retrofit getDefault() {
        // A key that is absent from the host map gives null, and that null is passed on as the
        // host.
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("basic"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    public static Retrofit getOrderInstance() {
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("order"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    public static Retrofit getNewReportInstance() {
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("newReport"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    public static Retrofit getRangeInstance() {
        // This method reads the host key ranpage, so search by key, not by method name, when
        // adding hosts to an environment.
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("ranpage"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    /**
     * 审核
     */
    public static Retrofit getAuditInstance() {
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("authorize"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    /**
     * 销售订单业务流程设置
     */
    public static Retrofit getSettingsInstance() {
        // The settings client uses the host key wuwa.
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("wuwa"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    /**
     * 电子合同相关接口
     */
    public static Retrofit getEContractInstance() {
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("eContract"), rxJavaCallAdapterFactory);
        return retrofit;
    }

    /**
     *  erp接口集合
     */
    public static Retrofit getErpInstance() {
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("erp"), rxJavaCallAdapterFactory);
        return retrofit;
    }
    /**
     * crm相关接口
     */
    public static Retrofit getCrmInstance() {
        // The CRM client reads the crm host in the same way as the others, with the same shared
        // adapter factory.
        Retrofit retrofit = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(HostEnvContext.getInstance().getHostMap().get("crm"), rxJavaCallAdapterFactory);
        return retrofit;
    }
}
