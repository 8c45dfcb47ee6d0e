/*
 * Shows one bank card passed in the launching intent and lets the user delete it. The card is read
 * from the extra under KEY_BANK_CARD, and its bank name and formatted number are displayed. Delete
 * first opens a pay-password prompt through PasswordHelper. After the password verifies, a loading
 * dialog is shown and deleteBankCard is sent with that password and the card id. On success the
 * card is also removed from local storage through PayUtils and the screen closes; on failure the
 * message is shown and the screen stays. Page start and end are reported to analytics under
 * pageName.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.MobilePayResClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.BankCard;
import com.lanvitor.sdk.wallet.utils.CommonUtils;
import com.lanvitor.sdk.wallet.utils.LoadingDialog;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.sdk.wallet.utils.PasswordHelper;
import com.lanvitor.sdk.wallet.utils.PayUtils;
import com.lanvitor.sdk.wallet.utils.StringUtils;
import com.lanvitor.sdk.wallet.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class MyBankCardDetailActivity extends Activity implements View.OnClickListener {
	/**
	 * The intent extra key under which the list screen passes the selected BankCard.
	 */
	public static final String KEY_BANK_CARD = "BANK_CARD";
	private BankCard bankCard;
	private final String pageName = "MyBankCardDetailActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_bank_card_detail);
		// The extra must be present, because initViews reads the card straight away.
		bankCard = (BankCard) getIntent().getSerializableExtra(KEY_BANK_CARD);
		initViews();
	}

	private void initViews() {
		findViewById(R.id.iv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_delete).setOnClickListener(this);
		TextView bankNameView = (TextView) findViewById(R.id.tv_bank_name);
		TextView cardNoView = (TextView) findViewById(R.id.tv_card_no);
		bankNameView.setText(bankCard.getBankName() + " 借记卡");
		cardNoView.setText(StringUtils.formatBankCardNo(bankCard.getCardNo()));
	}

	@Override
	public void onClick(View v) {
		// Ignores a tap that isFastDoubleClick reports as too soon after the last one, so delete
		// cannot start twice.
		if (CommonUtils.isFastDoubleClick(v)) {
			return;
		}

		int vid = v.getId();
		if (vid == R.id.iv_cancel) {
			finish();
		} else if (vid == R.id.tv_delete) {
			PasswordHelper.showInputPassWord(findViewById(android.R.id.content),
					R.string.delete_bank_card,
					R.string.input_pay_password_auth_info,
					new PasswordHelper.VerifyPwdAdapter() {
						@Override
						public void onVerifyCurrentPwdSuccess(final String password) {
							// A fresh dialog for each deletion; it is final so both callbacks can
							// dismiss it.
							final LoadingDialog dialog = new LoadingDialog(MyBankCardDetailActivity.this);
							dialog.setMessage(getString(R.string.deleting));
							dialog.show();
							MobilePayResClient.getInstance(MyBankCardDetailActivity.this).deleteBankCard(
									MyBankCardDetailActivity.this,
									password,
									bankCard.getId(),
									new AbstractRestClient.ResponseCallBack() {
										@Override
										public void onFailure(Response response, Throwable e) {
											NetworkToastUtil.showResponseMessage(response, e, null);
											dialog.dismiss();
										}

										@Override
										public void onSuccess(Response response) {
											ToastUtils.show(R.string.delete_success, 2);
											// The local copy is removed only after the server
											// confirms the deletion, so the two stay in step.
											PayUtils.deleteBankCardInFile(MyBankCardDetailActivity.this, bankCard.getId());
											dialog.dismiss();
											finish();
										}
									});
						}
					});
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the page before pausing the session, the reverse of the order in onResume.
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(this);
	}
}
