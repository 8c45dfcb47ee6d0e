/*
 * Shows one follow-up record with its replies and lets the user add a reply. The caller passes the
 * record as a Gson JSON string, which onCreate parses back. The message view binder renders the
 * record and reports sent text, which goes to the presenter. On success the new reply is added
 * locally with the current user's name, and the record is drawn again without reloading it from
 * the server.
 */
package com.lanvitor.fengche.crm.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.crm.model.Comment;
import com.lanvitor.fengche.crm.model.TrackView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import java.util.ArrayList;

/**
 * 点评详情
 */

public class CustomerCommentDetailActivity extends BaseActivity implements CustomerCommentDetailContract.View {

	/**
	 * Serializing to JSON lets the whole TrackView travel as one string extra.
	 */
	public static void startActivityForResult(Activity activity, TrackView trackView, String customerId, int requestCode) {
		// 传入trackView,查看回复
		String json = new Gson().toJson(trackView);
		Intent intent = new Intent(activity, CustomerCommentDetailActivity.class);
		intent.putExtra("trackView", json);
		intent.putExtra("customerId", customerId);
		activity.startActivityForResult(intent, requestCode);
	}

	@BindView(R.id.layout_container)
	ScrollView layoutContainer;
	private TrackView trackView;
	private UltimateMessageViewBinder messageBinder;
	private CustomerCommentDetailContract.Presenter presenter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_customer_comment_detail);
		enableNormalTitle();
		ButterKnife.bind(this);
		readTrackView();
		setupMessageView();

		presenter = new CustomerCommentDetailPresenter(new CustomerCommentDetailRepoImpl(), this);
	}

	private void readTrackView() {
		String json = getIntent().getStringExtra("trackView");
		trackView = new Gson().fromJson(json, TrackView.class);
		if (trackView == null) {
			finish();
		}
	}

	private void setupMessageView() {
		messageBinder = new UltimateMessageViewBinder(this, layoutContainer);
		messageBinder.setShowMoreButton(false);
		// Sent text is posted as a reply to this record's id.
		messageBinder.setmSendDialogListener(new UltimateMessageViewBinder.CommentSendListener() {
			@Override
			public void sendMessageHandle(String content) {
				presenter.reply(trackView.getId(), content);
			}
		});
		messageBinder.bindView(trackView);
	}

	@Override
	public void saveSuccess(String userName, String message) {
		if (trackView != null) {
			// A record with no replies yet gets a new list, so the reply can be added to it.
			if (trackView.getReplys() == null) {
				trackView.setReplys(new ArrayList<Comment>());
			}
			Comment comment = new Comment();
			comment.setMessage(message);
			comment.setOperator(userName);
			trackView.getReplys().add(comment);
			messageBinder.bindView(trackView);
		}
		FengCheAppUtil.addBury("CRM_APP_PROFILE_SAVEANSWER");
		// Only sets the result and leaves the screen open so more replies can be sent; the caller
		// sees RESULT_OK once the screen closes.
		setResult(RESULT_OK);
	}

	@Override
	public void saveFailed(ResponseError responseError) {
		ErrorHandler.commonError(this, responseError);
	}

	@Override
	public void cancel() {
		finish();
	}

	@Override
	public void setPresenter(CustomerCommentDetailContract.Presenter presenter) {
		this.presenter = presenter;
	}
}
