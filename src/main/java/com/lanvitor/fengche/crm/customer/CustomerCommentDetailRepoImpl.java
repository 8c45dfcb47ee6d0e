/*
 * Builds a reply body from the track id and the text, and sends it through the CRM API. The call
 * is tracked under one key so the presenter can cancel it.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.ReplyRequestBody;
import com.lanvitor.fengche.crm.service.CustomerExtsApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

public class CustomerCommentDetailRepoImpl extends BaseRepoImpl implements CustomerCommentDetailContract.Repo{

	private CustomerExtsApi api = RetrofitFactory.getCrmInstance().create(CustomerExtsApi.class);

	@Override
	public void reply(String trackId, String content, StandCallback<String> callback) {
		ReplyRequestBody body = new ReplyRequestBody();
		body.setContent(content);
		body.setTrackId(trackId);
		// Every reply uses the key addReply, replacing the earlier entry.
		enqueueCall("addReply",api.addReply(body), callback);
	}
}
