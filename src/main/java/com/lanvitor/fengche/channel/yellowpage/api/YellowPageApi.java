/*
 * Builds one Retrofit client for the yellow-page endpoints and exposes one method per query, each
 * returning an unstarted Call that the caller enqueues. The instance is created on the first
 * getInstance call and reused afterwards. Its constructor configures OkHttp with a header
 * interceptor and a logging interceptor and reads the base URL once from the host map. The public
 * methods only fill in fixed arguments, such as page size and search type, before delegating to
 * the generated service.
 */
package com.lanvitor.fengche.channel.yellowpage.api;

import android.util.Log;

import com.lanvitor.fengche.channel.yellowpage.model.Area;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.Markets;
import com.lanvitor.fengche.channel.yellowpage.model.Shops;
import com.lanvitor.fengche.channel.yellowpage.model.YellowPageIndex;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.BaseLibAppParamsProxy;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;

import unnamed.YellowPageService;

public class YellowPageApi {
    private static YellowPageApi instance;

    private final YellowPageService service;

    public static YellowPageApi getInstance() {
        if (instance == null) {
            instance = new YellowPageApi();
        }
        return instance;
    }

    private YellowPageApi() {
        // All three timeouts are 15 000 ms; the header interceptor is added before the logging
        // one, so it runs first on each network request.
        final OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(createHeaderInterceptor())
                .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.i("YellowPageApi", message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BASIC))
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .baseUrl(HostEnvContext.getInstance().getHostMap().get("cheniu"))
                .build();

        service = retrofit.create(YellowPageService.class);
    }

    private Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Runs for every request, so the token is re-read each time and a new token takes
                // effect without rebuilding the client; header() replaces any existing value of
                // the same name, and the same token goes into three headers, prefixed only in
                // Authorization.
                Request request = chain.request();
                final String appBuild = String.valueOf(18962);
                request = request.newBuilder()
                        .header("AppName", BaseLibAppParamsProxy.sAppInfo.getAppName())
                        .header("AppBuild", appBuild)
                        .header("AppScheme", "dfc")
                        .header("User-Agent", "Android_" + appBuild)
                        .header("Authorization", "Token token=" + getToken())
                        .header("TT", getToken())
                        .header("_security_token", getToken())
                        .build();
                return chain.proceed(request);
            }
        };
    }

    private String getToken() {
        return BaseLibAppParamsProxy.sInit.getToken();
    }

    public Call<BaseModel<Area>> getProvinces() {
        // Provinces are requested with an empty parent code; cities pass the province code in the
        // same slot.
        return service.getAreas("area", "", "0");
    }

    public Call<BaseModel<Area>> getCitiesOfProvince(String provinceCode) {
        return service.getAreas("area", provinceCode, "0");
    }

    public Call<BaseModel<Shops>> getShopsOfMarket(String marketId, int page) {
        // Page size is fixed at 20 here and in both searches below.
        return service.getShops(marketId, page, 20);
    }

    public Call<BaseModel<Markets>> getMarketsByCityCode(String cityCode) {
        // Markets are looked up by either code or name; the unused one is sent as an empty string.
        return service.getMarkets(getToken(), "", cityCode);
    }

    public Call<BaseModel<Markets>> getMarketsByCityName(String cityName) {
        return service.getMarkets(getToken(), cityName, "");
    }

    public Call<BaseModel<Shops>> searchShops(String keyword, int currentPage) {
        return service.searchShops(keyword, "shop", currentPage, 20, "");
    }

    public Call<BaseModel<Shops>> searchUsers(String name, int currentPage) {
        return service.searchShops(name, "user", currentPage, 20, "");
    }

    /**
     * Unlike the two searches above, this fixes the page to 1, leaves the type empty and sets the
     * last argument to "1".
     */
    public Call<BaseModel<Shops>> firstSearch(String keyword) {
        return service.searchShops(keyword, "", 1, 20, "1");
    }

    public Call<BaseModel<YellowPageIndex>> getYellowPageIndex() {
        return service.getIndex();
    }
}
