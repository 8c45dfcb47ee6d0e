/*
 * Screen for writing a comment on a customer, optionally telling the user that a named person will
 * be reminded. It builds a CustomerCommentPresenter with a CustomerCommentRepoImpl and itself as
 * the view. submit() hands the input to the presenter, which calls back showDialog, hideDialog and
 * then one of saveNoContent, saveSuccess or saveFailed. On success it records an event and returns
 * RESULT_OK to the caller. onDestroy detaches the presenter so that pending requests are
 * cancelled.
 */
package com.lanvitor.fengche.crm.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

/**
 * 添加点评
 */

public class CustomerCommentActivity extends BaseActivity implements CustomerCommentContract.View {
	/**
	 * The extras use the keys remindName and userId, which readIntent reads back; the customer id
	 * travels as userId.
	 */
	public static void startActivityForResult(Activity activity, String remindName, String customerId, int requestCode) {
		Intent intent = new Intent(activity, CustomerCommentActivity.class);
		intent.putExtra("remindName", remindName);
		intent.putExtra("userId", customerId);
		activity.startActivityForResult(intent, requestCode);
	}

	@BindView(R.id.tv_remind_bar)
	TextView mTvRemindBar;

	@BindView(R.id.et_input)
	EditText mEtInput;

	private String remindName;
	private String userId;

	private CustomerCommentContract.Presenter presenter;
	private FCLoadingDialog loadingDialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_customer_comment);
		ButterKnife.bind(this);

		readIntent();
		setupTitle();

		presenter = new CustomerCommentPresenter(new CustomerCommentRepoImpl(), this);
	}

	private void readIntent() {
		remindName = getIntent().getStringExtra("remindName");
		userId = getIntent().getStringExtra("userId");
	}

	private void setupTitle() {
		enableCancelTitle("保存");
		showRemindBar();
	}

	private void showRemindBar() {
		if (TextUtils.isEmpty(remindName)) {
			mTvRemindBar.setVisibility(View.GONE);
		} else {
			mTvRemindBar.setVisibility(View.VISIBLE);
			SpannableString spanStr = new SpannableString("系统会提醒 " + remindName + " 查收您的点评");
			// The whole text gets one color first, and the next span recolors only the name.
			spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_fc_c15)), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The text before the name is six characters long, so the name spans index 6 to 6 plus
			// its length; a two-character name covers 6 to 8.
			spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_fc_c16)), 6, remindName.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTvRemindBar.setText(spanStr);
		}
	}

	@Override
	protected void submit() {
		// Sends the raw text; the blank check happens in the presenter.
		presenter.save(userId, mEtInput.getText().toString());
	}

	@Override
	public void saveNoContent() {
		FCToast.toast(this, "请填写点评内容", 0, 0);
	}

	@Override
	public void saveSuccess() {
		FengCheAppUtil.addBury("CRM_APP_PROFILE_SAVECOMMENT");
		setResult(RESULT_OK);
		finish();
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
	public void showDialog() {
		// Created lazily on first use; hideDialog relies on showDialog having run first, which the
		// presenter does before each request.
		if (loadingDialog == null) {
			loadingDialog = new FCLoadingDialog(this);
		}
		loadingDialog.show();
	}

	@Override
	public void hideDialog() {
		loadingDialog.dismiss();
	}

	@Override
	public void setPresenter(CustomerCommentContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	protected void onDestroy() {
		// Detaching before super drops the view reference and cancels the tracked request, so no
		// callback reaches a destroyed activity.
		presenter.detachFromView();
		super.onDestroy();
	}
}
