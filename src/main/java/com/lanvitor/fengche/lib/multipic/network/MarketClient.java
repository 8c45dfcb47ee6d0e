/*
 * Static helpers over MarketApi that fetch single-car and multi-car label pictures, online
 * template pictures and template lists from the marketing host. The proxy is created on first use
 * and reused after that. Each call is asynchronous and casts the parsed payload to the expected
 * type for the DataCallback. On failure it reports the error to MultiPicManager before calling
 * onFailure with an empty message and null data.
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

public class MarketClient {

  /**
   * All four methods share this proxy, and it keeps the host that was read when it was first
   * built.
   */
  private static MarketApi marketApi;

  private static String getHost() {
    return MultiPicSDK.getInstance().getHostProvider().getMarketingHost();
  }

  private static void createApi() {
    if (marketApi == null) {
      marketApi = FCNetwork.getFCRetrofit(getHost()).create(MarketApi.class);
    }
  }

  /**
   * 单车分享获取营销图片
   * @param carId
   * @param dataCallback
   */
  public static void getCarLabelPics(String carId, final DataCallback<PicLabel> dataCallback) {
    if (marketApi == null) {
      createApi();
    }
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
        dataCallback.onFailure("", null);
      }
    });
  }

  /**
   * 获取多车分享的营销图片
   * @param isTgc2b
   * @param dataCallback
   */
  public static void getMultiCarsLabelPics(boolean isTgc2b, final DataCallback<PicLabel> dataCallback) {
    if (marketApi == null) {
      createApi();
    }
    // isTgc2b is passed straight through as the isTangeche query value, true or false.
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
   *获取在线多拼图片
   * @param ids
   * @param urlList
   * @param qrCodeUrl
   * @param isTgc2b
   * @param dataCallback
   */
  public static void getOnlineTemplatePics(List<String> ids, List<String> urlList, String qrCodeUrl, boolean isTgc2b,
      final DataCallback<OnlineTemplatePic> dataCallback) {
    if (marketApi == null) {
      createApi();
    }
    // Lists are serialized as JSON arrays instead of being joined: the ids "1" and "2" become the
    // string ["1","2"], unlike the comma-separated ids that CarPicClient sends.
    Gson gson = new Gson();
    String idsString = gson.toJson(ids);
    String urlListString = gson.toJson(urlList);
    // A HashMap is built because MarketApi declares that concrete type for its QueryMap
    // parameters.
    HashMap<String, String> requestMap = new HashMap<>();
    requestMap.put("carIds", idsString);
    requestMap.put("carPics", urlListString);
    requestMap.put("qrCodeUrl", qrCodeUrl);
    // String.valueOf turns the flag into "true" or "false".
    requestMap.put("isTangeche", String.valueOf(isTgc2b));
    marketApi.getOnlineTemplatePics(requestMap).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        // The cast relies on the response body having been parsed as OnlineTemplatePic, the type
        // MarketApi declares for this call.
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
   * @param ids
   * @param qrCodeUrl
   * @param blurOrCodeUrl
   * @param dataCallback
   */
  public static void getPicTemplate(List<String> ids, String qrCodeUrl, String blurOrCodeUrl, final DataCallback<PicTemplate> dataCallback) {
    if (marketApi == null) {
      createApi();
    }
    // Builds a map like the one in getOnlineTemplatePics, but without the picture list or the
    // flag.
    Gson gson = new Gson();
    String idsString = gson.toJson(ids);
    HashMap<String, String> map = new HashMap<>();
    map.put("carIds", idsString);
    map.put("qrCodeUrl", qrCodeUrl);
    // blurQrCodeUrl is added only when it is neither null nor empty, so an empty string leaves the
    // key out entirely.
    if (!TextUtils.isEmpty(blurOrCodeUrl)) {
      map.put("blurQrCodeUrl", blurOrCodeUrl);
    }
    // Template requests go through the same marketing-host proxy as the label calls.
    marketApi.getDuotuTemplateList(map).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleTemplate((PicTemplate) data);
      }

      protected void handleTemplate(PicTemplate picTemplate) {
        dataCallback.onSuccess(picTemplate);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        // As in the other calls, the caller gets no error details, only the empty message.
        MultiPicManager.getInstance().throwResponseError(responseError);
        dataCallback.onFailure("", null);
      }
    });
  }
}
