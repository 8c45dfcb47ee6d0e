/*
 * Wraps the customer id and the comment text in a request body and sends it through the CRM API.
 * The call is tracked under one key so cancel() can stop it.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.CommentRequestBody;
import com.lanvitor.fengche.crm.service.CustomerExtsApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

public class CustomerCommentRepoImpl extends BaseRepoImpl implements CustomerCommentContract.Repo {

	private CustomerExtsApi api = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);

	@Override
	public void addComment(String userId, String comment, StandCallback<String> callback) {
		CommentRequestBody body = new CommentRequestBody();
		// The id the caller names userId is sent as the body's customer id.
		body.setCustomerId(userId);
		body.setComment(comment);
		enqueueCall("addComment",api.addComment(body), callback);
	}
}
