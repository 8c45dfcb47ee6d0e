/*
 * Asks for the user's password to confirm revoking a transaction, and shows the phone number from
 * AppConfig.user. Tapping confirm checks that the password has 6 to 20 characters, then
 * pwdVerified encrypts it with CipherHelper and sends it through TransactionService on
 * AsyncTaskRunner. A "0000" reply forwards the intent this screen was started with, extras
 * included, to RevocationPaymentActivity; other replies and exceptions are shown as toasts.
 * handleMessage shows and hides the verifying dialog and routes a TransactionResponse to
 * dealResult, and onDestroy exits the SDK.
 */
package com.fenvetix.cashier.ui.phone.revocation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.response.TransactionResponse;
import com.fenvetix.cashier.crypto.CipherHelper;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;

public class RevocationConfirmActivity extends BaseActivity implements View.OnClickListener {

	private EditText cancelPwd;// 密码
	private TextView cancelPhone;//手机号
	private CustomDialog verifyingDialog;

	/**
	 * Message codes handled in handleMessage; DEALLING_RESULT expects a TransactionResponse in
	 * msg.obj.
	 */
	private final int DEALLING_RESULT = 0;
	private final int SHOW_VERIFYING = 1;
	private final int HIDE_VERIFYING = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout("fenvetix_activity_shoudan_collections_cancel_psw_input"));
		initUI();
	}

	@Override
	protected void initUI() {
		super.initUI();
		navigationBar.setTitle("撤销交易");
		navigationBar.setActionBtnText("帮助");
		// The navigation action button opens the collection-cancel help page.
		navigationBar.setOnActionClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showProtocalActivity(ProtocalActivity.EProtocalType.COLLECTION_CANCEL_HELP);
			}
		});
		BtnWithTopLine nextCashPwdButton = (BtnWithTopLine) findViewById(getId("shoudan_cancel_pwd_next"));
		nextCashPwdButton.setBtnText("确定");
		nextCashPwdButton.setBtnTextSize(20);
		nextCashPwdButton.setOnClickListener(this);
		cancelPwd = (EditText) findViewById(getId("shoudan_cancel_pwd"));
		cancelPhone = (TextView) findViewById(getId("tv_phone"));
		cancelPhone.setText(AppConfig.user.phone);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears the password every time the screen comes to the front, for example after
		// returning from RevocationPaymentActivity.
		cancelPwd.setText("");
	}

	/* 处理监听单击事件 */
	@Override
	public void onClick(View view) {
		if (view.getId() == getId("shoudan_cancel_pwd_next")) {
			String payPwdStr = cancelPwd.getText().toString();
			// Both failure branches clear the field. Example: "12345" has 5 characters and gets
			// the 6-20 message, while "123456" goes on to verification.
			if (payPwdStr.length() == 0) {
				showToast("您还没有输入密码");
				cancelPwd.setText("");
			} else if (payPwdStr.length() < 6 || payPwdStr.length() > 20) {
				showToast("请输入6-20位密码");
				cancelPwd.setText("");
			} else {
				pwdVerified(payPwdStr);
			}
		} else if (view.getId() == getId("reset_pwd")) {
		}
	}

	private void pwdVerified(final String pwd) {
		Runnable pwdVerifiedTask = new Runnable() {

			@Override
			public void run() {
				showProgressBar();
				try {
					// The request carries the output of helper.encrypt from cipher type 1, not the
					// typed text.
					final CipherHelper helper = CipherHelper.getCipher(1);
					final String payPwdStr = helper.encrypt(pwd);
					final ApiResponse data = TransactionService.getInstance().send(payPwdStr);
					final String messageStr = data.message;
					final String retcode = data.code;
					if ("0000".equals(retcode)) {
						// Navigation is posted to the UI thread because this task runs on
						// AsyncTaskRunner; getIntent is reused so the original extras reach the
						// payment screen.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Intent intent = getIntent();
								intent.setClass(RevocationConfirmActivity.this, RevocationPaymentActivity.class);
								startActivity(intent);
							}
						});
					} else {
						showToast(messageStr);
					}
				} catch (Exception e) {
					CashierUtils.logException(e);
					showToast("网络链接超时");
				} finally {
					// The progress bar is hidden whether the request succeeded, returned another
					// code or threw.
					hideProgressBar();
				}
			}
		};
		AsyncTaskRunner.execute("PwdVerified", pwdVerifiedTask);
	}

	private void dealResult(TransactionResponse response) {
		if (response.isSuccess()) {
			// On success the received intent is reused, with a new RevocationInfo added under
			// trans_info; otherwise the response message is shown in a confirm dialog.
			Intent intent = getIntent();
			RevocationInfo revocationInfo = new RevocationInfo();
			intent.putExtra("trans_info", revocationInfo);
			intent.setClass(this, RevocationPaymentActivity.class);
			startActivity(intent);
		}else {
			CustomDialog customDialog = DialogCreator.createConfirmDialog(this, "确认", response.getMessage());
			customDialog.show();
		}
	}

	private void verifyingPwd() {
		defaultHandler.sendEmptyMessage(SHOW_VERIFYING);
	}

	private void hideVerifying() {
		defaultHandler.sendEmptyMessage(HIDE_VERIFYING);
	}

	/**
	 * 展现协议页面
	 */
	protected void showProtocalActivity(ProtocalActivity.EProtocalType protocalType) {
		Intent intent = new Intent();
		intent.setClass(this, ProtocalActivity.class);
		intent.putExtra("protocalKey", protocalType);
		startActivity(intent);
	}

	@Override
	public boolean handleMessage(Message msg) {

		switch (msg.what) {
		case DEALLING_RESULT:
			dealResult((TransactionResponse)(msg.obj));
			break;
		case SHOW_VERIFYING:
			// The verifying dialog is created once and reused, and it is shown only if it is not
			// already on screen.
			if (verifyingDialog == null) {
				verifyingDialog = DialogCreator.createDialogWithMessage(this, "正在验证密码...");
			}
			if (!verifyingDialog.isShowing())
				verifyingDialog.show();
			break;
		case HIDE_VERIFYING:
			if (verifyingDialog != null && verifyingDialog.isShowing())
				verifyingDialog.dismiss();
			break;
		}

		// After the codes above, every message also goes to super.handleMessage, and its result is
		// returned.
		return super.handleMessage(msg);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Exits the SDK after the normal teardown each time this screen is destroyed.
		fenvetixPayment.exitSDK();
	}

	@Override
	protected void cancelClick() {
		// A cancel from the base class is handed to usrCancel.
		usrCancel();
	}
}
