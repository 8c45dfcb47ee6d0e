/*
 * Fetches compression strategies from the host returned by getLokiHost, building the LokiApi proxy
 * on first use and caching it. The result list goes to the DataCallback. Failures call onFailure
 * with an empty message and, unlike the other clients here, are not passed to MultiPicManager.
 */
package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.android.sdk.network.retrofit.ResponseError;
import com.lanvitor.android.sdk.network.retrofit.StandCallback;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.lib.multipic.entity.CompressionParamsDTO;
import com.lanvitor.lib.tangram.base.DataCallback;

import java.util.List;

public class LokiClient {

  private static LokiApi lokiApi;

  private static String getHost() {
    return MultiPicSDK.getInstance().getHostProvider().getLokiHost();
  }

  private static void createApi() {
    if (lokiApi == null) {
      lokiApi = FCNetwork.getFCRetrofit(getHost()).create(LokiApi.class);
    }
  }


  public static void getCompressStrategy(final DataCallback<List<CompressionParamsDTO>> dataCallback) {
    if (lokiApi == null) {
      createApi();
    }
    // Uses StandCallback from the SDK retrofit package rather than StandSCallback, and sends the
    // fixed "dafengche" argument with every request.
    lokiApi.getComressionStrategy("dafengche").enqueue(new StandCallback() {
      @Override
      protected void onSuccess(Object data) {
        handleStrategies((List<CompressionParamsDTO>) data);
      }

      protected void handleStrategies(List<CompressionParamsDTO> strategies) {
        dataCallback.onSuccess(strategies);
      }

      @Override
      protected void onFailed(ResponseError responseError) {
        dataCallback.onFailure("", null);
      }
    });
  }
}
