/*
 * Shows a user's profile. init reads the Account parcel from the KEY_ACCOUNT extra and fills the
 * avatar and text views from its AccountDetail; if either is missing, the views stay as laid out.
 * Tapping the avatar opens FairAvatarDetailActivity with the head image URL, and tapping the QR
 * row opens FairQRDetailActivity with the same Account. The account field is shared by init and
 * both click handlers, so they all act on what init read.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.base.MVPBaseActivity;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.presenter.FairDetailPresenter;
import com.lanvitor.fengche.marketing.view.iview.activityview.IFairDetailView;

/**
 * @des 朋友圈用户详情
 */
public class FairDetailActivity extends MVPBaseActivity<IFairDetailView, FairDetailPresenter>
			implements IFairDetailView {

	@BindView(R.id.sdv_user_avatar)
	SimpleDraweeView mSdvUserAvatar;
	@BindView(R.id.tv_user_name)
	TextView mTvUserName;
	@BindView(R.id.tv_user_fair_id)
	TextView mTvUserFairId;
	@BindView(R.id.tv_user_fair_type)
	TextView mTvUserFairType;
	@BindView(R.id.tv_function_introduce)
	TextView mTvFunctionIntroduce;
	@BindView(R.id.tv_user_certification)
	TextView mTvUserCertification;
	@BindView(R.id.tv_user_address)
	TextView mTvUserAddress;
	@BindView(R.id.tv_user_subjectInfo)
	TextView mTvUserSubjectInfo;

	/**
	 * Extra key used both to read the Account here and to pass it on to FairQRDetailActivity.
	 */
	public static final String KEY_ACCOUNT = "key_account";
	/**
	 * Null until init runs, and it stays null if the extra is missing; the avatar handler checks
	 * for that.
	 */
	private Account account;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableNormalTitle();

		setContentView(R.layout.activity_fair_user_detail);
		ButterKnife.bind(this);
		mPresenter.init();
	}

	@Override
	protected FairDetailPresenter createPresenter() {
		return new FairDetailPresenter();
	}

	@Override
	public void init() {
		account = (Account) getIntent().getParcelableExtra(KEY_ACCOUNT);
		// Without a detail there is nothing to show, so the views keep their layout defaults.
		if (account == null || account.getAccountDetail() == null) {
			return;
		}
		AccountDetail accountDetail = account.getAccountDetail();
		// An empty or null URL falls back to the bundled default avatar rather than leaving the
		// view blank.
		if (!TextUtils.isEmpty(accountDetail.getHeadImgUrl())) {
			mSdvUserAvatar.setImageURI(accountDetail.getHeadImgUrl());
		}else {
			mSdvUserAvatar.setImageResource(R.drawable.marketing_fair_home_default_avatar);
		}
		mTvUserName.setText(accountDetail.getName());
		mTvUserFairId.setText(accountDetail.getWeixinNumberWithNoPrefix());
		// FairHelper turns the raw type value into a display name instead of showing the value as
		// it is.
		mTvUserFairType.setText(FairHelper.getInstance().getFairTypeName(accountDetail.getType()));
		mTvFunctionIntroduce.setText(accountDetail.getFunctionIntroduce());
		mTvUserCertification.setText(accountDetail.getCertificationDesc());
		mTvUserAddress.setText(accountDetail.getAddress());
		mTvUserSubjectInfo.setText(accountDetail.getSubjectInfo());
	}

	@Override
	public void obtainIntent() {

	}

	@OnClick(R.id.lay_user_avatar_container)
	void onClickUserAvatar(View view) {
		Intent intentAvatar = new Intent(this, FairAvatarDetailActivity.class);
		// Opens the full-screen avatar only when there is a URL to download. With no account, no
		// detail, or an empty URL, the tap does nothing.
		if (account != null
				&& account.getAccountDetail() != null
				&& !TextUtils.isEmpty(account.getAccountDetail().getHeadImgUrl())) {
			// This key must match the one FairAvatarDetailActivity reads in obtainIntent.
			intentAvatar.putExtra("user_avatar_url", account.getAccountDetail().getHeadImgUrl());
			startActivity(intentAvatar);
		}
	}

	@OnClick(R.id.lay_user_qr_container)
	void onClickUserQRCode(View view) {
		Intent intent = new Intent(this, FairQRDetailActivity.class);
		// Passes the account as it is, even when it is null, so FairQRDetailActivity gets the same
		// parcel this screen read.
		intent.putExtra(KEY_ACCOUNT, account);
		startActivity(intent);
	}

	@Override
	public void bindlistener() {

	}

}
