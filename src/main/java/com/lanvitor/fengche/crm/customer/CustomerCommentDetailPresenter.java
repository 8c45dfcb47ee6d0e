/*
 * Sends a reply through the repo and reports back to the view, which it holds until
 * detachFromView. Both callbacks check the view first, so results that arrive after detaching are
 * dropped.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * @描述： 点评详情
 */

public class CustomerCommentDetailPresenter implements CustomerCommentDetailContract.Presenter {

	private CustomerCommentDetailContract.Repo repo;
	private CustomerCommentDetailContract.View view;

	public CustomerCommentDetailPresenter(CustomerCommentDetailContract.Repo repo, CustomerCommentDetailContract.View view) {
		this.repo = repo;
		this.view = view;
	}

	@Override
	public void reply(String trackId, final String content) {
		repo.reply(trackId, content, new StandCallback() {
			@Override
			protected void onSuccess(Object data) {
				handleReply((String) data);
			}

			protected void handleReply(String data) {
				if (view != null) {
					// The author shown is the logged-in user's nickname, read when the reply
					// succeeds; the server's reply string is not used.
					view.saveSuccess(AccountInfoManager.getLoginInfoWithExitAction().getNickName(), content);
				}
			}

			@Override
			protected void onFailed(ResponseError responseError) {
				if (view != null) {
					view.saveFailed(responseError);
				}
			}
		});
	}

	@Override
	public void detachFromView() {
		this.view = null;
		repo.cancel();
	}
}
