/*
 * Groups the three roles of the add-comment screen: the presenter validates and saves, the view
 * shows progress and outcomes, and the repo sends the request and can cancel it.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * @描述： 添加点评
 */

public interface CustomerCommentContract {

	interface Presenter extends BasePresenter {
		void save(String userId, String comment);
	}

	interface View extends BaseView<Presenter> {

		void saveNoContent();

		void saveSuccess();

		void saveFailed(ResponseError responseError);

		void cancel();

		void showDialog();

		void hideDialog();
	}

	interface Repo extends BaseRepo {

		/**
		 * The callback receives the server's reply typed as a string.
		 */
		void addComment(String userId, String comment, StandCallback<String> callback);
	}
}
