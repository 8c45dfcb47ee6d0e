/*
 * Retrofit service interface whose single POST call fetches the index data wrapped in StandRespI.
 */
package com.lanvitor.wechat.mgr.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.wechat.mgr.model.Account;

import retrofit2.Call;
import retrofit2.http.POST;

public interface FairHouseV2Api {

    @POST(ApiConst.GET_INDEX_DATA)
    Call<StandRespI<Account>> getIndexData();
}
