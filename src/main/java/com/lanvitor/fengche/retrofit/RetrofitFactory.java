/*
 * Builds and caches one Retrofit instance per backend service, each with its own base URL taken
 * from a Host captured once when the class loads. Each getter builds its instance on the first
 * call and returns the cached one afterwards. Every instance gets the client from getClient and an
 * RxJava call adapter, so service interfaces can return Observables. All but getDefault decode
 * responses with one shared StandRespGsonConverterFactory; getDefault builds its own converter
 * around a customised Gson. Callers take an instance and create their service interface from it.
 */
package com.lanvitor.fengche.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvitor.fengche.api.dashboard.DistributedMessageGsonAdapter;
import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.crm.model.UserRoadGsonAdapter;
import com.lanvitor.fengche.fcnetwork.adapter.retrofit.StandRespGsonConverterFactory;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.Host;
import com.lanvitor.fengche.model.distribution.json.Message;
import com.lanvitor.fengche.util.HostUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {

  /**
   * Built once and shared by every instance except getDefault, which needs its own Gson.
   */
  private static final StandRespGsonConverterFactory converterFactory =StandRespGsonConverterFactory.create();
  /**
   * Each field stays null until its getter first runs, then holds that instance for the rest of
   * the process.
   */
  private static Retrofit financesRetrofit;
  private static Retrofit loanRetrofit;
  private static Retrofit erpRetrofit;
  private static Retrofit unionRetrofit;
  private static Retrofit orderRetrofit;
  private static Retrofit crmRetrofit;
  private static Retrofit marketRetrofit;
  private static Retrofit qualityRetrofit;
  private static Retrofit defaultRetrofit;
  private static Retrofit marketingWXRetrofit;
  private static Retrofit settingsRetrofit;
  private static Retrofit reportRetrofit;

  /**
   * The Host is captured once; each getter reads its URL only when first building, so an instance
   * keeps the URL it got then.
   */
  private static final Host host = HostUtils.getInstance().getHost();

  /**
   * Each getter passes this client to its builder the first time it builds its instance.
   */
  public static OkHttpClient getClient() {
    return SingleInstanceUtils.getOkhttpClientInstance();
  }

  /**
   * The finances instance points at the leasing server host.
   */
  public static Retrofit getFinancesInstance() {
    if (financesRetrofit == null) {
      financesRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getLeasingServerHost())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addConverterFactory(converterFactory)
          .build();
    }
    return financesRetrofit;
  }

  /**
   * Settings backend, using the shared converter.
   */
  public static Retrofit getSettingsInstance() {
    if (settingsRetrofit == null) {
      settingsRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getSettingsServerHost())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addConverterFactory(converterFactory)
          .build();
    }
    return settingsRetrofit;
  }

  /**
   * CRM backend, built the same way as the others.
   */
  public static Retrofit getCrmInstance() {
    if (crmRetrofit == null) {
      crmRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getCrmServerHost())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addConverterFactory(converterFactory)
          .build();
    }
    return crmRetrofit;
  }

  public static Retrofit getErpInstance() {
    if (erpRetrofit == null) {
      erpRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getErpServerHost())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addConverterFactory(converterFactory)
          .build();
    }
    return erpRetrofit;
  }

  /**
   * The converter and call adapter are added in the other order here; Retrofit keeps them in
   * separate lists, so that order changes nothing.
   */
  public static Retrofit getUnionInstance() {
    if (unionRetrofit == null) {
      unionRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getUnionServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return unionRetrofit;
  }

  /**
   * The order instance points at the OMS server host.
   */
  public static Retrofit getOrderInstance() {
    if (orderRetrofit == null) {
      orderRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getOmsServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return orderRetrofit;
  }

  public static Retrofit getMarketInstance() {
    if (marketRetrofit == null) {
      marketRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getMarketServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return marketRetrofit;
  }

  public static Retrofit getQualityInstance() {
    if (qualityRetrofit == null) {
      qualityRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getQualityServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return qualityRetrofit;
  }

  /**
   * Marketing WeChat backend, built like the others despite the different getter name.
   */
  public static Retrofit getMarketingWXRetrofit() {
    if (marketingWXRetrofit == null) {
      marketingWXRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getMarketingWXServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return marketingWXRetrofit;
  }

  /**
   * The main server's instance is the only one whose Gson has adapters for two model types and
   * turns null strings into "". Example: a JSON null in a String field reads as "", but a field
   * missing from the JSON is never passed to the adapter and stays null.
   */
  public static Retrofit getDefault() {
    if (defaultRetrofit == null) {
      Gson gson = new GsonBuilder()
          .registerTypeAdapter(UserRoad.MessageBean.class, new UserRoadGsonAdapter())
          .registerTypeAdapter(Message.class, new DistributedMessageGsonAdapter())
          .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
          .create();
      defaultRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getServerHost())
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addConverterFactory(StandRespGsonConverterFactory.create(gson))
          .build();
    }
    return defaultRetrofit;
  }

  public static Retrofit getReportInstance() {
    // Same lazy check as the other getters, written with null on the left.
    if (null == reportRetrofit) {
      reportRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getReportServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return reportRetrofit;
  }

  /**
   * Loan backend, cached like the others.
   */
  public static Retrofit getLoanInstance() {
    if (loanRetrofit == null) {
      loanRetrofit = new Retrofit.Builder().client(getClient())
          .baseUrl(host.getLoanServerHost())
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build();
    }
    return loanRetrofit;
  }
}
