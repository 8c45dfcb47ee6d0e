/*
 * Fetches the customer dashboard for a shop through the CustomerAppApi service and hands the call,
 * labelled "loadDashboard", to the base class's enqueueCall together with the caller's callback.
 */
package com.lanvitor.fengche.crm.page;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.DashboardViewModel;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

public class CustomerPageRepoImpl extends BaseRepoImpl implements CustomerPageContract.Repo {
	private CustomerAppApi api;

	/**
	 * 构造函数
	 */
	public CustomerPageRepoImpl() {
		this.api = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
	}


	/**
	 * 构造函数
	 */
	public CustomerPageRepoImpl(CustomerAppApi api) {
		this.api = api;
	}


	@Override
	public void loadShopData(String shopAlias, StandCallback<DashboardViewModel> callback) {
		enqueueCall("loadDashboard", api.loadCustomerDashboard(shopAlias), callback);
	}
}
