/*
 * Runs an Android form where a merchant corrects an application: identity number, real name,
 * email, both sides of an ID card, merchant name, area, address and a settlement bank account.
 * onCreate sets the layout and calls initUI, which wires every view and listener and then lets
 * modifyModeInit copy AppConfig.merchantInfo into the form, lock fields and download the stored ID
 * photos on a background thread. Bank, branch and photo choices return through onActivityResult,
 * and the area comes from a three-level spinner dialog that is built once. On confirm,
 * isInputValid writes fields into registerInfo one check at a time. A worker thread then uploads
 * both photos and only after that upload succeeds sends registerInfo and retries the payment.
 * defaultHandler carries results back to the UI thread for toasts, button re-enabling and photo
 * display.
 */
package com.fenvetix.cashier.ui.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.bean.MerchantInfo;
import com.fenvetix.cashier.bean.OpenBankInfo;
import com.fenvetix.cashier.response.TransactionResponse;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.service.api.TransactionService;
import com.fenvetix.cashier.service.api.TransactionService.AreaEntry;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.util.ImageUtils;
import com.fenvetix.cashier.util.ResourceUtil;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.component.SpaceTextWatcher;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.custom.CustomDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CorrectMerchantInfoActivity extends BaseActivity {
	
	/**
	 * 商户信息
	 */

	private MerchantInfo registerInfo = new MerchantInfo();
	/**
	 * Account type codes stored in accountType and sent with registerInfo. The company code
	 * selects the "18X_2" bank list and the individual code the "18X" list, and only individual
	 * accounts require the account name to equal the real name.
	 */
	private final String COMPANY_ACCOUNT = "1";// 对公账户
	private final String INDIVIDUAL_ACCOUNT = "0";// 对私账户
	/**
	 * Message codes handled by defaultHandler: 21 shows the success toast, 24 re-enables the
	 * confirm button and 26 displays photos downloaded by getIdCardPicture.
	 */
	private final int MESSAGE_WHAT_RESULT_SUCCESS = 21;
	private final int MESSAGE_WHAT_ENABLE_BUTTON = 24;
	private final int LOADING_ID_PIC_FINISHED = 26;
	/**
	 * Text inputs that isInputValid reads, trims and copies into registerInfo.
	 */
	private EditText id, realName, email, mrchName,
			mrchAddress, bankAccountNo, bankAccountName;
	
	
	/**
	 * Shows the chosen bank name, and a click opens the bank list. The branch view below is
	 * cleared whenever the bank changes, because a branch belongs to one bank.
	 */
	private TextView mOpenBankEdit;
	private TextView mOpenBankBranchEdit;
	/**
	 * Separate holders for the individual and the company bank entries. Switching the account type
	 * saves the visible values into one holder and restores the other, so each type keeps what the
	 * user typed for it.
	 */
	private BankInfo personBankInfo = new BankInfo();
	private BankInfo companyBankInfo = new BankInfo();
	private BtnWithTopLine registerComfirm;
	/**
	 * Comes from the "trans_info" intent extra. Its security param is copied into registerInfo in
	 * initUI and again at the end of modifyModeInit, because modifyModeInit replaces registerInfo
	 * with another object.
	 */
	private TransInfo paymentForCallTransInfo;
	private InputMethodManager imm;

	// RadioButton
	private RadioButton companyAccount, individualAccount;

	/**
	 * The front and back photo views. Their current width and height are the target size of every
	 * preview bitmap scaled in this class.
	 */
	private ImageView idPhotoFront;
	private ImageView idPhotoBack;

	/**
	 * Built during activity construction, so it runs on the main thread. Worker threads post
	 * messages or runnables here to touch views.
	 */
	private Handler defaultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			case MESSAGE_WHAT_RESULT_SUCCESS:
				showToast("修改成功");
				break;
			case MESSAGE_WHAT_ENABLE_BUTTON:
				enableView(registerComfirm);
				break;
			// Sent by getIdCardPicture after both downloads, even if they failed. A null photo is
			// skipped. Each present photo is scaled to its view and marks its side as supplied, so
			// isInputValid accepts the stored photos without a new capture.
			case LOADING_ID_PIC_FINISHED:
				ImageView idFront = (ImageView) findViewById(getId("shoudan_id_photo_front"));
				if(photo1 !=null){
					// authStatus is only ever "REJECT" in this class, so this branch scales the
					// downloaded bitmap directly. The else branch first runs it through
					// ImageUtils.compressBitmap.
					if(authStatus.equals("REJECT")){
						Bitmap mBitmap = Bitmap.createScaledBitmap(photo1, idPhotoFront.getWidth(),
								idPhotoFront.getHeight(), false);
						idFront.setImageBitmap(mBitmap);
						isOneModified =true;
					}else{
						Bitmap mBitmap = Bitmap.createScaledBitmap(ImageUtils.compressBitmap(photo1), idPhotoFront.getWidth(),
								idPhotoFront.getHeight(), false);
						idFront.setImageBitmap(mBitmap);
						isOneModified =true;
					}

				}

				ImageView iddBack = (ImageView) findViewById(getId("shoudan_id_photo_back"));
				if(photo2 !=null){
					if(authStatus.equals("REJECT")){
						Bitmap photo2Bitmap = Bitmap.createScaledBitmap(photo2, idPhotoBack.getWidth(),
								idPhotoBack.getHeight(), false);
						iddBack.setImageBitmap(photo2Bitmap);
						isAnotherModified = true;
					}else{
						Bitmap photo2Bitmap = Bitmap.createScaledBitmap(ImageUtils.compressBitmap(photo2), idPhotoBack.getWidth(),
								idPhotoBack.getHeight(), false);
						iddBack.setImageBitmap(photo2Bitmap);
						isAnotherModified = true;
					}

				}

				break;

			default:
				break;
			}
		}
	};

	/**
	 * Chooses between the two preview paths in defaultHandler. It is assigned only here.
	 */
	private String authStatus = "REJECT";

	/** 请求码 */
	private final int REQ_CODE_CAMERA = 0;
	/**
	 * Request codes passed to startActivityForResult by takePhotos and matched in
	 * onActivityResult: 0 for the camera and 1 for the album.
	 */
	private final int REQ_CODE_PICTURE = 1;
	private final int POST_IMG_OK = 11;// 上传图片成功
	private final int POST_IMG_FINISH = 12;
	private final int ERROR_MSG = 13;// 通用错误信息
	/**
	 * Records which photo slot the next camera or album result fills. The photo clicks set it to
	 * PHOTO_1_CLICK_2 or PHOTO_2_CLICK_2, and onActivityResult resets it to 0 after storing the
	 * result.
	 */
	private int clickIndex = 0;

	/**
	 * Full-size front and back photos. They are set by onActivityResult or getIdCardPicture,
	 * uploaded by postPicData and recycled in onDestroy.
	 */
	protected Bitmap photo1;
	protected Bitmap photo2;
	/**
	 * Photo slot states. The click listeners assign only the *_CLICK_2 values, and takePhotos
	 * promotes a *_CLICK_1 value to its *_CLICK_2 value before the result arrives.
	 */
	public static final int PHOTO_CLICK_START = 0;
	public static final int PHOTO_1_CLICK_1 = 1;
	public static final int PHOTO_2_CLICK_1 = 2;
	public static final int PHOTO_1_CLICK_2 = 3;
	public static final int PHOTO_2_CLICK_2 = 4;

	protected final int PUT_DATA_DIALOG_SHOW = 7;
	protected final int PUT_DATA_DIALOG_CANCEL = 8;

	/**
	 * Set once the front or back has an image, whether taken, picked, downloaded or locked by
	 * setUsrInfoUnEditable. isInputValid requires both before it checks the merchant fields.
	 */
	private boolean isOneModified = false;
	private boolean isAnotherModified = false;

	/**
	 * Longest-side limit for uploaded photos. An image is sent unscaled only when both its sides
	 * are below 600 pixels.
	 */
	private static int BITMAP_SIZE = 600;
	/**
	 * Built by the first showAreaSelectionDialog call and reused afterwards. getChina fetches the
	 * area list only while this is null.
	 */
	private Dialog areaSelecitonDialog;
	private static final int REQUEST_AREA_LIST = 560;
	/**
	 * Request code for the bank list. Its result is read only when the result code is 2457.
	 */
	private static final int REQUEST_OPENBANK_LIST = 99;
	
	/**
	 * Last bank returned by the bank list. updateBankInfo reads it and initBankInfo clears it.
	 */
	private OpenBankInfo mOpenBankInfo;
	/**
	 * Used as the request code for the branch screen and also compared with resultCode in
	 * onActivityResult.
	 */
	public static final int QUERY_BANK_BRANCH_RESULT = 816;
	/**
	 * Holds "0" or "1". initUI sets it to individual before onResume reads it, modifyModeInit may
	 * replace it with the stored type, and the radio buttons switch it.
	 */
	private String accountType;
	private boolean isNeedUploadPic = false;

	/**
	 * 银行卡信息类
	 * 
	 */
	class BankInfo {
		/**
		 * Every field starts as an empty string, so restoring an untouched holder into the views
		 * never writes null text.
		 */
		public String bankName = "";
		public String bankCode = "";
		public String branchName = "";
		public String accountNo = "";
		public String accountName = "";
		public String branchCode = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initUI, because initUI looks up every view by id.
		super.onCreate(savedInstanceState);
		setContentView(getLayout("fenvetix_activity_correct_merchant_info"));
		initUI();
	}

	/**
	 * The areas list is used only when the dialog is built for the first time. Later calls pass
	 * null and show the cached dialog.
	 */
	private void showAreaSelectionDialog(List<AreaEntry> areas) {

		if (null == areaSelecitonDialog) {
			SpinnerDialog dialog = new SpinnerDialog(this, areas);
			final SpinnerDialog spinnerDialog = dialog;
			dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// getChild creates an empty child when none exists, so these chains never
					// throw. A level that was never chosen leaves its name and code null.
					SpinnerDialog.AreaInfo areaInfo = spinnerDialog.getSelectedArea();

					TextView view = (TextView) findViewById(getId("userAddress_province"));
					view.setText(areaInfo.getInfo());
					registerInfo.setProvinceName(areaInfo.getName());
					registerInfo.setProvinceCode(areaInfo.getCode());

					registerInfo.setCityName(areaInfo.getChild().getName());
					registerInfo.setCityCode(areaInfo.getChild().getCode());

					registerInfo.setDistrictName(areaInfo.getChild().getChild()
							.getName());

					registerInfo.setDistrictCode(areaInfo.getChild().getChild()
							.getCode());

				}
			});
			dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			// The dialog is created once, so it reopens showing the last chosen spinner positions.
			areaSelecitonDialog = dialog.create();

		}
		areaSelecitonDialog.show();

	}

	/**
	 * The first call loads the area list on an AsyncTaskRunner worker and posts the dialog back to
	 * the UI thread. The finally block hides the progress dialog whether or not the fetch fails.
	 */
	private void getChina() {

		if (null == areaSelecitonDialog) {
			AsyncTaskRunner.execute("get china", new Runnable() {

				@Override
				public void run() {
					showProgressDialog(null);

					try {
						final List<AreaEntry> areas = TransactionService
								.getInstance().getAreaList("G_MT_AREA");
						defaultHandler.post(new Runnable() {

							@Override
							public void run() {
								showAreaSelectionDialog(areas);
							}
						});

					} catch (Exception e) {
						e.printStackTrace();
						showErrorMessage("网络连接错误");
					} finally {
						hideProgressDialog();
					}

				}
			});
		} else {
			showAreaSelectionDialog(null);
		}
	}

	/**
	 * Each label's tag names a merchant field. A label turns orange when AppConfig.merchantInfo
	 * reports that field as invalid, and nothing happens when no merchant info is loaded.
	 */
	private void setEditTagRed() {
		if (AppConfig.merchantInfo == null) {
			return;
		}

		int[] textviewids = new int[] { getId("id_tag"), getId("name_tag"),
				getId("email_tag"), getId("mer_name_tag"),
				getId("mer_addr_tag"),
				getId("bank_tag"), getId("bank_account_tag"),
				getId("account_name_tag") };

		for (int i : textviewids) {

			String key = (String) findViewById(i).getTag();

			if (AppConfig.merchantInfo.isInvalid(key)) {

				((TextView) findViewById(i)).setTextColor(getResources()
						.getColor(getId("fenvetix_orange")));
			}
		}
	}

	/**
	 * Checks run in a fixed order: ID number, name, email, both photos, merchant name, area,
	 * address, bank, branch, account number, then account name. The first failure shows one dialog
	 * and returns false. Each passed value is written into registerInfo as it goes, so a failed
	 * check can leave registerInfo partly updated. Only a full pass returns true.
	 */
	protected boolean isInputValid() {
		// 获取用户输入信息，如果有错误信息直接提示
		// 身份证验证
		String idNo;
		registerInfo.setCertType("ID");
		idNo = id.getText().toString().trim();
		// The number must be non-empty and pass CashierUtils.isValidIdCard.
		if (idNo.length() == 0 || !CashierUtils.isValidIdCard(idNo)) {
			showInputTipsDialog("您未输入身份证号,或者输入不正确");
		} else {
			registerInfo.setIdCardNo(idNo);

			// 真实姓名判断
			String name;
			name = realName.getText().toString().trim();
			if (name.length() == 0) {
				showInputTipsDialog("您未输入真实姓名,或者输入不正确");
			} else {
				registerInfo.setRealName(name);
				// 邮箱
				String emailStr = email.getText().toString().trim();
				if (emailStr.length() == 0 || !CashierUtils.isValidEmail(emailStr)) {
					showInputTipsDialog("您未输入电子邮件,或者输入不正确");
				} else {
					registerInfo.setEmail(emailStr);
					// 上传照片检验
					if (isOneModified && isAnotherModified) {

						// 商户名称
						String name1 = mrchName.getText().toString().trim();
						if (name1.length() == 0) {
							showInputTipsDialog("您未输入商户名,或者输入不正确");
						} else {
							try {
								// Encoding as GBK and decoding the bytes as ISO8859_1 maps each
								// byte to one character, so the length equals the GBK byte count.
								// For example, 30 Chinese characters make 60 bytes and pass, while
								// 33 make 66 and fail. An encoding exception is swallowed and the
								// name is accepted.
								String name2 = new String(
										name1.getBytes("GBK"), "ISO8859_1");
								if (name2.length() > 64) {
									showInputTipsDialog("商户名称过长");
									return false;
								}
							} catch (Exception e1) {
							}
							registerInfo.setMerchantName(name1);

							// 所在地区
							if ("".equals(registerInfo.getDistrictName())) {
								// The district comes from the area dialog or from the loaded
								// merchant info.
								showInputTipsDialog("请选择地区");
							} else {

								// 经营地址
								String mrchAddr = mrchAddress.getText()
										.toString().trim();
								if ("".equals(mrchAddr)) {
									showInputTipsDialog("您未输入经营地址,或者输入不正确");
								} else {
									registerInfo.setMerchantAddress(mrchAddr);

									// 账户信息
									registerInfo.setAccountType(accountType);

									// 开户行
									if (registerInfo.getBankCode() == null
											|| registerInfo.getBankCode()
													.length() == 0) {
										showInputTipsDialog("未选择开户行");
									} else {
										// The shown branch text is checked here, not a code in
										// registerInfo. The branch code is taken from the holder
										// that matches the account type.
										String subBank = mOpenBankBranchEdit.getText().toString().trim();
										if(subBank == null || "".equals(subBank)){
											showInputTipsDialog("未选择支行");
										} else {
										// 根据账户类型填写支行代码
											if (INDIVIDUAL_ACCOUNT
													.equals(accountType)) {
												// personBankInfo.branchCode is set by a branch
												// result or by modifyModeInit. Switching the type
												// and back does not clear it.
												registerInfo.setBranchCode(personBankInfo.branchCode);
												
											} else {
												registerInfo
														.setBranchCode(companyBankInfo.branchCode);
											}

											// 银行账号
											String bankNo = bankAccountNo
													.getText().toString()
													.trim().replace(" ", "");
											// Spaces are stripped first, so the digit count must
											// be 1 to 32. For example, "6222 0000 1111" counts as
											// 12.
											if (bankNo.length() <= 0
													|| bankNo.length() > 32) {
												showInputTipsDialog("您未输入银行帐号,或者输入不正确");
											} else {
												registerInfo
														.setAccountNo(bankNo);
												// 开户名
												String bankName = bankAccountName
														.getText().toString()
														.trim();
												if (bankName.length() == 0) {
													showInputTipsDialog("您未输入开户名,或者输入不正确");
												} else if((INDIVIDUAL_ACCOUNT.equals(accountType)) && (!(bankName.equals(name)))){
													showInputTipsDialog("真实姓名和开户姓名必须一致");
												} else {
													registerInfo
															.setAccountName(bankName);
													return true;

												}

											}
										}
									}
								}
							}
						}
					} else {
						showInputTipsDialog("您未提交身份证正反面");
					}
				}
			}
		}
		return false;

	}

	/**
	 * Shows a one-button notice, and the button only cancels it. Validation callers return right
	 * after calling this.
	 */
	private void showInputTipsDialog(String message) {
		final CustomDialog dialog = new CustomDialog(CorrectMerchantInfoActivity.this);
		dialog.setTitle("提示");
		dialog.setMessage(message);
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog1, int which) {
				dialog1.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * 商户注册
	 */
	@Override
	protected void initUI() {
		// Requires the "trans_info" extra, since its security param is read at once. The views are
		// looked up first, then listeners are attached, and modifyModeInit runs last so it can
		// fill and lock views that already exist.
		initNavigation();
		setTitle("商户开通");

		paymentForCallTransInfo = (TransInfo) getIntent()
				.getSerializableExtra("trans_info");
		fenvetixPayment.setBusinessCode(BusinessCode.DEVICE_BIND);
		registerInfo.setSecurityParam(paymentForCallTransInfo
				.getSecurityParam());
		imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		((TextView) findViewById(getId("fenvetix_cashier_id_titlebar_title")))
				.setText("商户开通");
		// id
		id = (EditText) findViewById(getId("idCardId"));
		realName = (EditText) findViewById(getId("realName"));
		email = (EditText) findViewById(getId("email"));

		id.addTextChangedListener(new SpaceTextWatcher());
		realName.addTextChangedListener(new SpaceTextWatcher());
		email.addTextChangedListener(new SpaceTextWatcher());

		idPhotoFront = (ImageView) findViewById(getId("shoudan_id_photo_front"));
		// Each photo view records its slot before the source chooser opens, so onActivityResult
		// knows where the result goes.
		idPhotoFront.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickIndex = PHOTO_1_CLICK_2;
				takePhotos();
			}
		});
		idPhotoBack = (ImageView) findViewById(getId("shoudan_id_photo_back"));
		idPhotoBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clickIndex = PHOTO_2_CLICK_2;
				takePhotos();
			}
		});

		mrchName = (EditText) findViewById(getId("businessName"));
		mrchName.addTextChangedListener(new SpaceTextWatcher());
		mrchAddress = (EditText) findViewById(getId("userAddress_homeAddr"));
		mrchAddress.addTextChangedListener(new SpaceTextWatcher());

		// 开户行
		mOpenBankEdit = (TextView) findViewById(getId("bankName"));

		mOpenBankEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Hides the soft keyboard before leaving for the bank list. The same guard appears
				// in every picker click.
				if (getCurrentFocus() != null
						&& getCurrentFocus().getWindowToken() != null) {
					imm.hideSoftInputFromWindow(
							getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				Intent intent;
				// Company and individual accounts open the bank list with different list keys.
				if(accountType.equals(COMPANY_ACCOUNT)){
					intent = CommonBankListActivity.getIntent(
							CorrectMerchantInfoActivity.this, "", "18X_2");
				}else{
					intent = CommonBankListActivity.getIntent(
							CorrectMerchantInfoActivity.this, "", "18X");
				}
				startActivityForResult(intent, REQUEST_OPENBANK_LIST);
				// The old branch belonged to the previous bank, so it is cleared as soon as a new
				// bank is requested.
				mOpenBankBranchEdit.setText("");
			}
		});

		mOpenBankBranchEdit = (TextView) findViewById(getId("subBankCode"));
		mOpenBankBranchEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (getCurrentFocus() != null
						&& getCurrentFocus().getWindowToken() != null) {
					imm.hideSoftInputFromWindow(
							getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
				String banknameStr = mOpenBankEdit.getText().toString().trim();
				// A branch can only be picked after a bank. The bank name and code from
				// registerInfo are passed to the branch screen.
				if (banknameStr == null || "".equals(banknameStr)) {
					showInputTipsDialog("未选择开户行");
				} else {
					Intent intent2 = new Intent(
							CorrectMerchantInfoActivity.this,
							FenvetixRegisterBankBranchActivity.class);
					intent2.putExtra("bank_name",
							registerInfo.getBankName());
					intent2.putExtra("bank_code",
							registerInfo.getBankCode());
					startActivityForResult(intent2, QUERY_BANK_BRANCH_RESULT);
				}
			}
		});
		/** 填充银行结算账户信息 */
		bankAccountNo = (EditText) findViewById(getId("accountNo"));
		// Rejects any edit that leaves a character other than digits and spaces. It does this by
		// deleting digits and trimming: "12a" leaves "a", so the previous text and cursor come
		// back, while "12 3" leaves only spaces and is accepted. Spaces are then removed. For
		// example, "1234 5678" with the cursor at 9 becomes "12345678" with the cursor at 8. The
		// setText calls re-enter this watcher, and the recursion stops because the new text passes
		// both checks.
		bankAccountNo.addTextChangedListener(new TextWatcher() {
			// The selection end is captured before each edit, for restoring the cursor on undo.
			int selectionEnd;
			String previousText;
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				

			}			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				previousText = s.toString();
				// getSelectionEnd can be -1 when there is no selection. Clamping to 0 keeps the
				// later setSelection in range.
				selectionEnd = Math.max(0, bankAccountNo.getSelectionEnd());
			}
			@Override
			public void afterTextChanged(Editable s) {
				StringBuffer str = new StringBuffer(s.toString());
				int cursor = selectionEnd;
				String strNumber = "[\\d]";
				Pattern pattern = Pattern.compile(strNumber);
				Matcher matcher = pattern.matcher(str);
				String number = matcher.replaceAll("").trim();
				if (!"".equals(number)) {
					bankAccountNo.setText(previousText);
					bankAccountNo.setSelection(cursor);
					return;
				}
				if (str.toString().contains(" ")) {
					int end = Math.max(0, bankAccountNo.getSelectionEnd());
					bankAccountNo.setText(str.toString().replace(" ", ""));
					bankAccountNo.setSelection(str.substring(0, end).replace(" ", "").length());
				}
			}
		});

		bankAccountName = (EditText) findViewById(getId("accountName"));
		// bankAccountNo gets this watcher as well as the digit watcher above.
		bankAccountNo.addTextChangedListener(new SpaceTextWatcher());
		bankAccountName.addTextChangedListener(new SpaceTextWatcher());

		registerComfirm = (BtnWithTopLine) findViewById(getId("shoudan_register_comfirm"));
		
		registerComfirm.setBtnText("确定");
		// The button is disabled before the worker starts, which blocks a second submission.
		// Re-enabling comes from MESSAGE_WHAT_ENABLE_BUTTON once the worker ends, and from
		// onResume.
		registerComfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInputValid()) {
					disableView(registerComfirm);
					registerThread();
				}
			}
		});

		accountType = INDIVIDUAL_ACCOUNT;
		companyAccount = (RadioButton) findViewById(getId("radio_enterprise_account"));
		individualAccount = (RadioButton) findViewById(getId("radio_private_account"));

		// Saves the visible individual values into personBankInfo, clears the form through
		// initBankInfo, then restores the company values into the views and registerInfo. Branch
		// codes are not copied here, because the branch result stores them directly in the holder.
		companyAccount.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				companyAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_right_selected"));
				individualAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_left_normal"));

				// 保存当前用户输入的'个人'银行信息
				personBankInfo.bankName = mOpenBankEdit.getText().toString();
				personBankInfo.branchName = mOpenBankBranchEdit.getText().toString();
				personBankInfo.bankCode = registerInfo.getBankCode();
				personBankInfo.accountNo = bankAccountNo.getText().toString();
				personBankInfo.accountName = bankAccountName.getText()
						.toString();
				initBankInfo();
				mOpenBankEdit.setText(companyBankInfo.bankName);
				bankAccountName.setText(companyBankInfo.accountName);
				bankAccountNo.setText(companyBankInfo.accountNo);
				mOpenBankBranchEdit.setText(companyBankInfo.branchName);
				registerInfo.setBankName(companyBankInfo.bankName);
				registerInfo.setBankCode(companyBankInfo.bankCode);
				
				accountType = COMPANY_ACCOUNT;
				// Disabling the selected type blocks a second click on it. That click would save
				// the visible company values into personBankInfo and overwrite the individual
				// entry.
				disableView(companyAccount);
				enableView(individualAccount);
				
			
			}

		});

		individualAccount.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				companyAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_right_normal"));
				individualAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_left_selected"));
				// Mirror of the company click: the visible values go into companyBankInfo and
				// personBankInfo is restored.
				companyBankInfo.bankName = mOpenBankEdit.getText().toString();
				companyBankInfo.bankCode = registerInfo.getBankCode();
				companyBankInfo.accountNo = bankAccountNo.getText().toString();
				companyBankInfo.accountName = bankAccountName.getText()
						.toString();
				companyBankInfo.branchName = mOpenBankBranchEdit.getText()
						.toString();
				initBankInfo();
				mOpenBankEdit.setText(personBankInfo.bankName);
				bankAccountName.setText(personBankInfo.accountName);
				bankAccountNo.setText(personBankInfo.accountNo);
				mOpenBankBranchEdit.setText(personBankInfo.branchName);
				registerInfo.setBankName(personBankInfo.bankName);
				registerInfo.setBankCode(personBankInfo.bankCode);
				
				accountType = INDIVIDUAL_ACCOUNT;
				disableView(individualAccount);
				enableView(companyAccount);
			}

		});

		// The area field opens the cached area dialog, or fetches the area list first if no dialog
		// exists yet.
		findViewById(getId("userAddress_province")).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {

						if (getCurrentFocus() != null
								&& getCurrentFocus().getWindowToken() != null) {
							imm.hideSoftInputFromWindow(
									getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
						}
						getChina();
					}

				});

		modifyModeInit();

	}

	/**
	 * Without AppConfig.merchantInfo the form stays empty with individual selected. Otherwise
	 * registerInfo becomes that same object, so later validation writes go straight into the
	 * shared merchant info.
	 */
	private void modifyModeInit() {

		MerchantInfo merchantInfo = AppConfig.merchantInfo;

		if (merchantInfo == null) {
			return;
		}
		registerInfo = merchantInfo;
		// Runs on a background thread. The photos appear later through LOADING_ID_PIC_FINISHED,
		// after the rest of this method has filled the form.
		getIdCardPicture(merchantInfo.getIdCardFrontUrl(),
				merchantInfo.getIdCardBackUrl());
		id.setText(merchantInfo.getIdCardNo());
		realName.setText(merchantInfo.getRealName());
		email.setText(merchantInfo.getEmail());

		TextView tv = (TextView) findViewById(getId("userAddress_province"));
		tv.setText(registerInfo.getAreaInfo());
		mrchName.setText(merchantInfo.getMerchantName());
		mrchAddress.setText(merchantInfo.getMerchantAddress());

		// A null or unknown account type falls back to individual ("0").
		accountType = merchantInfo.getAccountType();

		if (accountType != null) {
			if (!accountType.equals("0") && !accountType.equals("1")) {
				accountType = "0";
			}

		} else {
			accountType = "0";
		}
		
		// The stored branch code and name go into the holder for the stored type, where
		// isInputValid will look for them. onResume redraws the tab backgrounds from accountType
		// afterwards.
		if (accountType.equals("0")) {
			companyAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_right_selected"));
			individualAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_left_normal"));
			individualAccount.setChecked(true);
			
			disableView(individualAccount);
			enableView(companyAccount);
			
			personBankInfo.branchCode = registerInfo.getBranchCode();
			personBankInfo.branchName = registerInfo.getBranchName();
		} else {
			companyAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_right_normal"));
			individualAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_left_selected"));
			companyAccount.setChecked(true);
			
			disableView(companyAccount);
			enableView(individualAccount);
			
			companyBankInfo.branchCode = registerInfo.getBranchCode();
			companyBankInfo.branchName = registerInfo.getBranchName();
		}
		
		
		// Only the bank name is shown here. The bank code is already in registerInfo, because
		// registerInfo is the merchant info object.
		setOpenBackInfo(merchantInfo.getBankName(), merchantInfo.getBankCode());
		bankAccountNo.setText(merchantInfo.getAccountNo());
		bankAccountName.setText(merchantInfo.getAccountName());
		
		
		// Locking user info also marks both photos as supplied, so validation does not ask for new
		// ones.
		if(!AppConfig.userInfoEditable){
			setUsrInfoUnEditable();
		}
		
		// For merchant status 1, 2 or 4, the merchant fields and account fields are locked.
		if(AppConfig.merchantStatus == 2 || AppConfig.merchantStatus == 1 || AppConfig.merchantStatus == 4){
			setMerchantInfoUnEdita();
		}
		
		mOpenBankBranchEdit.setText(registerInfo.getBranchName());
		
		// "accountType" locks both radio buttons. Every other entry is resolved as a view id and
		// locked only when a view with that id exists.
		List<String> lockedFieldIds = registerInfo.getLockedFieldIds();
		if(lockedFieldIds.contains("accountType")){
			individualAccount.setClickable(false);
			individualAccount.setFocusable(false);
			companyAccount.setClickable(false);
			companyAccount.setFocusable(false);
		}
		
		for(String lockedFieldId : lockedFieldIds){
			if(findViewById(getId(lockedFieldId)) != null){
				findViewById(getId(lockedFieldId)).setClickable(false);
				findViewById(getId(lockedFieldId)).setFocusable(false);
			}
		}
		
		// Applied again because registerInfo was replaced above, and the replacement lacks the
		// value set in initUI.
		registerInfo.setSecurityParam(paymentForCallTransInfo
				.getSecurityParam());
	}
	
	/**
	 * Locks merchant, area and account inputs. The bank name view only loses its click listener's
	 * effect, and the branch view stays clickable.
	 */
	private void setMerchantInfoUnEdita() {
		email.setFocusable(false);
		mrchName.setFocusable(false);
		mrchAddress.setFocusable(false);
		companyAccount.setClickable(false);
		companyAccount.setFocusable(false);
		individualAccount.setClickable(false);
		individualAccount.setFocusable(false);
		bankAccountNo.setClickable(false);
		bankAccountNo.setFocusable(false);
		bankAccountName.setClickable(false);
		bankAccountName.setFocusable(false);
		findViewById(getId("bankName")).setClickable(false);
		findViewById(getId("userAddress_province")).setFocusable(false);
		findViewById(getId("userAddress_province")).setClickable(false);
	}

	/**
	 * Locks identity fields and marks both photos as present, because a locked photo can no longer
	 * be replaced.
	 */
	private void setUsrInfoUnEditable() {
		isOneModified = true;
		isAnotherModified = true;
		idPhotoFront.setClickable(false);
		idPhotoBack.setClickable(false);
		id.setFocusable(false);
		realName.setFocusable(false);
	}

	private void setOpenBackInfo(String bankName, String bankCode) {
		// Only the bank name text is updated.
		mOpenBankEdit.setText(bankName);
	}

	@Override
	protected void onResume() {
		// Re-enables the confirm button and redraws the two tab backgrounds from accountType each
		// time the screen comes back.
		enableView(registerComfirm);

		if (accountType.equals(INDIVIDUAL_ACCOUNT)) {
			companyAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_right_normal"));
			individualAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_left_selected"));
		} else {
			companyAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_right_selected"));
			individualAccount.setBackgroundResource(getDrawable("fenvetix_tab_2way_left_normal"));
		}
		super.onResume();
	}

	/**
	 * 注册请求
	 */
	private void registerThread() {

		// Runs on an AsyncTaskRunner worker. Registration is attempted only when the photo upload
		// returns true. The progress dialog is hidden and the button re-enabled whatever happens.
		AsyncTaskRunner.execute("Register", new Runnable() {
			@Override
			public void run() {
				showProgressDialog("正在提交...");

				if (postPicData()) {
					startResgister();
				}

				hideProgressDialog();
				defaultHandler.sendEmptyMessage(MESSAGE_WHAT_ENABLE_BUTTON);
			}
		});
	}

	/**
	 * Sends registerInfo. On success the optional "securityParam" from the response data, or null
	 * when there is no data, is reported to fenvetixPayment, which then retries the original
	 * payment. Failure or timeout in that retry shows a message and exits, and an interruption
	 * shows a toast and finishes. An unsuccessful response exits the SDK with its error, and any
	 * exception shows a generic network error.
	 */
	private void startResgister() {

		try {

			final TransactionResponse response = TransactionService
					.getInstance().register(registerInfo);
			if (response.isSuccess()) {
				String paras = null;
				if (response.getData() != null) {
					paras = response.getData().optString("securityParam");
				}

				fenvetixPayment.onPaymentSuccess(paras);
				fenvetixPayment.setIfFinish(true);

				fenvetixPayment.retryPay(CorrectMerchantInfoActivity.this,
						new BusinessListener() {

							@Override
							public void onBusinessSucceed(BusinessCode arg0,
									String arg1) {

							}

							@Override
							public void onBusinessFailed(BusinessCode arg0,
									String arg1, String arg2) {
								showMessageAndExit(arg2);
							}

							@Override
							public void onBusinessTimeout(BusinessCode arg0) {
								showMessageAndExit("网络连接异常");
							}

							@Override
							public void onInterrupted(BusinessCode arg0,
									int arg1, String arg2) {
								showToast(arg2);
								finish();

							}
						}, paras);
				// The success toast is queued after retryPay returns, not when the retried
				// business finishes.
				defaultHandler.sendEmptyMessage(MESSAGE_WHAT_RESULT_SUCCESS);
			} else {
				showErrorMsgAndExitSdk(response.getErrorMessage());
			}
		} catch (Exception e) {
			CashierUtils.logException(e);
			showErrorMessage("网络连接错误");
		}
	}

	/**
	 * MIME type used with the album pick intent so that only images are offered.
	 */
	public static final String IMAGE_UNSPECIFIED = "image/*";

	/**
	 * 选择身份证照片来源（相册或拍照）
	 */
	private void takePhotos() {
		if (getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		// Position 0 opens the album with REQ_CODE_PICTURE and position 1 the camera with
		// REQ_CODE_CAMERA. clickIndex already names the slot the result will fill.
		String[] str = { "用户相册", "拍照" };
		ListView lv = new ListView(this);
		lv.setBackgroundColor(Color.WHITE);
		lv.setAdapter(new ArrayAdapter<String>(this,
				ResourceUtil.getLayoutResId(this,
						"fenvetix_select_phone_number_item"), str));

		final CustomDialog dialog = new CustomDialog(this);
		dialog.setTitle("请选择身份证照片来源");

		dialog.setView(lv);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
				case 0:

					Intent getAlbum = new Intent(Intent.ACTION_PICK, null);
					getAlbum.setDataAndType(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							IMAGE_UNSPECIFIED);
					startActivityForResult(getAlbum, REQ_CODE_PICTURE);

					if (clickIndex == PHOTO_1_CLICK_1) {
						clickIndex = PHOTO_1_CLICK_2;
					} else if (clickIndex == PHOTO_2_CLICK_1) {
						clickIndex = PHOTO_2_CLICK_2;
					}
					break;
				case 1:
					// No output URI is supplied, so the camera result is read in onActivityResult
					// either from the "data" extra or from the returned URI.
					Intent getImageByCamera = new Intent(
							"android.media.action.IMAGE_CAPTURE");
					startActivityForResult(getImageByCamera, REQ_CODE_CAMERA);
					if (clickIndex == PHOTO_1_CLICK_1) {
						clickIndex = PHOTO_1_CLICK_2;
					} else if (clickIndex == PHOTO_2_CLICK_1) {
						clickIndex = PHOTO_2_CLICK_2;
					}
					break;

				default:
					break;
				}
				dialog.dismiss();
			}
		});
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	private Uri imgUri;

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Photo results are handled only for RESULT_OK, inside their own try. The bank, area and
		// branch results below are checked independently of that.
		Bitmap bitmap = null;
		Bitmap bmp = null;
		try {
			if (resultCode == RESULT_OK) {

				// The old bitmap for the target slot is dropped before the new one is decoded, and
				// System.gc is requested to free memory.
				if (clickIndex == PHOTO_1_CLICK_2) {
					if (photo1 != null) {
						photo1 = null;
						System.gc();
					}
				} else if (clickIndex == PHOTO_2_CLICK_2) {
					if (photo2 != null) {
						photo2 = null;
						System.gc();
					}
				}

				switch (requestCode) {
				case REQ_CODE_CAMERA:
					// With no extras, the image is decoded from the returned URI through
					// decodeBitmap. Otherwise the "data" bitmap is used.
					Bundle bundle = intent.getExtras();
					if (bundle == null) {
						Uri uri = intent.getData();
						bmp = decodeBitmap(getContentResolver(), uri);
					} else {
						bmp = (Bitmap) bundle.get("data");
					}

					// After the front is stored, clickIndex returns to 0, so the back-photo branch
					// below cannot also take the same result.
					if (clickIndex == PHOTO_1_CLICK_2) {
						photo1 = bmp;
						bitmap = Bitmap.createScaledBitmap(photo1,
								idPhotoFront.getWidth(),
								idPhotoFront.getHeight(), false);
						idPhotoFront.setImageBitmap(bitmap);
						isOneModified = true;
						bitmap = null;
						System.gc();
						idPhotoFront.setAdjustViewBounds(true);
						clickIndex = 0;
						bmp = null;
						System.gc();
					}

					if (clickIndex == PHOTO_2_CLICK_2) {
						photo2 = bmp;
						bmp = null;
						System.gc();
						bitmap = Bitmap.createScaledBitmap(photo2,
								idPhotoBack.getWidth(), idPhotoBack.getHeight(),
								false);
						idPhotoBack.setImageBitmap(bitmap);
						isAnotherModified = true;
						idPhotoBack.setAdjustViewBounds(true);
						clickIndex = 0;
						System.gc();
					}
					break;
				case REQ_CODE_PICTURE:
					// Looks up the file path through the MediaStore DATA column to check the
					// extension. When the query returns no cursor, the URI is decoded with no
					// extension check.
					Uri uri = intent.getData();
					try {
						Cursor cursor = managedQuery(uri,
								new String[] { MediaStore.Images.Media.DATA },
								null, null, null);
						if (cursor != null) {
							ContentResolver cr = this.getContentResolver();
							int colIndex = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							String path = cursor.getString(colIndex);
							// Only paths ending in jpg, jpeg or png, in any case, are decoded. Other
							// types leave bmp null, so the scaling below throws and is caught.
							String lowerPath = path.toLowerCase();
							if (lowerPath.endsWith("jpg") || lowerPath.endsWith("jpeg") || lowerPath.endsWith("png")) {
								bmp = decodeBitmap(cr, uri);
							} else {
								bmp = null;
							}
						} else {
							bmp = decodeBitmap(getContentResolver(), uri);
						}

						// Both slots are scaled to the front view's size for their preview.
						bitmap = Bitmap.createScaledBitmap(bmp,
								idPhotoFront.getWidth(),
								idPhotoFront.getHeight(), false);
						if (clickIndex == PHOTO_1_CLICK_2) {
							photo1 = bmp;
							idPhotoFront.setImageBitmap(bitmap);
							isOneModified = true;
							bitmap = null;
							System.gc();
							idPhotoFront.setAdjustViewBounds(true);
							clickIndex = 0;
							bmp = null;
							System.gc();
						}

						if (clickIndex == PHOTO_2_CLICK_2) {
							photo2 = bmp;
							idPhotoBack.setImageBitmap(bitmap);
							isAnotherModified = true;
							bitmap = null;
							System.gc();
							idPhotoBack.setAdjustViewBounds(true);
							clickIndex = 0;
							bmp = null;
							System.gc();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}

			}
		} catch (Exception e) {
			CashierUtils.logException(e);
		}
		// Only this result code makes the "openBankInfo" extra get read and shown.
		if (requestCode == REQUEST_OPENBANK_LIST && 2457 == resultCode) {
			// 返回银行信息
			mOpenBankInfo = (OpenBankInfo) intent
					.getSerializableExtra("openBankInfo");
			updateBankInfo();
		}

		if (requestCode == REQUEST_AREA_LIST) {
			System.out.println("地区选择");
		}
		
		// Matched against resultCode, not requestCode. The province and area values are read and
		// discarded. The branch code goes into the holder for the current account type, and the
		// name is shown.
		if(resultCode == QUERY_BANK_BRANCH_RESULT){
			Bundle bundle = intent.getExtras();
			bundle.getString("provice_name");
			bundle.getString("provice_code");
			bundle.getString("area_name");
			bundle.getString("area_code");
			String bankBranchName = bundle.getString("bank_branch_name");
			String bankBranchCode = bundle.getString("bank_branch_code");
			// 根据账户类型填写支行代码
			if (INDIVIDUAL_ACCOUNT
					.equals(accountType)) {
			
				personBankInfo.branchCode = bankBranchCode;
				
			} else {
				
				companyBankInfo
						.branchCode = bankBranchCode;
			}
			mOpenBankBranchEdit.setText(bankBranchName);
			
		}
	}

	private void updateBankInfo() {
		// Shows and stores the new bank name and code, then clears the branch because it belonged
		// to the previous bank.
		mOpenBankEdit.setText(mOpenBankInfo.bankName);
		registerInfo.setBankName(mOpenBankInfo.bankName);
		registerInfo.setBankCode(mOpenBankInfo.bankCode);
		mOpenBankBranchEdit.setText("");
	}

	/***
	 * 清空银行信息
	 */
	private void initBankInfo() {
		// Clears the shown bank fields and the bank name and code in registerInfo. Neither holder
		// is touched, and the radio handlers restore the other type's values right after this
		// call.
		mOpenBankInfo = null;
		mOpenBankEdit.setText("");
		mOpenBankBranchEdit.setText("");
		bankAccountNo.setText("");
		bankAccountName.setText("");
		registerInfo.setBankName("");
		registerInfo.setBankCode("");
	}

	private Bitmap decodeBitmap(ContentResolver cr, Uri uri) {
		// Makes two passes over the stream, so it opens the URI twice. The first pass reads only
		// the bounds. The second decodes with inSampleSize = 2^round(log2(max / 1256)). For
		// example, 4000x3000 gives 0.314, rounds to 2, samples by 4 and yields 1000x750, while
		// 2000 pixels samples by 2. An IOException returns null.
		int wantedHeight = 1256;
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			InputStream input = cr.openInputStream(uri);
			BitmapFactory.decodeStream(input, null, opt);
			input.close();

			int samplingRate = 1;

			if (opt.outHeight > wantedHeight || opt.outWidth > wantedHeight) {
				int max = Math.max(opt.outHeight, opt.outWidth);
				double percentage = (double) wantedHeight / (double) max;
				samplingRate = (int) Math.pow(2,
						(int) Math.round(Math.log(percentage) / Math.log(0.5)));
			}

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = samplingRate;

			InputStream stream = cr.openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(stream, null, options);
			stream.close();
		} catch (IOException e) {
		}
		return bitmap;
	}

	private Bitmap decodeBitmap(Bitmap bitmap) {
		// Re-encodes the bitmap as JPEG at quality 100 in memory and reads its bounds with the
		// same sampling rule as the URI overload. An IOException returns the input bitmap.
		int wantedHeight = 1256;

		ByteArrayOutputStream baos = null;
		InputStream istBitmap = null;
		Bitmap bm = null;

		try {
			int samplingRate = 1;
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

			istBitmap = new ByteArrayInputStream(baos.toByteArray());

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;

			BitmapFactory.decodeStream(istBitmap, null, options);
			istBitmap.close();

			if (options.outHeight > wantedHeight
					|| options.outWidth > wantedHeight) {
				int max = Math.max(options.outHeight, options.outWidth);
				double percentage = (double) wantedHeight / (double) max;
				samplingRate = (int) Math.pow(2,
						(int) Math.round(Math.log(percentage) / Math.log(0.5)));
			}

			BitmapFactory.Options optionsAfter = new BitmapFactory.Options();
			optionsAfter.inSampleSize = samplingRate;

			bm = BitmapFactory.decodeStream(istBitmap, null, optionsAfter);

		} catch (IOException e) {
			return bitmap;
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
				if (istBitmap != null) {
					istBitmap.close();
				}
			} catch (IOException e) {
			}
		}
		return bm;
	}

	/**
	 * 上传身份证图片
	 */
	private boolean postPicData() {

		// Both photos are scaled to at most 600 pixels on the longer side, encoded as JPEG at
		// quality 100 and copied into byte arrays. They are then uploaded with the app id and the
		// name, province, ID number and email already in registerInfo. The method returns true
		// only for response code "0000". Any other code exits the SDK with the server message. Any
		// exception, including a missing photo, re-enables the button, shows a network error and
		// returns false.
		InputStream inputStream1 = null;
		InputStream inputStream2 = null;

		try {
			NetworkClient client = NetworkClient.getInstance();
			Bitmap realBitmap[] = decodeBitmap(photo1, photo2);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			realBitmap[0].compress(Bitmap.CompressFormat.JPEG, 100, baos);
			inputStream1 = new ByteArrayInputStream(baos.toByteArray());
			// For a ByteArrayInputStream, available() is the whole remaining length, so the array
			// is exactly sized and one read fills it.
			int pic_length1 = inputStream1.available();
			byte[] uploadIdCardFrontData = new byte[pic_length1];
			inputStream1.read(uploadIdCardFrontData);
			ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
			realBitmap[1].compress(Bitmap.CompressFormat.JPEG, 100, baos2);
			inputStream2 = new ByteArrayInputStream(baos2.toByteArray());

			int pic_length2 = inputStream2.available();
			byte[] uploadIdCardBackData = new byte[pic_length2];

			inputStream2.read(uploadIdCardBackData);
			ApiResponse response = client.uploadIdCardImages(AppConfig.gatewayConfig.appId,
					uploadIdCardFrontData, uploadIdCardBackData,
					registerInfo.getRealName(),
					registerInfo.getProvinceName(),
					registerInfo.getIdCardNo(), registerInfo.getEmail());

			if (response.code.equals("0000")) {
				return true;
			} else {
				showErrorMsgAndExitSdk(response.message);
				return false;
			}
		} catch (Exception e) {
			defaultHandler.sendEmptyMessage(MESSAGE_WHAT_ENABLE_BUTTON);
			showErrorMessage("网络异常,请稍后重试");
			return false;
		} finally {
			try {
				if (inputStream2 != null) {
					inputStream2.close();
				}
				if (inputStream1 != null) {
					inputStream1.close();
				}
			} catch (IOException e) {
				Log.e("postPicData", e.toString());
			}
		}
	}

	private Bitmap[] decodeBitmap(Bitmap bmap1, Bitmap bmap2) {

		Bitmap[] bitmapData = new Bitmap[2];
		// Each photo is kept as it is only when both sides are below 600 pixels. Otherwise it is
		// resized by setBitmapSize, so 640x480 is resized but 599x599 is not.
		int height1 = bmap1.getHeight();
		int width1 = bmap1.getWidth();
		int height2 = bmap2.getHeight();
		int width2 = bmap2.getWidth();

		if (height1 < BITMAP_SIZE && width1 < BITMAP_SIZE) {
			bitmapData[0] = bmap1;
		} else {
			Bitmap bitmap1 = setBitmapSize(bmap1, width1, height1, BITMAP_SIZE);
			bitmapData[0] = bitmap1;
		}

		if (width2 < BITMAP_SIZE && height2 < BITMAP_SIZE) {
			bitmapData[1] = bmap2;
		} else {
			Bitmap bitmap2 = setBitmapSize(bmap2, width2, height2, BITMAP_SIZE);
			bitmapData[1] = bitmap2;
		}
		return bitmapData;
	}

	private Bitmap setBitmapSize(Bitmap bitmapSource, int width, int height,
			int bitmapSize) {
		Bitmap bitmapAfter = null;
		// The longer side becomes bitmapSize and the other side is scaled by the same ratio,
		// truncated. For example, 4000x3000 gives a ratio of 6.67 and 600x450. A square or
		// portrait image uses the height branch, so 3000x3000 becomes 600x600.
		if (width > height) {
			double radio = (double) width / bitmapSize;
			int newHeight = (int) (height / radio);
			bitmapAfter = Bitmap.createScaledBitmap(bitmapSource, bitmapSize,
					newHeight, false);
		} else {
			double radio = (double) height / bitmapSize;
			int newWidth = (int) (width / radio);
			bitmapAfter = Bitmap.createScaledBitmap(bitmapSource, newWidth,
					bitmapSize, false);
		}

		return bitmapAfter;
	}

	/**
	 * 载入已上传的身份证正反面照片
	 */
	private void getIdCardPicture(final String frontUrl, final String backUrl) {
		// Uses a plain thread. A null or empty URL is skipped, and each download fails on its own:
		// its error is logged and the other photo still loads. Streams are decoded by
		// ImageUtils.decodeStream with factor 2 and closed in finally. The finish message is
		// always sent, and the progress dialog is hidden in every case.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					NetworkClient client = NetworkClient.getInstance();
					showProgressDialog("正在载入身份证照片...");
					try {
						if (frontUrl != null && !"".equals(frontUrl)) {
							InputStream stream = client.downloadImage(
									AppConfig.gatewayConfig.appId,
									AppConfig.gatewayConfig.sessionId, frontUrl);
							if (stream != null) {
								try {
									photo1 = ImageUtils.decodeStream(stream, 2);
								} finally {
									stream.close();
								}
							}
						}
					} catch (Exception e) {
						CashierUtils.logException(e);
					}
					try {
						if (backUrl != null && !"".equals(backUrl)) {
							InputStream stream = client.downloadImage(
									AppConfig.gatewayConfig.appId,
									AppConfig.gatewayConfig.sessionId, backUrl);
							if (stream != null) {
								try {
									photo2 = ImageUtils.decodeStream(stream, 2);
								} finally {
									stream.close();
								}
							}
						}
					} catch (Exception e) {
						CashierUtils.logException(e);
					}
					defaultHandler.sendEmptyMessage(LOADING_ID_PIC_FINISHED);
				} catch (Exception e) {
					showErrorMessage(e);
				} finally {
					hideProgressDialog();
				}
			}
		}).start();
	}
	
	/**
	 * Builds the area dialog from three cascading spinners. Picking a province starts a new
	 * AreaInfo and refills the cities. Picking a city fills the child and refills the regions.
	 * Picking a region fills the grandchild. The positive button reads the result through
	 * getSelectedArea.
	 */
	class SpinnerDialog extends AlertDialog.Builder {

		/**
		 * Positions of the chosen province and city, used to index into the nested child lists
		 * when the next spinner is filled.
		 */
		private int provinceIndex;

		private int cityIndex;
		private AreaInfo selectedArea;

		public AreaInfo getSelectedArea() {
			return selectedArea;
		}



		/**
		 * Shows the name of each AreaEntry in the given list. A recycled row is reused and only
		 * its text is reset.
		 */
		class AreaAdapter extends BaseAdapter {

			private Context context;
			private List<AreaEntry> areas;

			private AreaAdapter(Context context, List<AreaEntry> areas) {
				this.context = context;
				this.areas = areas;
			}

			@Override
			public int getCount() {
				return areas.size();
			}

			@Override
			public Object getItem(int position) {
				return areas.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = LayoutInflater.from(context).inflate(
							getLayout("fenvetix_region_list_item"), null);
				}

				TextView tv = (TextView) convertView.findViewById(getId("tv"));
				tv.setText(areas.get(position).getName());

				return convertView;
			}
		}

		/**
		 * One node of the chosen area chain: province, then city, then region. getChild creates an
		 * empty child when none exists, so callers can chain calls without null checks.
		 */
		public class AreaInfo {
			private AreaInfo child;

			private String name;
			private String code;

			public AreaInfo getChild() {
				if (child == null) {
					child = new AreaInfo();
				}
				return child;
			}

			public void setChild(AreaInfo child) {
				this.child = child;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getCode() {
				return code;
			}

			public void setCode(String code) {
				this.code = code;
			}

			@Override
			public String toString() {
				return "AreaInfo{" + "name='" + name + '\'' + ", code='" + code
						+ '\'' + ", child=" + child + '}';
			}

			/**
			 * Joins the names with "-" for up to three levels, such as "A-B-C". It stops at the
			 * first level whose name is null.
			 */
			public String getInfo() {
				StringBuffer tmp = new StringBuffer();
				tmp.append(name);
				if (getChild().getName() != null) {
					tmp.append("-");
					tmp.append(child.getName());
					if (child.getChild().getName() != null) {
						tmp.append("-");
						tmp.append(child.getChild().getName());
					}
				}
				return tmp.toString();
			}
		}

		private SpinnerDialog(Context context, final List<AreaEntry> areas) {
			super(context);
			setupSpinners(context, areas);
		}

		private void setupSpinners(final Context context,
				final List<AreaEntry> areas) {
			setTitle( "请点击选择");
			final LinearLayout layout = (LinearLayout) LayoutInflater.from(
					context).inflate(getLayout("fenvetix_spinner_dialog"), null);
			final Spinner province = (Spinner) layout
					.findViewById(getId("province"));
			province.setAdapter(new AreaAdapter(context, areas));
			province
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {

							AreaEntry item = (AreaEntry) parent
									.getItemAtPosition(position);
							// A fresh AreaInfo per province choice discards the city and region
							// chosen under the previous province.
							selectedArea = new AreaInfo();
							selectedArea.setName(item.getName());
							selectedArea.setCode(item.getCode());

							provinceIndex = position;
							final Spinner city = (Spinner) layout
									.findViewById(getId("city"));
							city.setAdapter(new AreaAdapter(context, areas
									.get(provinceIndex).getChildren()));

							city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
								public void onItemSelected(
										AdapterView<?> parent, View view,
										int position, long id) {
									AreaEntry item = (AreaEntry) parent
											.getItemAtPosition(position);
									selectedArea.getChild()
											.setCode(item.getCode());
									selectedArea.getChild()
											.setName(item.getName());

									final Spinner region = (Spinner) layout
											.findViewById(getId("region"));

									cityIndex = position;

									region.setAdapter(new AreaAdapter(
											context, areas.get(provinceIndex)
													.getChildren()
													.get(cityIndex)
													.getChildren()));
									region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
										public void onItemSelected(
												AdapterView<?> parent,
												View view, int position,
												long id) {
											AreaEntry item = (AreaEntry) parent
													.getItemAtPosition(position);
											selectedArea
													.getChild()
													.getChild()
													.setCode(item.getCode());
											selectedArea
													.getChild()
													.getChild()
													.setName(item.getName());
										}

										public void onNothingSelected(
												AdapterView<?> parent) {
										}
									});
								}

								public void onNothingSelected(
										AdapterView<?> parent) {

								}
							});

						}

						public void onNothingSelected(AdapterView<?> parent) {
						}
					});

			setView(layout);
		}

	}
	
	/**
	 * A touch-down that no child view consumes hides the soft keyboard. The event is still passed
	 * to the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// 点击屏幕空白处，隐藏键盘
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null
					&& getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		// Frees the native memory of both full photos when the screen is destroyed.
		if (photo1 != null) {
			photo1.recycle();
		}
		if (photo2 != null) {
			photo2.recycle();
		}
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	   /**
     * 禁用一个View
     */
    @Override
	protected void disableView(View view){
    	// A null view is ignored. The change happens only on an enabled view, so repeated calls
    	// have no effect, and the pressed state keeps the button's pressed look while disabled.
    	if(view ==null){
    		return;
    	}		
    	// 判断该View是否已经禁用
    	if(view.isEnabled()){ 
    		view.setEnabled(false);
    		view.setPressed(true);
    	}
    }
    
    /**
     * 启用一个View
     */
    @Override
	protected void enableView(View view){ 
    	// Reverse of disableView: a null or already enabled view is left as it is, otherwise the
    	// view is enabled and its pressed look cleared.
    	if(view ==null){
    		return;
    	}		
    	// 判断该View是否已禁用
    	if(!view.isEnabled()){ 
    		view.setEnabled(true);	 
    		view.setPressed(false);
    	}
    }

}
