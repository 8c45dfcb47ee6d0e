/*
 * Checks the comment text, then saves it through the repo while the view shows a loading dialog.
 * Results go back to the view only while it is attached.
 */
package com.lanvitor.fengche.crm.customer;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * @描述： 添加点评
 */

public class CustomerCommentPresenter implements CustomerCommentContract.Presenter {

	private CustomerCommentContract.Repo repo;
	private CustomerCommentContract.View view;

	public CustomerCommentPresenter(CustomerCommentContract.Repo repo, CustomerCommentContract.View view) {
		this.repo = repo;
		this.view = view;
	}

	@Override
	public void save(String userId, String comment) {
		// Null, empty or whitespace-only text is rejected without a request; three spaces, for
		// example, trim to empty and trigger saveNoContent. The isEmpty check runs first, so trim
		// is never called on null.
		if (TextUtils.isEmpty(comment) || TextUtils.isEmpty(comment.trim())) {
			view.saveNoContent();
			return;
		}
		view.showDialog();
		repo.addComment(userId, comment, new StandCallback() {
			@Override
			protected void onSuccess(Object data) {
				handleSuccess((String) data);
			}

			protected void handleSuccess(String data) {
				if (view != null) {
					view.hideDialog();
					view.saveSuccess();
				}
			}

			@Override
			protected void onFailed(ResponseError responseError) {
				if (view != null) {
					view.hideDialog();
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
