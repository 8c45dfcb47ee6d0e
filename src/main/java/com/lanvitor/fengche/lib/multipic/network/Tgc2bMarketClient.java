/*
 * Counterpart of MarketClient that splits requests across two proxies, each created on first use.
 * Label pictures go to the marketing host through Tgc2bMarketApi, while template lists and online
 * template pictures go to the site host through Tgc2bCarPicApi. The site-host calls add the app
 * type from BaseInfoProvider to their query map. Every call is asynchronous: success passes the
 * cast payload to the DataCallback, and failure reports to MultiPicManager before calling
 * onFailure with an empty message.
 */
package com.lanvitor.fengche.lib.multipic.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicLabel;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

import java.util.HashMap;
import java.util.List;

public class Tgc2bMarketClient {

  /**
   * Each proxy is created by its own factory the first time it is needed and then kept; a method
   * builds only the proxy it uses.
   */
  private static Tgc2bMarketApi marketApi;
  /**
   * This cache is separate from Tgc2bCarPicClient's, even though both are built for the site host.
   */
  private static Tgc2bCarPicApi carPicApi;

  private static String getMarketingHost2() {
    return MultiPicSDK.getInstance().getHostProvider().getMarketingHost();
  }

  private static String getSiteHost2() {
    return MultiPicSDK.getInstance().getHostProvider().getSiteHost();
  }

  private static void createMarketApi() {
    if (marketApi == null) {
      marketApi = FCNetwork.getFCRetrofit(getMarketingHost2()).create(Tgc2bMarketApi.class);
    }
  }

  private static void createCarPicApi() {
    if (carPicApi == null) {
      carPicApi = FCNetwork.getFCRetrofit(getSiteHost2()).create(Tgc2bCarPicApi.class);
    }
  }

  /**
   * 单车分享获取营销图片
   *
   * @param carId
   * @param dataCallback
   */
  public static void getCarLabelPics(String carId, final DataCallback<PicLabel> dataCallback) {
    if (marketApi == null) {
      createMarketApi();
    }
    // Same endpoint shape as MarketClient.getCarLabelPics, but called through Tgc2bMarketApi.
    marketApi.getCarLabelPic(carId).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleLabel((PicLabel) data);
      }

      protected void handleLabel(PicLabel picLabel) {
        dataCallback.onSuccess(picLabel);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        MultiPicManager.getInstance().throwResponseError(responseError);
        // The error details reach only MultiPicManager; the caller sees "" and null.
        dataCallback.onFailure("", null);
      }
    });
  }

  /**
   * 获取多车分享的营销图片
   *
   * @param isTgc2b
   * @param dataCallback
   */
  public static void getMultiCarsLabelPics(boolean isTgc2b, final DataCallback<PicLabel> dataCallback) {
    if (marketApi == null) {
      createMarketApi();
    }
    marketApi.getPictureForMore(isTgc2b).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleLabel((PicLabel) data);
      }

      protected void handleLabel(PicLabel picLabel) {
        dataCallback.onSuccess(picLabel);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        MultiPicManager.getInstance().throwResponseError(responseError);
        dataCallback.onFailure("", null);
      }
    });
  }

  /**
   * 获取在线多拼图片
   *
   * @param ids
   * @param urlList
   * @param qrCodeUrl
   * @param isTgc2b
   * @param dataCallback
   */
  public static void getOnlineTemplatePics(List<String> ids, List<String> urlList, String qrCodeUrl, boolean isTgc2b,
      final DataCallback<OnlineTemplatePic> dataCallback) {
    // Unlike MarketClient, this request goes through the site-host proxy, not the marketing one.
    if (carPicApi == null) {
      createCarPicApi();
    }
    Gson gson = new Gson();
    // The ids and URLs are sent as JSON array strings, for example ["1","2"].
    String idsString = gson.toJson(ids);
    String urlListString = gson.toJson(urlList);
    String appName = MultiPicSDK.getInstance().getBaseInfoProvider().getAppType();
    HashMap<String, String> requestMap = new HashMap<>();
    requestMap.put("carIds", idsString);
    requestMap.put("carPics", urlListString);
    requestMap.put("qrCodeUrl", qrCodeUrl);
    // The map holds exactly four keys: carIds, carPics, qrCodeUrl and appType.
    requestMap.put("appType", appName);
    carPicApi.getOnlineTemplatePics(requestMap).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handlePics((OnlineTemplatePic) data);
      }

      protected void handlePics(OnlineTemplatePic pics) {
        dataCallback.onSuccess(pics);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        MultiPicManager.getInstance().throwResponseError(responseError);
        dataCallback.onFailure("", null);
      }
    });
  }

  /**
   * 获取多拼的海报模板列表
   *
   * @param ids
   * @param qrCodeUrl
   * @param blurOrCodeUrl
   * @param dataCallback
   */
  public static void getPicTemplate(List<String> ids, String qrCodeUrl, String blurOrCodeUrl,
      final DataCallback<PicTemplate> dataCallback) {
    // This call is also routed to the site host, so a caller that has only used the label methods
    // triggers a separate proxy build here.
    if (carPicApi == null) {
      createCarPicApi();
    }
    Gson gson = new Gson();
    String idsString = gson.toJson(ids);
    // The app type is read on each call rather than cached.
    String appName = MultiPicSDK.getInstance().getBaseInfoProvider().getAppType();
    HashMap<String, String> map = new HashMap<>();
    map.put("carIds", idsString);
    map.put("qrCodeUrl", qrCodeUrl);
    // appType is always included, while blurQrCodeUrl is added only when it is non-empty, so an
    // empty string leaves that key out.
    map.put("appType", appName);
    if (!TextUtils.isEmpty(blurOrCodeUrl)) {
      map.put("blurQrCodeUrl", blurOrCodeUrl);
    }
    carPicApi.getDuotuTemplateList(map).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleTemplate((PicTemplate) data);
      }

      protected void handleTemplate(PicTemplate picTemplate) {
        dataCallback.onSuccess(picTemplate);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        // onFailure runs after the error is reported, so MultiPicManager always sees it first.
        MultiPicManager.getInstance().throwResponseError(responseError);
        dataCallback.onFailure("", null);
      }
    });
  }
}
