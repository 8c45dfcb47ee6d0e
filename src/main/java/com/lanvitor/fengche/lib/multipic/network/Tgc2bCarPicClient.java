/*
 * Site-host counterpart of CarPicClient that sends the app type from BaseInfoProvider with each
 * share-content request, and a share source as well for multi-car content. It keeps its own
 * Tgc2bCarPicApi proxy, built on first use and separate from CarPicClient's. Results are reported
 * the same way: success goes to the DataCallback, and failure goes to MultiPicManager and then to
 * onFailure with an empty message.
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

public class Tgc2bCarPicClient {

  /**
   * This cache is independent of the CarPicApi cache, even though both are built for the site
   * host.
   */
  private static Tgc2bCarPicApi carPicApi;

  private static String getHost() {
    return MultiPicSDK.getInstance().getHostProvider().getSiteHost();
  }

  private static void createApi() {
    if (carPicApi == null) {
      carPicApi = FCNetwork.getFCRetrofit(getHost()).create(Tgc2bCarPicApi.class);
    }
  }

  public static void saveCustomText(String carId, String content) {
  }

  public static void getCarShareContent(String carId, final DataCallback<CarInfo> callback) {
    if (carPicApi == null) {
      createApi();
    }
    // The app type is read on every call, so a change in the provider applies to the next request.
    String appName = MultiPicSDK.getInstance().getBaseInfoProvider().getAppType();
    carPicApi.getCarShareContent(carId, appName).enqueue(new StandSCallback() {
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
        // The caller gets only an empty message and null data; the error details stay with
        // MultiPicManager.
        callback.onFailure("", null);
      }
    });
  }

  public static void getMultiCarsShareContent(List<String> carIdList, boolean isTangeche,
      String shareSource, final DataCallback<MultiCarsInfo> callback) {

    if (carPicApi == null) {
      createApi();
    }
    // Uses the same comma join as CarPicClient: ["7","8"] becomes "7,8".
    StringBuilder carIds = new StringBuilder();
    for (int i = 0; i < carIdList.size(); i++) {
      carIds.append(carIdList.get(i));
      if (i != carIdList.size() - 1) {
        carIds.append(",");
      }
    }
    String appName = MultiPicSDK.getInstance().getBaseInfoProvider().getAppType();
    // Arguments follow the Api method's order: the joined ids, 1 or 0 for the flag, the app type,
    // then shareSource.
    carPicApi.getMultiCarsShareContent(carIds.toString(), isTangeche ? 1 : 0, appName, shareSource)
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
}
