/*
 * Forwards a shop-data request to the repo and hands its success or failure to the view, unless
 * the view has been detached in the meantime.
 */
package com.lanvitor.fengche.crm.page;

import com.lanvitor.fengche.crm.model.DashboardViewModel;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

public class CustomerPagePresenter implements CustomerPageContract.Presenter {
	private CustomerPageContract.View view;
	private CustomerPageContract.Repo repo;

	/**
	 * 构造函数
	 */
	public CustomerPagePresenter(CustomerPageContract.Repo repo, CustomerPageContract.View view) {
		this.repo = repo;
		this.view = view;
	}


	@Override
	public void loadShopData(String shopAlias) {
		repo.loadShopData(shopAlias, new StandCallback<DashboardViewModel>() {
			@Override
			protected void onSuccess(DashboardViewModel dashboardViewModel) {
				// view is null after detachFromView, so a response that arrives late is dropped
				// instead of reaching a finished screen.
				if (view != null) {
					view.loadDataSuccess(dashboardViewModel);
				}
			}

			@Override
			protected void onFailed(ResponseError call) {
				if (view != null) {
					view.loadDataFail(call);
				}
			}
		});
	}

	@Override
	public void detachFromView() {
		view = null;
		// Because view is cleared first, any callback that still fires after this point is ignored
		// by the null checks.
		repo.cancel();
	}

}
