/*
 * Forwards page requests to the repo with the customer id fixed at construction, and turns each
 * callback into a success or failure call on the view that carries the requested page. Detaching
 * clears the view and cancels the repo.
 */
package com.lanvitor.fengche.crm.follow;

import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowCarPresenter implements FollowCarContract.Presenter {
	private FollowCarContract.View view;

	private FollowCarContract.Repo repo;

	private String customerId;

	public FollowCarPresenter(FollowCarContract.View view, FollowCarContract.Repo repo, String customerId) {
		this.view = view;
		this.repo = repo;
		this.customerId = customerId;
	}

	@Override
	public void loadCarList(int page, int size) {
		repo.loadCarList(customerId, page, size, new Callback<StandRespI<Page<Car>>>() {

			@Override
			public void onResponse(Call<StandRespI<Page<Car>>> call, Response<StandRespI<Page<Car>>> response) {
				// The view is null after detachFromView, so a response that arrives after the
				// screen is gone is dropped.
				if (view == null) {
					return;
				}

				ResponseError error = StandRespI.parseResponse(response);
				if (error == null) {
					Page<Car> data = response.body().getData();
					List<Car> items = data.getItems();
					// A page without items is passed on as an empty list, so the view can treat it
					// as the end of the data.
					if (items == null) {
						items = new ArrayList<>();
					}

					view.loadCarListSuccess(items, page);
				} else {
					view.loadCarListFailed(error, page);
				}
			}

			@Override
			public void onFailure(Call<StandRespI<Page<Car>>> call, Throwable t) {
				// A canceled call is not shown to the user as a network error.
				if (view == null || call.isCanceled()) {
					return;
				}

				view.loadCarListFailed(ResponseError.networkError(), page);
			}
		});
	}

	@Override
	public void detachFromView() {
		view = null;
		repo.cancel();
	}
}
