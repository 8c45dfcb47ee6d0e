/*
 * Electronic-contract lookups: a GET for a car's contract status and a POST asking whether an
 * order may be signed. Each passes its single key in the query string and returns the lib.base
 * StandRespS wrapper.
 */
package com.lanvitor.fengche.api.order;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.customer.ResultModelContract;
import com.lanvitor.fengche.model.customer.order.SignCondition;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**查询合同信息
 */

public interface ContractInterface {
    @GET("/econtract/eContractAction/getContractStatusByCarId.json")
    Call<StandRespS<ResultModelContract>> getContractStatusByCarId(@Query("carId") String carIdE);

    /*
          是否可以签约
     */
    @POST("/econtract/eContractAction/signContractConditionForOrder.json")
    Call<StandRespS<SignCondition>> signContractConditionForOrder(@Query("orderSn") String orderSn);
}
