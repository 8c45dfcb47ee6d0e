/*
 * Wraps CarPicApi in static helpers that fetch single-car and multi-car share content and save
 * custom text. The Retrofit proxy is built on first use against the site host and then reused by
 * every later call. Each request runs asynchronously through StandSCallback. On success the
 * payload is cast and handed to the caller's DataCallback. On failure the error goes to
 * MultiPicManager first, and then onFailure is called with an empty message.
 */
package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

import java.util.List;

public class CarPicClient {

  /**
   * This cached proxy keeps the host that was read when it was built, so later host changes from
   * the provider are not picked up.
   */
  private static CarPicApi carPicApi;

  private static String getHost() {
    return MultiPicSDK.getInstance().getHostProvider().getSiteHost();
  }

  /**
   * It builds only while the field is still null, so calling it again after creation does nothing.
   */
  private static void createApi() {
    if (carPicApi == null) {
      carPicApi = FCNetwork.getFCRetrofit(getHost()).create(CarPicApi.class);
    }
  }

  public static void getCarShareContent(String carId, final DataCallback<CarInfo> callback) {
    if (carPicApi == null) {
      createApi();
    }
    carPicApi.getCarShareContent(carId).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleCarInfo((CarInfo) data);
      }

      protected void handleCarInfo(CarInfo carInfo) {
        callback.onSuccess(carInfo);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        MultiPicManager.getInstance().throwResponseError(responseError);
        // The error detail goes only to MultiPicManager; the caller receives an empty message and
        // null data.
        callback.onFailure("", null);
      }
    });
  }

  public static void getMultiCarsShareContent(List<String> carIdList, boolean isTangeche,
      final DataCallback<MultiCarsInfo> callback) {
    if (carPicApi == null) {
      createApi();
    }
    // Joins the ids with commas and no trailing separator: ["a","b","c"] becomes "a,b,c", and an
    // empty list gives "".
    StringBuilder carIds = new StringBuilder();
    for (int i = 0; i < carIdList.size(); i++) {
      carIds.append(carIdList.get(i));
      if (i != carIdList.size() - 1) {
        carIds.append(",");
      }
    }
    // The boolean is sent to the endpoint as 1 for true and 0 for false.
    carPicApi.getMultiCarsShareContent(carIds.toString(), isTangeche ? 1 : 0)
        .enqueue(new StandSCallback() {
          @Override
          protected void onSuccess(Object data) {
            handleMultiCarsInfo((MultiCarsInfo) data);
          }

          protected void handleMultiCarsInfo(MultiCarsInfo multiCarsInfo) {
            callback.onSuccess(multiCarsInfo);
          }

          @Override
          protected void onFailed(ResponseError responseError) {
            MultiPicManager.getInstance().throwResponseError(responseError);
            callback.onFailure("", null);
          }
        });
  }

  public static void saveCustomText(String carId, String content) {
    if (carPicApi == null) {
      createApi();
    }
    carPicApi.saveCustomContent(carId, content).enqueue(new StandSCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleText((String) data);
      }

      protected void handleText(String s) {
      }

      @Override
      protected void onFailed(ResponseError responseError) {

      }
    });
  }
}
