/*
 * Builds the appraised-cars request for a customer and page and hands it to the base class's
 * enqueueCall under the tag loadCarList, along with the caller's callback.
 */
package com.lanvitor.fengche.crm.follow;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CarSearchApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;

import retrofit2.Call;
import retrofit2.Callback;

public class FollowCarRepo extends BaseRepoImpl implements FollowCarContract.Repo {
	/**
	 * The API proxy is created once per repo from the ERP Retrofit instance.
	 */
	private CarSearchApi carSearchApi = RetrofitFactory.getErpInstance().create(CarSearchApi.class);

	@Override
	public void loadCarList(String customerId, int page, int size, Callback<StandRespI<Page<Car>>> callback) {
		Call<StandRespI<Page<Car>>> call = carSearchApi.getAppraisedCars(customerId, page, size);
		enqueueCall("loadCarList", call, callback);
	}
}
