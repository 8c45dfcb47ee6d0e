/*
 * Defines the reply flow for a comment detail screen. The presenter takes a track id and text, and
 * the repo sends them with a call that can be cancelled. The view is told of success, with the
 * author's name and the text, or of failure.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * @描述： 点评详情
 */

public interface CustomerCommentDetailContract {
	interface Presenter extends BasePresenter {
		void reply(String trackId, String content);
	}

	interface View extends BaseView<Presenter> {
		void saveSuccess(String userName, String message);
		void saveFailed(ResponseError responseError);
		void cancel();
	}

	interface Repo extends BaseRepo {
		void reply(String trackId, String content, StandCallback<String> callback);
	}
}
