/*
 * Declares the contract for a paged car list of one customer: the view asks the presenter for a
 * page, the presenter asks the repo with the customer id, and each result returns to the view with
 * its page.
 */
package com.lanvitor.fengche.crm.follow;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;

import java.util.List;

import retrofit2.Callback;

interface FollowCarContract {
	interface Repo extends BaseRepo {
		void loadCarList(String customerId, int page, int size, Callback<StandRespI<Page<Car>>> callback);
	}

	interface Presenter extends BasePresenter {
		void loadCarList(int page, int size);
	}

	interface View extends BaseView<Presenter> {
		/**
		 * The page argument lets the view tell a first load from a later one.
		 */
		void loadCarListSuccess(List<Car> cars, int page);

		void loadCarListFailed(ResponseError error, int page);
	}
}
