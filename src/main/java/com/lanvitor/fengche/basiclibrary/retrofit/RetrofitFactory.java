/*
 * Hands out Retrofit clients, one getter per backend service. Each client is obtained from
 * FCNetwork's retrofit client for a base host, which comes from the Host singleton or, for three
 * services, from SCConfig's host map by key. All clients share one RxJava call adapter factory, so
 * service interfaces can return RxJava types. Whether a client is reused per host is decided by
 * getFCRetrofitClient, not here.
 */
package com.lanvitor.fengche.basiclibrary.retrofit;

import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {
    /**
     * Created once when the class loads and passed to every getter, so all clients share this
     * single adapter factory instance.
     */
    private static RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();

    public static Retrofit getLoginCheckInstance() {
        // Every getter repeats this pattern: request a client bound to one base host with the
        // shared adapter factory. Only the source of the host differs between getters.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getLoginHost(), callAdapterFactory);
    }

    public static Retrofit getFinancesInstance() {
        // Bound to the leasing server host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getLeasingServerHost(), callAdapterFactory);
    }

    public static Retrofit getAuditInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getAuditServerHost(), callAdapterFactory);
    }

    public static Retrofit getSettingsInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getSettingsServerHost(), callAdapterFactory);
    }

    public static Retrofit getCrmInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getCrmServerHost(), callAdapterFactory);
    }

    public static Retrofit getErpInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getErpServerHost(), callAdapterFactory);
    }

    public static Retrofit getEContractInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.geteContractHost(), callAdapterFactory);
    }

    public static Retrofit getUnionInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getUnionServerHost(), callAdapterFactory);
    }

    public static Retrofit getOrderInstance() {
        // Order clients use the OMS server host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getOmsServerHost(), callAdapterFactory);
    }

    public static Retrofit getMarketInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getMarketServerHost(), callAdapterFactory);
    }

    public static Retrofit getQualityInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getQualityServerHost(), callAdapterFactory);
    }

    public static Retrofit getMarketingWXRetrofit() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getMarketingWXServerHost(), callAdapterFactory);
    }

    public static Retrofit getDefault(){
        // Bound to Host's general server host rather than to a service-specific one.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getServerHost(), callAdapterFactory);
    }

    public static Retrofit getReportInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getReportServerHost(), callAdapterFactory);
    }

    public static Retrofit getNewReportInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getNewReportServerHost(), callAdapterFactory);
    }

    public static Retrofit getLoanInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getLoanServerHost(), callAdapterFactory);
    }

    public static Retrofit getSiteInstance() {
        // Site clients resolve to the poster server host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getPosterServerHost(), callAdapterFactory);
    }

    public static Retrofit getEpcInstance() {
        // EPC clients are bound to the valuation server host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getValuationServerHost(), callAdapterFactory);
    }

    public static Retrofit getAdvertisingInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getAdvertisingServerHost(), callAdapterFactory);
    }

    public static Retrofit getMarketingInstance() {
        // Uses the marketing article host; the Thor and WX marketing getters each use their own
        // host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getMarketingArticleServerHost(), callAdapterFactory);
    }

    public static Retrofit getMarketingThorInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getMarketingThorServerHost(), callAdapterFactory);
    }
    public static Retrofit getPieBridgeInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getPiebridgeServerHost(), callAdapterFactory);
    }

    public static Retrofit getAzerothInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getAzerothServerHost(), callAdapterFactory);
    }

    public static Retrofit getTopgearInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getTopgearHost(), callAdapterFactory);
    }

    public static Retrofit getSettingV2Instance() {
        // Uses the same Piebridge host as getPieBridgeInstance, so both getters yield clients for
        // one base URL.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getPiebridgeServerHost(), callAdapterFactory);
    }

    public static Retrofit getCheNiuInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getCheNiuHost(), callAdapterFactory);
    }

    public static Retrofit getPrepareInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getPrepareServerHost(), callAdapterFactory);
    }

    public static Retrofit getRangeInstance() {
        // Range clients use the RanPage host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getRanPageHost(), callAdapterFactory);
    }


    public static Retrofit getDetectingInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getDetectingServerHost(), callAdapterFactory);
    }

    public static Retrofit getAuctionInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(Host.INSTANCE.getAuctionServerHost(), callAdapterFactory);
    }

    public static Retrofit getMirrorInstance() {
        // The host comes from SCConfig's host map under the key "mirror-of-sin" instead of from
        // Host. If the key is absent, the map lookup gives null, and that null is passed on as the
        // host.
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(SCConfig.with().getHostMap().get("mirror-of-sin"), callAdapterFactory);
    }

    public static Retrofit getMammonInstance() {
        // Same host-map lookup, keyed by "mammon".
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(SCConfig.with().getHostMap().get("mammon"), callAdapterFactory);
    }

    public static Retrofit getSeagull(){
        // Same host-map lookup, keyed by "seagull".
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(SCConfig.with().getHostMap().get("seagull"), callAdapterFactory);
    }
}
