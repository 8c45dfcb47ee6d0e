/*
 * Retrofit interface for the wallet service. getRealNameInfo sends a POST to the real-name
 * endpoint and returns the result wrapped in StdResponse.
 */
package com.lanvitor.sdk.wallet.network;

import com.lanvitor.sdk.wallet.network.response_data.RealNameInfoDTO;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.POST;

public interface WalletSpayService {

  @StandardResponse
  @POST("member/isRealName.json")
  Call<StdResponse<RealNameInfoDTO>> getRealNameInfo();
}
