/*
 * Lets the user rename or delete a saved recharge phone number and reports the change to the
 * calling screen. initUI reads the "phone", "name" and "position" extras and wires the confirm
 * button and the navigation delete action. confirm and deleteThisRecord call NetworkClient on new
 * threads and report back through defaultHandler messages. handleMessage turns those messages into
 * toasts, or into setResult followed by finish. The result carries "isdelete", "position" and,
 * after a rename, "name"; an unchanged name returns RESULT_CANCELED.
 */
package com.fenvetix.cashier.ui.phone.mobilecharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.CustomDialog;

public class RechargeEditHistoryDataActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Opaque string echoed back in the result so the caller can find its list entry; it is not
	 * parsed here.
	 */
	private String position;

	private final int DELETE_TAG = 1;// 删除的标识
	private final int CONFIRM_TAG = 2;// 确定的标识
	/**
	 * Message codes sent to defaultHandler by the worker threads. UPDATE_ERROR and DELETE_ERROR
	 * mean an exception was thrown. RESULT_ERROR means the server answered with a non-"0000" code,
	 * and it carries the server's message.
	 */
	private final int MESSAGE_WHAT_UPDATE_OK = 3;
	private final int MESSAGE_WHAT_UPDATE_ERROR = 4;
	private final int MESSAGE_WHAT_DELETE_OK = 5;
	private final int MESSAGE_WHAT_DELETE_ERROR = 6;
	private final int MESSAGE_WHAT_RESULT_ERROR = 7;

	private TextView phoneNumber;
	private EditText nameAlias;
	/**
	 * Original alias from the intent; confirm compares the edited text against it to decide
	 * whether a server update is needed.
	 */
	private String name = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout("fenvetix_activity_mobile_recharge_edit_history_data"));
		initUI();
	}

	@Override
	protected void initUI() {
		
		super.initUI();
		initNavigation();
		showNavigationBack();

		position = getIntent().getStringExtra("position");
		TextView title = (TextView) findViewById(getId("id_combination_label_value_label"));
		TextView hint = (TextView) findViewById(getId("id_edit_history_include2")).findViewById(getId("id_combinatiion_text_edit_text"));
		navigationBar.setActionBtnText("删除");
		navigationBar.setTitle("编辑手机号码信息");
		navigationBar.setActionBtnVisibility(View.VISIBLE);
		navigationBar.setOnActionClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showConfirmDeleteDialog();
			}
		});
		title.setText(CashierUtils.getLabel("手机号码"));
		hint.setText(CashierUtils.getLabel("无法获取号码，请输入"));
		String phoneNumberString = getIntent().getStringExtra("phone");
		name = getIntent().getStringExtra("name");
		position = getIntent().getStringExtra("position");
		phoneNumber = (TextView) findViewById(getId("id_combination_label_value_value"));
		phoneNumber.setText(phoneNumberString);
		nameAlias = (EditText) findViewById(getId("id_combination_text_edit_edit"));
		nameAlias.setInputType(InputType.TYPE_CLASS_TEXT);
		nameAlias.setGravity(Gravity.CENTER_VERTICAL);
		// Aliases are capped at 20 characters as they are typed.
		InputFilter[] filters = { new InputFilter.LengthFilter(20) };
		nameAlias.setFilters(filters);
		nameAlias.setText(name);
		// The "name" extra must be present, because its length is used to place the cursor at the
		// end of the text.
		nameAlias.setSelection(name.length());
		Button confirm = (Button) findViewById(getId("id_xykhk1_edit_history_include4")).findViewById(getId("id_common_guide_button"));
		confirm.setText("确定");
		confirm.setOnClickListener(this);
		confirm.setTag(CONFIRM_TAG);
	} 

	public void showConfirmDeleteDialog(){
		final CustomDialog dialog = new CustomDialog(this);
		dialog.setTitle("提示");
		dialog.setMessage("确认删除该充值号码？");
		dialog.setPositiveButton(deleteListener);
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	
	@Override
	public void onClick(View v) {
		// Only the confirm button is routed here; the delete action has its own listener.
		if (v.getId() == getId("id_common_guide_button")) {
			confirm();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == MESSAGE_WHAT_UPDATE_OK) {
			hideProgressDialog();
			
			Intent intent = new Intent();
			intent.putExtra("isdelete", false);
			intent.putExtra("position", position);
			intent.putExtra("name", nameAlias.getText().toString());
			setResult(RESULT_OK, intent);
			finish();
		} else if (msg.what == MESSAGE_WHAT_UPDATE_ERROR) {
			hideProgressDialog();
			CashierUtils.showErrorToast("更新姓名失败");
		} else if (msg.what == MESSAGE_WHAT_DELETE_OK) {
			hideProgressDialog();
			Intent data = new Intent();
			data.putExtra("isdelete", true);
			data.putExtra("position", position);
			setResult(RESULT_OK, data);
			finish();
		} else if (msg.what == MESSAGE_WHAT_RESULT_ERROR) {
			hideProgressDialog();
			CashierUtils.showErrorToast((String) msg.obj);
		} else if(msg.what == MESSAGE_WHAT_DELETE_ERROR){
			hideProgressDialog();
			CashierUtils.showErrorToast("删除失败");
		}
		return true;
	}

	/**
	 * The progress dialog is shown on the UI thread before the worker starts; handleMessage hides
	 * it for every message kind.
	 */
	private void deleteThisRecord() {
		showProgressDialog(null);
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					ApiResponse ar = NetworkClient.getInstance().deleteRechargeRecord(AppConfig.session.loginName,
							phoneNumber.getText().toString().trim());
					if ("0000".equals(ar.code))
						defaultHandler
								.sendEmptyMessage(MESSAGE_WHAT_DELETE_OK);
					else {
						Message msg = new Message();
						msg.what = MESSAGE_WHAT_RESULT_ERROR;
						msg.obj = ar.message;
						defaultHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					Log.e("deleteThisRecord", e.toString());
					defaultHandler
							.sendEmptyMessage(MESSAGE_WHAT_DELETE_ERROR);
				}
			}
		});
		thread.start();
	}

	/**
	 * Example: with the original name "Mom", typing " Mom " trims to "Mom", which is equal, so no
	 * request is sent and RESULT_CANCELED is returned. Typing "Mother" sends updateAlias with the
	 * trimmed name.
	 */
	private void confirm() {
		final String newName = nameAlias.getText().toString().trim();
		final String phone = phoneNumber.getText().toString().trim();

		if (!newName.equals(name)) {
			showProgressDialog(null);
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						ApiResponse ar = NetworkClient.getInstance().updateAlias(AppConfig.session.loginName,
								phone, newName);
						if ("0000".equals(ar.code))
							defaultHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_OK);
						else {
							Message msg = new Message();
							msg.what = MESSAGE_WHAT_RESULT_ERROR;
							msg.obj = ar.message;
							defaultHandler.sendMessage(msg);
						}
					} catch (Exception e) {
						Log.e("confirm", e.toString());
						defaultHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_ERROR);
					} 
				}
			});
			thread.start();
		} else
		{
			setResult(RESULT_CANCELED);
			finish();
		}
	}
	
	/**
	 * Runs from the dialog's positive button; the delete continues on its own thread after the
	 * dialog is dismissed.
	 */
	private DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			deleteThisRecord();
			dialog.dismiss();
		}
	};
}
