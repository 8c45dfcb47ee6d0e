/*
 * Collects a bank, a card number typed twice and a holder name, then submits a request to open
 * large-amount transfers. initUI wires the views and the number keyboard. Tapping the bank row
 * opens CommonBankListActivity, and its result replaces openBankInfo. Submitting hides the
 * keyboard and runs isInputValid, then dredgeBigAmountBusiness calls PayApiClient on a worker
 * thread. The worker reports back only through defaultHandler messages, which handleMessage turns
 * into progress-bar changes, an error toast built from info, or a move to
 * RemittanceCardListActivity with RESULT_OK.
 */
package com.fenvetix.cashier.ui.phone.remittance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.b.CardNumberWatcher;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.c.BankInfo;
import com.fenvetix.cashier.e.a.PayApiClient;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.util.ImageUtils;
import com.fenvetix.cashier.ui.common.CommonBankListActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.custom.BasePwdAndNumberKeyboardActivity;
import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;

public class RemittanceOpenActivity extends BasePwdAndNumberKeyboardActivity implements View.OnClickListener{
	private BtnWithTopLine nextButton;
	private CheckBox protocalCheck;
	private TextView protocalText;
	private EditText codeEdit,repeatCodeEdit,nameEdit;
	private ImageView openBankImg;
	private LinearLayout repeatLayout;
	private TextView openBankEdit;
	/**
	 * Last server message; the worker thread writes it before posting ERROR_MSG, and handleMessage
	 * reads it to show the error.
	 */
	private String info = "";
	/**
	 * Replaced as a whole by the bank-list result; its bankCode comes only from there, because
	 * isInputValid overwrites just the bank name, account and holder fields.
	 */
	private BankInfo openBankInfo = new BankInfo();
	/**
	 * Message codes that the worker thread posts to defaultHandler and that handleMessage
	 * dispatches.
	 */
	private final int DIALOG_SHOW = 0;
	private final int DIALOG_CANCEL = 1;
	private final int SHOW_NEXT = 2;
	private final int ERROR_MSG = 3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout("fenvetix_activity_remittance_open"));
		initUI();
	}
	
	@Override
	protected void initUI(){
		super.initUI();

		navigationBar.setTitle("大额开通申请");
		nextButton = (BtnWithTopLine) findViewById(getId("id_common_guide_button"));
		nextButton.setBtnText("提交申请");
		RelativeLayout openBankLayout = (RelativeLayout) findViewById(getId("account_pay_bank"));
		TextView openBankText = (TextView) openBankLayout.findViewById(getId("id_combination_text_image_text_image_LeftText"));
		openBankImg = (ImageView) openBankLayout.findViewById(getId("id_combination_text_image_text_image_leftImage"));
		openBankEdit = (TextView) openBankLayout.findViewById(getId("id_combination_text_image_text_image_rightText"));
		openBankText.setText(CashierUtils.getLabel("银行名称"));
		findViewById(getId("id_combination_right_layout")).setOnClickListener(this);
		openBankLayout.setOnClickListener(this);
		
		TextView codeText = (TextView) findViewById(getId("account_pay_code")).findViewById(getId("id_combinatiion_text_edit_text"));
		codeEdit = (EditText) findViewById(getId("account_pay_code")).findViewById(getId("id_combination_text_edit_edit"));
		codeText.setText(CashierUtils.getLabel("转出卡卡号"));
		codeEdit.setHint("输入卡号");
		codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		codeEdit.addTextChangedListener(new CardNumberWatcher());
		// Each card field gets its own CardNumberWatcher instance, and long-press is turned off so
		// the long-press text menu is not offered.
		codeEdit.setLongClickable(false);
		
		repeatLayout = (LinearLayout) findViewById(getId("id_repeat_layout"));
		TextView repeatCodeText = (TextView) findViewById(getId("account_pay_repeat_code")).findViewById(getId("id_combinatiion_text_edit_text"));
		repeatCodeEdit = (EditText) findViewById(getId("account_pay_repeat_code")).findViewById(getId("id_combination_text_edit_edit"));
		repeatCodeText.setText(CashierUtils.getLabel("转出卡卡号"));
		repeatCodeEdit.setHint("再次确认卡号");
		repeatCodeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		repeatCodeEdit.addTextChangedListener(new CardNumberWatcher());
		repeatCodeEdit.setLongClickable(false);
		
		TextView nameText = (TextView) findViewById(getId("account_pay_name")).findViewById(getId("id_combinatiion_text_edit_text"));
		nameEdit = (EditText) findViewById(getId("account_pay_name")).findViewById(getId("id_combination_text_edit_edit"));
		nameText.setText(CashierUtils.getLabel("持卡人姓名"));
		nameEdit.setHint("请输入真实姓名");
        nameEdit.setFocusableInTouchMode(true);
        // Caps the holder name at 20 characters; longer input is cut off.
        InputFilter[] filters = {new InputFilter.LengthFilter(20)};
        nameEdit.setFilters(filters);
		nameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		
		protocalCheck = (CheckBox) findViewById(getId("check_agree"));
		protocalText = (TextView) findViewById(getId("scan_agreement"));
		protocalText.setText(Html
				.fromHtml("<u>《拉卡拉转账汇款大额转账服务协议》</u>"));
		// Agreement text size follows AppConfig.screenDensity: 10 on MDPI, 12 on HDPI and 15 on
		// XHDPI, while other densities keep the layout's size.
		switch (AppConfig.screenDensity) {
		case MDPI:
			protocalCheck.setTextSize(10);
			protocalText.setTextSize(10);
			break;
		case HDPI:
			protocalCheck.setTextSize(12);
			protocalText.setTextSize(12);
			break;
		case XHDPI:
			protocalCheck.setTextSize(15);
			protocalText.setTextSize(15);
			break;
		default:
			break;
		}
	
		protocalText.setOnClickListener(this);
		// The box starts checked and the listener is attached afterwards, so the listener does not
		// run for this initial state; only later toggles enable or disable the button and swap its
		// background.
		protocalCheck.setChecked(true);

		protocalCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					nextButton.setEnabled(true);
					nextButton.setBackgroundResource(getDrawable("fenvetix_common_button_selector"));
				}else {
					nextButton.setEnabled(false);
					nextButton.setBackgroundResource(getDrawable("fenvetix_disable_btn_bg"));
				}
			}
		});
		openBankEdit.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// The number keyboard is set up before both card fields are passed to initNumberEdit with
		// the same arguments.
		initNumberKeyboard();
		initNumberEdit(codeEdit, 0, 30);
		initNumberEdit(repeatCodeEdit, 0, 30);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen only when neither the number keyboard nor the password keyboard
		// is showing; super.onKeyDown is called in every case.
		if (keyCode == KeyEvent.KEYCODE_BACK && !isShowNumberKeyboard() && !isShowPwdKeyboard()) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View view) {
		// Submit hides the number keyboard first and sends the request only when every check in
		// isInputValid passes.
		if (view.getId() == getId("id_common_guide_button")) {//确定
			hideNumberKeyboard();
			if (isInputValid()) 
				dredgeBigAmountBusiness();
		} else if(view.getId() == getId("id_combination_right_layout")||view.getId() == getId("account_pay_bank")||view == openBankEdit){
			hideNumberKeyboard();
			Intent intent = CommonBankListActivity.getIntent(this,openBankEdit.getText().toString().trim(),"M20021");
			startActivityForResult(intent, 8);
		} else if(view.getId() == getId("scan_agreement")){
			Intent intent = new Intent(this, ProtocalActivity.class);
			intent.putExtra("protocalKey", ProtocalActivity.EProtocalType.BIG_AMOUNT_REMITP_ROTOCAL);
			startActivity(intent);
		} else {
			super.onClick(view);
		}
	}

	@Override
	protected void onNumberKeyboardVisibilityChanged(boolean isVisibility, int keyboardDpiHeight) {
		resizeScrollView((ScrollView) findViewById(getId("id_input_scroll")));
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		// super.handleMessage runs first for every message, and this method then returns true
		// whatever the code.
		super.handleMessage(msg);
		switch (msg.what) {
		case DIALOG_SHOW:
			showProgressBar();
			break;
		case DIALOG_CANCEL:
			hideProgressBar();
			break;
		case SHOW_NEXT:
			hideProgressBar();
			// On success the card list opens, RESULT_OK is set for the caller, and this screen
			// closes.
			startActivity(new Intent(RemittanceOpenActivity.this, RemittanceCardListActivity.class));
			setResult(Activity.RESULT_OK);
			finish();
			break;
		case ERROR_MSG:
			hideProgressBar();
			CashierUtils.showMessage(info);
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Fills openBankInfo from the fields and shows the first error found. Both the card number and
	 * the confirmation are trimmed before comparison. The
	 * confirmation is only checked while repeatLayout is visible.
	 */
	protected boolean isInputValid() {
		// Checks run in the order bank, account, confirmation, name, and stop at the first
		// failure, so only one message shows. Example: a bank is chosen, the account is "6222" and
		// the confirmation is "6223" with repeatLayout visible, which gives the mismatch message
		// and returns false.
		boolean isValid = false;
		openBankInfo.bankName = openBankEdit.getText().toString().trim();
		openBankInfo.accountNo = codeEdit.getText().toString().trim();
		openBankInfo.payeeName = nameEdit.getText().toString().trim();
		if (openBankInfo.bankName.length() == 0) {
			CashierUtils.showMessage("请先选择收款银行");
		} else if(openBankInfo.accountNo.equals("")){
			CashierUtils.showMessage("请输入收款人账号");
		} else {
			String repeatCode=repeatCodeEdit.getText().toString().trim();
			if(repeatLayout.getVisibility()==View.VISIBLE){
				if(repeatCode.equals("")){
					CashierUtils.showMessage("再次确认卡号");
					return isValid;
				}
				if(!openBankInfo.accountNo.equals(repeatCode)){
					CashierUtils.showMessage("两次输入的卡号不一致");
					return isValid;
				}
			}
			if (openBankInfo.payeeName.equals("")) {
				CashierUtils.showMessage("请输入收款人姓名");
			} else {
				isValid = true;
			}
		}
		return isValid;
	}

	private void dredgeBigAmountBusiness() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The progress bar is shown through the handler because this code runs off the
					// UI thread.
					RemittanceOpenActivity.this.defaultHandler.sendEmptyMessage(DIALOG_SHOW);
					ApiResponse data =PayApiClient.getInstance().transfer("M20021", AppConfig.user.phone, "FENVETIX", AppConfig.user.userId, "",
							openBankInfo.bankName, openBankInfo.bankCode, openBankInfo.payeeName,openBankInfo.accountNo, "156");
					String code = data.code;
					// info is stored before the result message is posted, so handleMessage reads
					// this reply's message.
					info = data.message;
					// Only code "0000" counts as success; any other code shows data.message
					// through ERROR_MSG.
					if (code.equals("0000")) {
						RemittanceOpenActivity.this.defaultHandler.sendEmptyMessage(SHOW_NEXT);
					} else {
						RemittanceOpenActivity.this.defaultHandler.sendEmptyMessage(ERROR_MSG);
					}
				} catch (Exception e) {
					// On any exception the progress bar is hidden and the exception goes to
					// exceptionFilter and the log; no ERROR_MSG is posted, so info is not shown.
					RemittanceOpenActivity.this.defaultHandler.sendEmptyMessage(DIALOG_CANCEL);
					RemittanceOpenActivity.this.exceptionFilter(e);
					CashierUtils.logException(e);
					
				}
			}
		});
		t.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent leaves the current bank selection untouched.
		if (data != null) {
			if (requestCode == 8) {// 选择银行
				openBankInfo = (BankInfo) data.getSerializableExtra("openBankInfo");
				openBankEdit.setText(openBankInfo.bankName);
				// The icon is loaded by bankIcon plus ".png"; if nothing loads, the previous
				// background stays.
				Drawable image = ImageUtils.loadDrawable(openBankInfo.bankIcon+".png");
				if (image != null) {
					openBankImg.setBackgroundDrawable(image);
				}
			}
		}		
	}
}
