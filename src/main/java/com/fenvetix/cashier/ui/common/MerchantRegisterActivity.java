/*
 * Drives a three-step merchant sign-up form inside one activity: identity with two ID photos, then
 * merchant name and area, then bank account. The checked step radio button decides which layout is
 * shown, and the steps change with slide animations. Each step's validator copies accepted values
 * into the shared AppConfig.registerInfo object. The final submit runs on AsyncTaskRunner: an
 * optional photo upload, then registration, then the returned parameter is handed to the payment
 * flow. Background work reports back through defaultHandler and handleMessage or runOnUiThread,
 * and bank, branch and photo choices return through onActivityResult.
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
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.util.ErrorLogger;
import com.fenvetix.cashier.util.ImageUtils;
import com.fenvetix.cashier.util.ResourceUtil;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.component.SpaceTextWatcher;
import com.fenvetix.cashier.ui.core.BusinessCode;
import com.fenvetix.cashier.ui.core.BusinessListener;
import com.fenvetix.cashier.ui.custom.CustomDialog;
import com.fenvetix.cashier.ui.custom.DialogCreator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The activity is the click listener for most of its own views. onClick tells them apart by
 * comparing the view id with ids looked up by name through getId, so a renamed layout id silently
 * stops matching.
 */
public class MerchantRegisterActivity extends BaseActivity implements
		OnClickListener {
	/**
	 * controls in this activity
	 * **/
	@SuppressWarnings("unused")
	private RadioGroup rgStep;
	private RadioButton rbBaseInfo;
	private RadioButton rbMerchantInfo;
	private RadioButton rbBankAccountInfo;
	@SuppressWarnings("unused")
	private BtnWithTopLine btnPre;
	/**
	 * Only one of these three step layouts is visible at a time. showNext and showPre swap them
	 * according to the step radio button that is currently checked.
	 */
	private View layoutBaseInfo, layoutMerchantInfo, layoutBankAccountInfo;
	/**
	 * Each animation moves by a whole parent width in 500 ms: right-in enters from the left edge,
	 * right-out leaves to the right, left-in enters from the right, and left-out leaves to the
	 * left. Forward steps use the left pair and backward steps the right pair.
	 */
	private TranslateAnimation rightinanimation, rightoutanimation,
			leftinanimation, leftoutanimation;
	private TextView mOpenBankBranchEdit;
	private TextView mOpenBankEdit;
	private TextView tvOpenBankType;// 开户银行类型（个人或企业）

	/**
	 * Holds the bank picked in the bank list screen. initBankInfo resets it to null whenever the
	 * account type changes.
	 */
	private OpenBankInfo mOpenBankInfo;
	/** controls end **/

	private EditText id, realName, email;
	private ImageView idPhotoFront, idPhotoBack;
	private EditText mrchName;
	private EditText bankAccountNo;
	private EditText mrchAddress;
	private EditText bankAccountName;
	private BtnWithTopLine registerComfirm;
	private RadioButton companyAccount;
	private RadioButton individualAccount;
	/**
	 * Full-size bitmaps for the ID front and back. They are kept for upload by postPicData and
	 * recycled in onDestroy; the image views only get scaled copies.
	 */
	protected Bitmap photo1, photo2;
	/**
	 * This is the same object as AppConfig.registerInfo, so every setter called here writes to
	 * that shared object. initUI reads it back to refill the form when the screen opens.
	 */
	private MerchantInfo registerInfo = AppConfig.registerInfo;
	public static final String IMAGE_UNSPECIFIED = "image/*";
	public static final int QUERY_BANK_BRANCH_RESULT = 0x330;
	/**
	 * States of the photo picker. CLICK_2 values mark which photo slot the next onActivityResult
	 * belongs to, and START means no photo request is pending.
	 */
	public static final int PHOTO_CLICK_START = 0, PHOTO_1_CLICK_1 = 1,
			PHOTO_2_CLICK_1 = 2, PHOTO_1_CLICK_2 = 3, PHOTO_2_CLICK_2 = 4;

	/**
	 * Longest side, in pixels, that an ID photo may keep before upload. Larger photos are scaled
	 * down by setBitmapSize.
	 */
	private static int BITMAP_SIZE = 600;
	/**
	 * The account type travels as "1" for a company account and "0" for a personal one. The same
	 * literals also appear directly in showPrivateOrPublicBankType, onClick and the validators.
	 */
	private final String COMPANY_ACCOUNT = "1";
	private final String INDIVIDUAL_ACCOUNT = "0";

	/**
	 * Message codes handled in handleMessage. Background threads post them to defaultHandler so
	 * that the view updates run on the UI thread.
	 */
	private final int FCODE_COUNT_WILL_OUT = 9011;
	private final int MESSAGE_WHAT_RESULT_SUCCESS = 21;
	private final int MESSAGE_WHAT_ENABLE_BUTTON = 24;
	private final int MESSAGE_WHAT_BACK_TO_MAIN = 25;
	private final int LOADING_ID_PIC_FINISHED = 26;

	/**
	 * accountType stays null until a type is picked in the dialog or restored from registerInfo in
	 * initUI.
	 */
	private String imagePathString = "", accountType;
	/**
	 * One BankInfo per account type, so that switching between personal and company accounts can
	 * restore what was typed for each.
	 */
	private BankInfo personBankInfo = new BankInfo();
	private BankInfo companyBankInfo = new BankInfo();
	/**
	 * Counts failed F code checks across attempts. The second failure triggers a last-chance
	 * warning, and a third locks the F code field.
	 */
	private int checkFCodeCount = 0;
	/**
	 * Only changed by assignment here. While it is "REJECT", downloaded ID photos are shown as
	 * they are instead of through ImageUtils.processBitmap.
	 */
	private String authStatus = "REJECT";
	private InputMethodManager imm;

	private final int REQ_CODE_CAMERA = 0;
	private final int REQ_CODE_PICTURE = 1;
	private final int POST_IMG_OK = 11;
	private final int POST_IMG_FINISH = 12;
	private final int ERROR_MSG = 13;

	private Uri imgUri;
	/**
	 * Records which photo slot the picker was opened for. onClick sets it before takePhotos, and
	 * onActivityResult resets it to START once the photo is stored.
	 */
	private int clickIndex = PHOTO_CLICK_START;
	protected final int PUT_DATA_DIALOG_SHOW = 7;
	protected final int PUT_DATA_DIALOG_CANCEL = 8;

	/**
	 * Set when the front or back ID photo has been chosen or loaded. isBaseInfoInputValid refuses
	 * to leave the first step until both are true.
	 */
	private boolean isOneModified = false;
	private boolean isAnotherModified = false;
	private boolean isNeedUploadPic = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initUI, because initUI looks up every view by id.
		setContentView(getLayout("fenvetix_activity_merchant_register"));
		initUI();
	}

	/**
	 * 选择账户类型
	 **/
	private void showPrivateOrPublicBankType() {
		// Hides the soft keyboard first, so that it does not cover the dialog. A null focus or
		// window token is skipped.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null){
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		String[] items = new String[] { "个人账户", "企业账户" };
		final CustomDialog dialog = new CustomDialog(this);
		ListView listView = new ListView(this);
		listView.setBackgroundColor(Color.WHITE);
		listView.setAdapter(new ArrayAdapter<String>(this, ResourceUtil
				.getLayoutId(this, "fenvetix_select_phone_number_item"), items));
		dialog.setTitle("请选择账户类型");
		dialog.setView(listView);

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Position 0 is the personal account and 1 the company account, matching the items
				// array order.
				switch (position) {
				case 0:
					// 选择个人账户
					String currAccountName0 = tvOpenBankType.getText()
							.toString().trim();
					// Choosing the type already shown skips the save and clear below, so the
					// current input is kept; the dialog is still dismissed.
					if ("个人账户".equals(currAccountName0)) {
						break;
					}
					tvOpenBankType.setText("个人账户");
					// 切换账户时，保存上一次输入信息
					companyBankInfo.bankName = mOpenBankEdit.getText()
							.toString();
					companyBankInfo.bankCode = registerInfo.getBankCode();
					companyBankInfo.accountNo = bankAccountNo.getText()
							.toString();
					companyBankInfo.accountName = bankAccountName.getText()
							.toString();
					companyBankInfo.branchName = mOpenBankBranchEdit.getText()
							.toString();
					initBankInfo();

					mOpenBankEdit.setText(personBankInfo.bankName);
					bankAccountName.setText(personBankInfo.accountName);
					bankAccountNo.setText(personBankInfo.accountNo);
					mOpenBankBranchEdit.setText(personBankInfo.branchName);

					// registerInfo must carry the restored bank so that the branch picker and
					// isBankAccountInfoInputValid see the bank of the chosen type.
					registerInfo.setBankName(personBankInfo.bankName);
					registerInfo.setBankCode(personBankInfo.bankCode);
					accountType = "0";
					break;
				case 1:
					// 选择企业账户
					String currAccountName1 = tvOpenBankType.getText()
							.toString().trim();
					if ("企业账户".equals(currAccountName1)) {
						break;
					}
					tvOpenBankType.setText("企业账户");
					// 切换账户时，保存上一次输入信息
					personBankInfo.bankName = mOpenBankEdit.getText()
							.toString();
					personBankInfo.bankCode = registerInfo.getBankCode();
					personBankInfo.accountNo = bankAccountNo.getText()
							.toString();
					personBankInfo.accountName = bankAccountName.getText()
							.toString();
					personBankInfo.branchName = mOpenBankBranchEdit.getText()
							.toString();
					initBankInfo();

					mOpenBankEdit.setText(companyBankInfo.bankName);
					bankAccountName.setText(companyBankInfo.accountName);
					bankAccountNo.setText(companyBankInfo.accountNo);
					mOpenBankBranchEdit.setText(companyBankInfo.branchName);

					registerInfo.setBankName(companyBankInfo.bankName);
					registerInfo.setBankCode(companyBankInfo.bankCode);
					accountType = "1";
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
		// The dialog can only be closed by picking an item or pressing cancel, not by back or by
		// tapping outside.
		dialog.setCanable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == getId("accountType")) {
			// The account type picker only opens when AppConfig.businessMode is not 1, 2 or 4. In
			// those modes the type cannot be changed here.
			if(AppConfig.businessMode!=2&&AppConfig.businessMode!=1&&AppConfig.businessMode!=4){
				showPrivateOrPublicBankType();
			}
		} else if (v.getId() == getId("tv_btn_to_write_f")) {
			findViewById(getId("edit_f_code")).setVisibility(View.VISIBLE);
			findViewById(getId("tv_btn_to_write_f")).setVisibility(View.GONE);
		} else if (v.getId() == getId("bankName")) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			}
			String spType = tvOpenBankType.getText().toString().trim();
			// The bank list needs an account type first. Company accounts ("1") open the list with
			// code "18X_2", and every other type uses "18X". The result returns with request code
			// REQUEST_OPENBANK_LIST.
			if (tvOpenBankType != null && !"".equals(spType)) {
				Intent intent;
				if (accountType.equals("1")) {
					intent = CommonBankListActivity.getIntent(this, "", "18X_2");
				} else {
					intent = CommonBankListActivity.getIntent(this, "", "18X");
				}
				startActivityForResult(intent, REQUEST_OPENBANK_LIST);
			} else {
				showInputTipsDialog("未选择账户类型");
			}
		} else if (v.getId() == getId("btn_next_baseinfo")
				|| v.getId() == getId("btn_next_bank")
				|| v.getId() == getId("btn_next_merchant")) {
			// The three next buttons share this branch. isInputValid checks only the step that is
			// currently checked, and showNext runs only if that step passes.
			if (isInputValid()) {
				showNext();
			}
		} else if (v.getId() == getId("btn_pre_bank")
				|| v.getId() == getId("btn_pre_merchant")) {
			showPre();
		} else if (v.getId() == getId("shoudan_id_photo_front")) {
			// The front and back photo views set the slot straight to its CLICK_2 state, which is
			// what onActivityResult looks for.
			clickIndex = PHOTO_1_CLICK_2;
			takePhotos();
		} else if (v.getId() == getId("shoudan_id_photo_back")) {
			clickIndex = PHOTO_2_CLICK_2;
			takePhotos();
		} else if (v.getId() == getId("userAddress_province")) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			}
			getChina();
		}
	}

	/**
	 * The dialog is built once and cached in areaSelecitonDialog. Later calls only show it again,
	 * so the areas argument is read only on the first call, and getChina passes null then.
	 */
	private void showAreaSelectionDialog(List<TransactionService.AreaEntry> areas) {
		if (areaSelecitonDialog == null) {
			final SpinnerDialog spinnerDialog = new SpinnerDialog(this, areas);
			spinnerDialog.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The chosen area is written as three levels (province, city, region)
							// into registerInfo, and the text view shows the joined names from
							// getInfo.
							SpinnerDialog.AreaInfo area = spinnerDialog
									.getSelectedArea();
							((TextView) findViewById(getId("userAddress_province")))
									.setText(area.getInfo());
							registerInfo.setProvinceName(area.getName());
							registerInfo.setProvinceCode(area.getCode());
							registerInfo.setCityName(area.getChild().getName());
							registerInfo.setCityCode(area.getChild().getCode());
							registerInfo.setRegionName(area.getChild().getChild().getName());
							registerInfo.setRegionCode(area.getChild().getChild().getCode());
						}
					});
			spinnerDialog.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			areaSelecitonDialog = spinnerDialog.create();
		}
		areaSelecitonDialog.show();
	}

	private Dialog areaSelecitonDialog;
	/**
	 * REQUEST_OPENBANK_LIST is the request code for the bank list. REQUEST_AREA_LIST is only
	 * checked in onActivityResult, where it prints a line.
	 */
	private static final int REQUEST_AREA_LIST = 560, REQUEST_OPENBANK_LIST = 99;

	/**
	 * The area list is fetched on a background thread, and the dialog is shown through
	 * defaultHandler on the UI thread. A failed fetch logs the error and shows a toast, and no dialog appears.
	 */
	private void getChina() {
		if (areaSelecitonDialog == null) {
			AsyncTaskRunner.execute("get china", new Runnable() {
				@Override
				public void run() {
					// The progress bar is shown from the worker thread, and the finally block
					// hides it whether the fetch succeeds or fails.
					showProgressBar();
					try {
						final List<TransactionService.AreaEntry> areas = TransactionService.getInstance().getAreaList("G_MT_AREA");
						// The dialog must be built and shown on the UI thread, so the fetched list
						// is handed over through defaultHandler.post.
						defaultHandler.post(new Runnable() {
							@Override
							public void run() {
								showAreaSelectionDialog(areas);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CashierUtils.showToast("网络连接错误");
							}
						});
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
	 * An AlertDialog builder with three chained spinners. Choosing a province refills the city
	 * spinner from that province's children, and choosing a city refills the region spinner from
	 * that city's children, so each level always lists entries of the level above.
	 */
	class SpinnerDialog extends AlertDialog.Builder {
		private int provinceIndex, cityIndex;
		private AreaInfo selectedArea;

		private SpinnerDialog(Context context, final List<TransactionService.AreaEntry> areas) {
			super(context);
			initViews(context, areas);
		}

		private void initViews(final Context context, final List<TransactionService.AreaEntry> areas) {
			setTitle("请点击选择");
			final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate( getLayout("fenvetix_spinner_dialog"), null);
			Spinner province = (Spinner) layout.findViewById(getId("province"));
			province.setAdapter(new AreaAdapter(context, areas));
			province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					TransactionService.AreaEntry selectedEntry = (TransactionService.AreaEntry) parent.getItemAtPosition(position);
					// A fresh AreaInfo is made on every province change, which drops any city or
					// region chosen under the previous province.
					SpinnerDialog.this.selectedArea = new AreaInfo();
					SpinnerDialog.this.selectedArea.setName(selectedEntry
							.getName());
					SpinnerDialog.this.selectedArea.setCode(selectedEntry
							.getCode());

					// provinceIndex and cityIndex remember the positions of the upper levels, so
					// the nested listeners can find the child lists in areas.
					provinceIndex = position;

					Spinner city = (Spinner) layout.findViewById(getId("city"));
					city.setAdapter(new AreaAdapter(context, areas
							.get(provinceIndex).getChildren()));
					city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,View view, int position, long id) {
							TransactionService.AreaEntry city1 = (TransactionService.AreaEntry) parent
									.getItemAtPosition(position);
							// getChild creates the child AreaInfo on first use, so the city and
							// region setters need no null checks.
							selectedArea.getChild().setCode(city1.getCode());
							selectedArea.getChild().setName(city1.getName());

							final Spinner region = (Spinner) layout
									.findViewById(getId("region"));
							cityIndex = position;
							// For example, with provinceIndex 2 and cityIndex 0, the regions
							// listed are areas.get(2).getChildren().get(0).getChildren().
							region.setAdapter(new AreaAdapter(context,
									areas
											.get(provinceIndex)
											.getChildren()
											.get(
													cityIndex)
											.getChildren()));
							region
									.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
										@Override
										public void onItemSelected(
												AdapterView<?> parent,
												View view, int position, long id) {
											TransactionService.AreaEntry region1 = (TransactionService.AreaEntry) parent
													.getItemAtPosition(position);
											selectedArea.getChild().getChild()
													.setCode(region1.getCode());
											selectedArea.getChild().getChild()
													.setName(region1.getName());
										}

										@Override
										public void onNothingSelected(
												AdapterView<?> parent) {
										}
									});
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
			setView(layout);
		}

		/**
		 * Shows each AreaEntry by name. Item ids are just positions, and getView reuses
		 * convertView when it is given one.
		 */
		class AreaAdapter extends BaseAdapter {
			private Context context;
			private List<TransactionService.AreaEntry> areas;

			private AreaAdapter(Context context, List<TransactionService.AreaEntry> areas) {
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
			public View getView(int position, View convertView,
					ViewGroup parent) {
				View view = convertView;
				if (view == null) {
					view = LayoutInflater.from(context).inflate(getLayout("fenvetix_region_list_item"),null);
				}
				TextView tv = (TextView) view.findViewById(getId("tv"));
				tv.setText(areas.get(position).getName());
				return view;
			}
		}

		public AreaInfo getSelectedArea() {
			return selectedArea;
		}

		/**
		 * A linked chain of up to three levels, in the order province, city and region, where each
		 * level's child is the next level down.
		 */
		public class AreaInfo {
			private String name, code;
			private AreaInfo child;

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
				return "AreaInfo{" + "name='" + name + '\'' + ", code='" + code+ '\'' + ", child=" + child + '}';
			}
			
			/**
			 * Joins the names with "-" and stops at the first level whose name is null. For
			 * example, a province "A" with city "B" and no region gives "A-B".
			 */
			public String getInfo(){
				StringBuffer info = new StringBuffer();
				info.append(this.name);
				if(child.getName() !=null){
					info.append("-");
					info.append(child.getName());
					if(child.getChild().getName() != null){
						info.append("-");
						info.append(child.getChild().getName());
					}
				}
				return info.toString();
			}
		}
	}

	/**
	 * 必输项变为红色字体
	 */
	private void setEditTagRed() {
		// Each label's tag holds a field key. Labels whose key registerInfo reports as required
		// get the orange color.
		int[] ids = new int[] { getId("id_tag"),
				getId("name_tag"), getId("email_tag"),
				getId("mer_name_tag"), getId("mer_addr_tag"),
				getId("bank_tag"), getId("bank_account_tag"),
				getId("account_name_tag") };
		for (int id : ids) {
			String type = (String) findViewById(id).getTag();
			// findViewById(id).getTag() must be a String, or the cast fails. A label without a tag
			// passes null to isRequiredField.
			if (AppConfig.registerInfo.isRequiredField(type)) {
				((TextView) this.findViewById(id)).setTextColor(getResources()
						.getColor(getColor("fenvetix_orange")));
			}
		}
	}

	/**
	 * Checks run in a fixed order (name, email, ID number, front photo, back photo), and the first
	 * failure shows a toast and returns false. Each value that passes is stored in registerInfo at
	 * once, so a later failure still leaves the earlier values written.
	 */
	private boolean isBaseInfoInputValid() {
		String tmpString;
		boolean isInputOk = false;
		tmpString = realName.getText().toString().trim();
		if (tmpString.length() == 0) {
			CashierUtils.showToast("您未输入真实姓名,或者输入不正确");
			return isInputOk;
		}
		registerInfo.setRealName(tmpString);

		tmpString = email.getText().toString().trim();
		if (tmpString.length() == 0 || !CashierUtils.isEmail(tmpString)) {
			CashierUtils.showToast("您未输入电子邮件,或者输入不正确");
			return isInputOk;
		}
		registerInfo.setEmail(tmpString);
		// The ID type is always stored as "ID" here, and postPicData sends it with the photos.
		registerInfo.setIdType("ID");

		tmpString = id.getText().toString().trim();
		if (tmpString.length() == 0 || !CashierUtils.isIdCardNo(tmpString)) {
			CashierUtils.showToast("您未输入身份证号,或者输入不正确");
			return isInputOk;
		}
		registerInfo.setIdCardNo(tmpString);

		if (!isOneModified) {
			CashierUtils.showToast("请选择身份证正面照");
		} else if (!isAnotherModified) {
			CashierUtils.showToast("请选择身份证反面照");
		} else {
			isInputOk = true;
		}
		return isInputOk;
	}

	private boolean isMerchantInfoInputValid() {
		String tmpString;
		boolean isInputOk = false;
		tmpString = mrchName.getText().toString().trim();
		if (tmpString.length() == 0) {
			CashierUtils.showToast("您未输入商户名,或者输入不正确");
			return isInputOk;
		} else if(!CashierUtils.isValidMerchantName(tmpString)){
			CashierUtils.showToast("商户名仅支持中文、字母、数字及半角括号、逗号和句号");
			return isInputOk;
		} else {
			try {
				// Re-encoding the GBK bytes as ISO8859_1 gives one char per byte, so the length
				// counts GBK bytes. Chinese characters take two bytes each, so for example 33
				// Chinese characters count as 66 and are rejected, while 64 Latin letters pass.
				String zhName = new String(tmpString.getBytes("GBK"), "ISO8859_1");
				if (zhName.length() > 64) {
					CashierUtils.showToast("商户名称过长");
					return isInputOk;
				}
			} catch (Exception e) {
			}
			registerInfo.setMerchantName(tmpString);
		}
		// The province code is filled in by the area dialog's confirm button. Until then this
		// check shows a prompt to pick an area.
		if("".equals(registerInfo.getProvinceCode())){
			CashierUtils.showToast("请选择地区");
			return isInputOk;
		}
		tmpString = mrchAddress.getText().toString().trim();
		if ("".equals(tmpString)) {
			CashierUtils.showToast("您未输入经营地址,或者输入不正确");
			return isInputOk;
		}
		registerInfo.setMerchantAddress(tmpString);
		isInputOk = true;
		return isInputOk;
	}

	private boolean isBankAccountInfoInputValid() {
		String tmpString;
		boolean isInputOk = false;
		// The account type is stored first, even if validation fails below.
		registerInfo.setAccountType(accountType);
		tmpString = tvOpenBankType.getText().toString().trim();
		if (tmpString == null || "".equals(tmpString)) {
			CashierUtils.showToast("请选择账户类型");
			return isInputOk;
		} else if (!tmpString.equals("个人账户") && !tmpString.equals("企业账户")) {
			CashierUtils.showToast("请选择账户类型");
			return isInputOk;
		}
		// The bank code comes from registerInfo, which is set by the bank list result or the
		// account type switch, and not from the text shown on screen.
		if (registerInfo.getBankCode() == null || registerInfo.getBankCode().length() == 0) {
			CashierUtils.showToast("未选择开户行");
			return isInputOk;
		}
		tmpString = mOpenBankBranchEdit.getText().toString().trim();
		if (tmpString != null && !"".equals(tmpString)) {
		} else {
			showInputTipsDialog("未选择支行");
			return isInputOk;
		}
		registerInfo.setBranchName(tmpString);
		// The branch code comes from the BankInfo of the current type, which the branch screen
		// result fills in onActivityResult.
		if ("0".equals(accountType))
			registerInfo.setBranchCode(personBankInfo.branchCode);
		else
			registerInfo.setBranchCode(companyBankInfo.branchCode);
		// Spaces are removed before the length check, so "6222 0200" counts as 8 digits. The
		// accepted range is 1 to 32.
		tmpString = bankAccountNo.getText().toString().trim().replace(" ", "");
		if (tmpString.length() <= 0 || tmpString.length() > 32) {
			CashierUtils.showToast("您未输入银行帐号,或者输入不正确");
			return isInputOk;
		}
		registerInfo.setAccountNo(tmpString);

		tmpString = bankAccountName.getText().toString().trim();
		if (tmpString.length() == 0) {
			CashierUtils.showToast("您未输入开户名,或者输入不正确");
			return isInputOk;
		} else if ("0".equals(accountType) && !tmpString.equals(registerInfo.getRealName())) {
			CashierUtils.showToast("真实姓名和开户姓名必须一致");
			return isInputOk;
		}
		registerInfo.setAccountName(tmpString);
		isInputOk = true;
		return isInputOk;
	}

	/**
	 * Picks the validator by the checked step. If no step radio is checked, nothing is validated
	 * and the result is true.
	 */
	protected boolean isInputValid() {
		int checkedId = rgStep.getCheckedRadioButtonId();

		if (checkedId == getId("rb_base_info"))
			return isBaseInfoInputValid();
		else if (checkedId == getId("rb_merchant_info")){
			return isMerchantInfoInputValid();
		}
		else if (checkedId == getId("rb_bank_account_info")){
			return isBankAccountInfoInputValid();
			}

		return true;
	}

	/**
	 * Going forward also marks the step just finished with a filled background and gray text. On
	 * the last step, the next button becomes the submit button: it is disabled here and enabled
	 * again through MESSAGE_WHAT_ENABLE_BUTTON or onResume.
	 */
	private void showNext() {
		int checkedId = rgStep.getCheckedRadioButtonId();

		if (checkedId == getId("rb_base_info")) {
			rbMerchantInfo.setChecked(true);
			btnPre.setVisibility(View.VISIBLE);
			layoutBaseInfo.setVisibility(View.GONE);
			rbBaseInfo.setBackgroundResource(getDrawable("fenvetix_bg_corner_blue_shape"));
			rbBaseInfo.setTextColor(getResources()
					.getColor(getColor("fenvetix_deepgray")));
			layoutBaseInfo.clearAnimation();
			layoutBaseInfo.startAnimation(leftoutanimation);
			layoutMerchantInfo.setVisibility(View.VISIBLE);
			layoutMerchantInfo.clearAnimation();
			layoutMerchantInfo.startAnimation(leftinanimation);
			// The navigation back button is hidden from step two onward; showPre shows it again
			// when returning to step one.
			navigationBar.setBackVisibility(View.INVISIBLE);
		} else if (checkedId == getId("rb_merchant_info")) {
			rbBankAccountInfo.setChecked(true);
			layoutMerchantInfo.setVisibility(View.GONE);
			rbMerchantInfo.setBackgroundResource(getDrawable("fenvetix_bg_corner_blue_shape"));
			rbMerchantInfo.setTextColor(getResources().getColor(
					getColor("fenvetix_deepgray")));
			layoutMerchantInfo.clearAnimation();
			layoutMerchantInfo.startAnimation(leftoutanimation);
			layoutBankAccountInfo.setVisibility(View.VISIBLE);
			layoutBankAccountInfo.clearAnimation();
			layoutBankAccountInfo.startAnimation(leftinanimation);
		} else if (checkedId == getId("rb_bank_account_info")) {// 提交注册信息线程
			// The button is disabled before the thread starts, so a second tap cannot start a
			// second registration while the first is running.
			disableView(registerComfirm);
			registerThread();
		}
	}

	/**
	 * Reverses showNext. The step being left is slid out to the right and the previous step slid
	 * in from the left, and the radio backgrounds go back to the selector drawable.
	 */
	private void showPre() {
		int checkedId = rgStep.getCheckedRadioButtonId();

		if (checkedId == getId("rb_merchant_info")) {
			btnPre.setVisibility(View.GONE);
			rbMerchantInfo.setBackgroundResource(getDrawable("fenvetix_bg_radio_selector"));
			rbMerchantInfo
					.setTextColor(getResources().getColorStateList(
							getColor("fenvetix_text_blue_white_rg_selector")));
			rbBaseInfo.setTextColor(getResources().getColor(
					getColor("fenvetix_text_blue_white_rg_selector")));
			rbBaseInfo.setChecked(true);
			layoutMerchantInfo.setVisibility(View.GONE);
			layoutMerchantInfo.clearAnimation();
			layoutMerchantInfo.startAnimation(rightoutanimation);
			layoutBaseInfo.setVisibility(View.VISIBLE);
			layoutBaseInfo.clearAnimation();
			layoutBaseInfo.startAnimation(rightinanimation);
			navigationBar.setBackVisibility(View.VISIBLE);
		} else if (checkedId == getId("rb_bank_account_info")) {
			rbMerchantInfo.setChecked(true);
			rbBankAccountInfo.setBackgroundResource(getDrawable("fenvetix_bg_radio_selector"));
			rbMerchantInfo
					.setTextColor(getResources().getColor(
							getColor("fenvetix_text_blue_white_rg_selector")));
			layoutBankAccountInfo.setVisibility(View.GONE);
			layoutBankAccountInfo.startAnimation(rightoutanimation);
			layoutMerchantInfo.setVisibility(View.VISIBLE);
			layoutMerchantInfo.startAnimation(rightinanimation);
		}

	}

	/**
	 * Two overloads: this one lets DialogCreator build the prompt from an index, and the String
	 * one below builds a simple dialog with one button.
	 */
	private void showInputTipsDialog(int invalidInputIndex) {
		DialogCreator.createInputPromptDialog(this,
				"信息错误", invalidInputIndex).show();
	}

	@Override
	protected void initUI() {
		super.initUI();
		// imm is set before any click handler can run, and those handlers call it to hide the
		// keyboard.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		navigationBar.setTitle("商户开通");
		navigationBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		rightinanimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
				-1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f);
		rightinanimation.setInterpolator(new AccelerateInterpolator());
		rightinanimation.setDuration(500);
		rightoutanimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f);
		rightoutanimation.setInterpolator(new AccelerateInterpolator());
		rightoutanimation.setDuration(500);
		leftinanimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
				1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f);
		leftinanimation.setInterpolator(new AccelerateInterpolator());
		leftinanimation.setDuration(500);
		leftoutanimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
				0.0f);
		leftoutanimation.setInterpolator(new AccelerateInterpolator());
		leftoutanimation.setDuration(500);

		id = (EditText) findViewById(getId("idCardId"));
		// Every field is refilled from registerInfo, so input from an earlier visit to this
		// screen, which was stored in the shared object, shows up again.
		id.setText(registerInfo.getIdCardNo());
		realName = (EditText) findViewById(getId("realName"));
		realName.setText(registerInfo.getRealName());
		email = (EditText) findViewById(getId("email"));
		email.setText(registerInfo.getEmail());
		id.addTextChangedListener(new SpaceTextWatcher());
		realName.addTextChangedListener(new SpaceTextWatcher());
		email.addTextChangedListener(new SpaceTextWatcher());
		idPhotoFront = (ImageView) findViewById(getId("shoudan_id_photo_front"));
		idPhotoFront.setOnClickListener(this);
		idPhotoBack = (ImageView) findViewById(getId("shoudan_id_photo_back"));
		idPhotoBack.setOnClickListener(this);

		mrchName = (EditText) findViewById(getId("businessName"));
		mrchName.setText(registerInfo.getMerchantName());
		mrchName.addTextChangedListener(new SpaceTextWatcher());
		((TextView) findViewById(getId("userAddress_province"))).setText(registerInfo.getAreaText());
		mrchAddress = (EditText) findViewById(getId("userAddress_homeAddr"));
		mrchAddress.setText(registerInfo.getMerchantAddress());
		mrchAddress.addTextChangedListener(new SpaceTextWatcher());

		mOpenBankEdit = (TextView) findViewById(getId("bankName"));
		mOpenBankEdit.setText(registerInfo.getBankName());
		tvOpenBankType = (TextView) findViewById(getId("accountType"));
		// When a saved account type exists, its branch code is put back into the matching
		// BankInfo, so isBankAccountInfoInputValid can copy it without the branch being picked
		// again.
		if ("0".equals(registerInfo.getAccountType())) {
			tvOpenBankType.setText("个人账户");
			accountType = "0";
			personBankInfo.branchCode = registerInfo.getBranchCode();
			personBankInfo.bankName = registerInfo.getBranchName();
		} else if ("1".equals(registerInfo.getAccountType())) {
			tvOpenBankType.setText("企业账户");
			accountType = "1";
			companyBankInfo.branchCode = registerInfo.getBranchCode();
			companyBankInfo.bankName = registerInfo.getBranchName();
		}
		tvOpenBankType.setOnClickListener(this);
		mOpenBankEdit.setOnClickListener(this);
		mOpenBankBranchEdit = (TextView) findViewById(getId("subBankCode"));
		mOpenBankBranchEdit.setText(registerInfo.getBranchName());

		mOpenBankBranchEdit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
				String currAccountName0 = mOpenBankEdit.getText().toString().trim();
				// A branch can only be picked after a bank is chosen. The branch screen gets the
				// bank name and code, and its answer is recognized in onActivityResult by the
				// result code QUERY_BANK_BRANCH_RESULT.
				if(currAccountName0!=null&&!"".equals(currAccountName0)){
					Intent intent = new Intent(MerchantRegisterActivity.this,FenvetixRegisterBankBranchActivity.class);
					intent.putExtra("bank_name", registerInfo.getBankName());
					intent.putExtra("bank_code", registerInfo.getBankCode());
					startActivityForResult(intent, QUERY_BANK_BRANCH_RESULT);
				}else
					showInputTipsDialog( "未选择开户行");
			}
		});

		bankAccountNo = (EditText) findViewById(getId("accountNo"));
		bankAccountNo.setText(registerInfo.getAccountNo());
		bankAccountNo.addTextChangedListener(new TextWatcher() {
			// Holds the text as it was before the current edit, so an edit with a non-digit can be
			// undone.
			String lastText;
			// selectionEnd is captured before each change. Every correction puts the cursor back
			// at that position, limited to the text length.
			int selectionEnd = bankAccountNo.getSelectionEnd();

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				lastText = s.toString();
				selectionEnd = bankAccountNo.getSelectionEnd();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				StringBuffer mytext = new StringBuffer(s.toString());
				int cursor = selectionEnd;
				// 非法字符判断，如果不是数字就变为上一次的文本
				String replaceAll = Pattern.compile("[\\d]").matcher(mytext).replaceAll("").trim();
				if (!"".equals(replaceAll)) {// 非法字符
					bankAccountNo.setText(lastText);// 恢复上次文本
					bankAccountNo.setSelection(Math.min(cursor, bankAccountNo.length()));// 文本的光标位置不变
					return;
				}
				if (mytext.toString().contains(" ")) {
					// setText runs this watcher again. The second pass sees only digits and
					// changes nothing, so the loop ends after one extra round.
					bankAccountNo.setText(mytext.toString().replace(" ", ""));
					bankAccountNo.setSelection(Math.min(cursor, bankAccountNo.length()));
				}
			}

		});

		bankAccountName = (EditText) findViewById(getId("accountName"));
		bankAccountName.setText(registerInfo.getAccountName());
		// A SpaceTextWatcher is also attached to the account number, in addition to the digit
		// watcher above. Both react to every change.
		bankAccountNo.addTextChangedListener(new SpaceTextWatcher());
		bankAccountName.addTextChangedListener(new SpaceTextWatcher());

		findViewById(getId("userAddress_province")).setOnClickListener(this);
		rgStep = (RadioGroup) findViewById(getId("rg_step"));
		rbBaseInfo = (RadioButton) findViewById(getId("rb_base_info"));
		rbMerchantInfo = (RadioButton) findViewById(getId("rb_merchant_info"));
		rbBankAccountInfo = (RadioButton) findViewById(getId("rb_bank_account_info"));
		btnPre = (BtnWithTopLine) findViewById(getId("btn_pre_bank"));
		btnPre.setOnClickListener(this);
		btnPre.setBtnText("上一步");
		this.findViewById(getId("btn_pre_merchant")).setOnClickListener(this);
		this.findViewById(getId("btn_next_merchant")).setOnClickListener(this);
		((BtnWithTopLine) this.findViewById(getId("btn_pre_merchant")))
				.setBtnText("上一步");
		((BtnWithTopLine) this.findViewById(getId("btn_next_merchant")))
				.setBtnText("下一步");
		registerComfirm = (BtnWithTopLine) findViewById(getId("btn_next_bank"));
		registerComfirm.setOnClickListener(this);
		registerComfirm.setBtnText("提交审核");
		this.findViewById(getId("btn_next_baseinfo")).setOnClickListener(this);
		((BtnWithTopLine) this.findViewById(getId("btn_next_baseinfo")))
				.setBtnText("下一步");
		layoutBaseInfo = findViewById(getId("layout_base_info"));
		layoutMerchantInfo = findViewById(getId("layout_merchant_info"));
		layoutBankAccountInfo = findViewById(getId("layout_bank_account_info"));
		TextView description = (TextView) findViewById(getId("tv_description_f_code"));
		description.getPaint().setUnderlineText(true);
		description.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showFCodeDescription();
			}
		});
		this.findViewById(getId("tv_btn_to_write_f")).setOnClickListener(this);
		// Tapping anywhere in the F code row focuses the field and forces the keyboard open. Once
		// the field is disabled after too many failures, the tap does nothing.
		this.findViewById(getId("layout_edit_f_code")).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				EditText editText;
				editText = (EditText) findViewById(getId("edit_f_code"));
				if (editText.isEnabled()) {
					editText.setFocusable(true);
					editText.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					MerchantRegisterActivity.this.imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
				}
			}
		});
		setDisableView();
	}

	/**
	 * registerInfo can name views to lock. Each name is resolved through getId, names without a
	 * matching view are skipped, and matching views become neither clickable nor focusable.
	 */
	private void setDisableView() {
		String[] disArray = registerInfo.getDisabledViewIds();
		for (String disString : disArray) {
			if (findViewById(getId(disString)) != null) {
				findViewById(getId(disString)).setClickable(false);
				findViewById(getId(disString)).setFocusable(false);
			}
		}
	}

	private void showFCodeDescription() {
		final CustomDialog dialog = new CustomDialog(this,getSyle("fenvetix_dianyingpiao_progress_dialog_with_bg"));
		View view = LayoutInflater.from(this).inflate(getLayout("fenvetix_activity_shoudan_register_howget_fcode"),null);
		ImageView btnCancel = (ImageView) view.findViewById(getId("img_cancel"));
		btnCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		dialog.setView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCanable(false);
		dialog.show();
	}

	/**
	 * Message code used to lock the F code field after the third failed check.
	 */
	private static final int FCODE_TIME_OUT = 0x00023333;

	/**
	 * Runs on a worker thread. It needs a TransInfo passed in the intent as "trans_info", whose
	 * security parameter goes into the request. On success, the "securityParam" in the response
	 * data, or null if there is no data, is passed as the order number to fenvetixPayment. Any
	 * failure, including any exception, shows an error and leaves the SDK.
	 */
	private void startResgister() {
		TransactionResponse response;
		try {
			TransInfo transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
			registerInfo.setSecurityParam(transInfo.getSecurityParam());
			response = TransactionService.getInstance().register(registerInfo);
			if (response.isSuccess()) {
				String orderSn = null;
				if (response.getData() != null) {
					orderSn = response.getData().optString("securityParam");
				}
				fenvetixPayment.onPaymentSuccess(orderSn);
				fenvetixPayment.setIfFinish(true);
				// retryPay reports through the listener. A timeout or failure shows the message
				// and exits, an interruption shows a toast and closes this screen, and success
				// needs no action here.
				fenvetixPayment.retryPay(this, new BusinessListener() {
					@Override
					public void onBusinessTimeout(BusinessCode businessCode) {
						showMessageAndExit("网络连接异常");
					}

					@Override
					public void onBusinessSucceed(BusinessCode businessCode,
							String s) {
					}

					@Override
					public void onBusinessFailed(BusinessCode businessCode,
							String s, String s2) {
						showMessageAndExit(s2);
					}

					@Override
					public void onInterrupted(BusinessCode businessCode,
							int type, String msg) {
						showToast(msg);
						finish();
					}
				}, orderSn);
				showToast("注册成功");
			} else {
				showErrorMsgAndExitSdk(response.getErrorMsg());
			}

		} catch (Exception e) {
			CashierUtils.logException(e);
			showErrorMsgAndExitSdk("网络连接异常");
		}
	}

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
		findViewById(getId("bank")).setClickable(false);
		findViewById(getId("userAddress_province")).setFocusable(false);
		findViewById(getId("userAddress_province")).setClickable(false);
	}

	private void setUsrInfoUnEditable() {
		isOneModified = true;
		isAnotherModified = true;
		idPhotoFront.setClickable(false);
		idPhotoBack.setClickable(false);
		id.setFocusable(false);
		realName.setFocusable(false);
	}

	private void setOpenBackInfo(String bName, String bCode) {
		mOpenBankEdit.setText(bName);
	}

	@Override
	protected void onResume() {
		// Re-enables the submit button each time the screen comes back into view, for example
		// after the photo or bank pickers return.
		enableView(registerComfirm);
		super.onResume();
	}

	/**
	 * Checks the uppercased F code before registering. Registration continues only on code "0000"
	 * with isSuccess true in the data, followed by the same card check and optional photo upload
	 * as registerThread. Every other answer counts as a failure through upCheckFCodeCount. The
	 * finally block always hides the progress dialog and re-enables the submit button.
	 */
	private void registerThreadWithFCode() {
		AsyncTaskRunner.execute("RegisterWithFCode", new Runnable() {
			@Override
			public void run() {
				ApiResponse response;
				try {
					showProgressDialog("正在提交...");
					EditText fCodeEdit = (EditText) findViewById(getId("edit_f_code"));
					String fCodeString = fCodeEdit.getText().toString().trim();
					response = TransactionService.getInstance().checkFCode(fCodeString.toUpperCase());
					if ("0000".equals(response.code)) {
						if (((JSONObject) response.data).optBoolean("isSuccess", false)) {
							boolean legal = isCardNoLegal(registerInfo.getAccountNo(), registerInfo.getBankCode());
							if (legal) {
								if (!AppConfig.needUploadPic) {
									startResgister();
								} else if (postPicData()) {
									startResgister();
								}
							}
						} else {
							upCheckFCodeCount();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CashierUtils.showToast("F码验证未通过");
								}
							});

							// The lockout needs a non-empty code and at least three failures. For
							// example, the failures go 1, then 2 (the last-chance toast from
							// upCheckFCodeCount), then 3, which sends FCODE_TIME_OUT.
							if (fCodeString != null
									&& !"".equals(fCodeString)
									&& checkFCodeCount >= 3) {
								defaultHandler.sendEmptyMessage(FCODE_TIME_OUT);
							}
						}
					} else {
						upCheckFCodeCount();
						final String msg = response.message;
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CashierUtils.showToast(msg);
							}
						});

						if (fCodeString != null
								&& !"".equals(fCodeString)
								&& checkFCodeCount >= 3) {
							defaultHandler.sendEmptyMessage(FCODE_TIME_OUT);
						}
					}
				} catch (Exception e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							CashierUtils.showToast("网络连接错误");
						}
					});
				} finally {
					hideProgressDialog();
					defaultHandler.sendEmptyMessage(MESSAGE_WHAT_ENABLE_BUTTON);
				}
			}
		});
	}

	/**
	 * Incremented once per failed check. The warning is sent only when the count is exactly 2, so
	 * it appears once.
	 */
	private void upCheckFCodeCount() {
		checkFCodeCount++;
		if (checkFCodeCount == 2) { // 提交审核检查F码，
			// 第一次错误的提示和第二次错误的提示
			defaultHandler.sendEmptyMessage(FCODE_COUNT_WILL_OUT);
		}
	}

	/**
	 * Unlike the F code variant, this has no try block: hiding the progress dialog and re-enabling
	 * the button come after the calls. startResgister and postPicData catch their own exceptions.
	 */
	private void registerThread() {
		AsyncTaskRunner.execute("Register", new Runnable() {
			@Override
			public void run() {
				showProgressDialog("正在提交...");
				boolean legal = isCardNoLegal(registerInfo.getAccountNo(),registerInfo.getBankCode());
				if (legal) {
					// When AppConfig.needUploadPic is set, registration only starts after
					// postPicData returns true. A failed upload shows its message and stops the
					// submission.
					if (!AppConfig.needUploadPic) {
						startResgister();
					} else if (postPicData()) {
						startResgister();
					}
				}
				hideProgressDialog();
				defaultHandler.sendEmptyMessage(MESSAGE_WHAT_ENABLE_BUTTON);
			}
		});
	}

	/**
	 * Applies for an F code. A "0000" response with isSuccess sends MESSAGE_WHAT_RESULT_SUCCESS,
	 * and any other answer shows the server message, or "申请失败" if there is none. Exceptions are
	 * swallowed.
	 */
	private void postFCode(String fCodeString) {
		try {
			ApiResponse resp = TransactionService.getInstance().applyFCode(fCodeString);
			if (resp.code.equals("0000")) {
				JSONObject jsonResponse = (JSONObject) resp.data;
				if (jsonResponse.optBoolean("isSuccess")) {
					defaultHandler.sendEmptyMessage(MESSAGE_WHAT_RESULT_SUCCESS);
				} else {
					final String retMessage = jsonResponse.optString("msg","申请失败");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							CashierUtils.showToast(retMessage);
						}
					});
				}
			} else {
				final String retMessage = resp.message;
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						CashierUtils.showToast(retMessage);
					}
				});
			} 
		} catch (Exception ex) {
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Each case breaks out of the switch, and every message, handled or not, is then passed on
		// to super.handleMessage.
		switch (msg.what) {
		case MESSAGE_WHAT_ENABLE_BUTTON:
			enableView(registerComfirm);
			break;
		// Posted by getIdCardPicture once downloads end. Each photo that loaded is scaled to its
		// view's current size and marks its slot as set, so step one accepts photos that were
		// loaded instead of picked.
		case LOADING_ID_PIC_FINISHED:
			ImageView frontImage = (ImageView) findViewById(getId("shoudan_id_photo_front"));
			if (photo1 != null) {
				if (authStatus.equals("REJECT")) {
					frontImage.setImageBitmap(Bitmap.createScaledBitmap(	photo1, idPhotoFront.getWidth(),
							idPhotoFront.getHeight(), false));
					isOneModified = true;
				} else {
					frontImage.setImageBitmap(Bitmap.createScaledBitmap( ImageUtils.processBitmap(photo1),
							idPhotoFront.getWidth(),idPhotoFront.getHeight(), false));
					isOneModified = true;
				}
			}
			ImageView backImage = (ImageView) findViewById(getId("shoudan_id_photo_back"));
			if (photo2 != null) {
				if (authStatus.equals("REJECT")) {
					backImage.setImageBitmap(Bitmap.createScaledBitmap(photo2,
							idPhotoBack.getWidth(), idPhotoBack.getHeight(),
							false));
					isAnotherModified = true;
				} else {
					backImage.setImageBitmap(Bitmap.createScaledBitmap(
							ImageUtils.processBitmap(photo2),
							idPhotoBack.getWidth(), idPhotoBack.getHeight(),
							false));
					isAnotherModified = true;
				}
			}
			break;
		case FCODE_COUNT_WILL_OUT:
			CashierUtils.showToast("您还剩最后一次输入F码的机会");
			break;
		// Clears and fully disables the F code field so it cannot be typed into again, then
		// re-enables submit.
		case FCODE_TIME_OUT:
			((EditText) findViewById(getId("edit_f_code")))
					.setText("");
			((EditText) findViewById(getId("edit_f_code")))
					.setEnabled(false);
			((EditText) findViewById(getId("edit_f_code")))
					.setFocusable(false);
			((EditText) findViewById(getId("edit_f_code")))
					.setFocusableInTouchMode(false);
			CashierUtils.showToast("F码错误次数超限");
			enableView(registerComfirm);
			break;
		}
		return super.handleMessage(msg);
	}

	/**
	 * 相机或者从相册中选择
	 */
	private void takePhotos() {
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),	InputMethodManager.HIDE_NOT_ALWAYS);
		}

		String[] items = new String[] { "用户相册", "拍照" };
		final CustomDialog dialog = new CustomDialog(this);
		ListView listView = new ListView(this);
		listView.setBackgroundColor(Color.WHITE);
		listView.setAdapter(new ArrayAdapter<String>(this,ResourceUtil
				.getLayoutId(this, "fenvetix_select_phone_number_item"), items));
		dialog.setTitle("请选择身份证照片来源");
		dialog.setView(listView);

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Position 0 opens the gallery with request code REQ_CODE_PICTURE and position 1
				// the camera with REQ_CODE_CAMERA. Either way, a CLICK_1 state is raised to
				// CLICK_2 so that onActivityResult knows the slot.
				switch (position) {
					case 0:
						Intent intent = new Intent(	Intent.ACTION_PICK,null);
						intent.setDataAndType(Media.EXTERNAL_CONTENT_URI,IMAGE_UNSPECIFIED);
						startActivityForResult(intent, REQ_CODE_PICTURE);
						if (clickIndex == PHOTO_1_CLICK_1) {
							clickIndex = PHOTO_1_CLICK_2;
						} else if (clickIndex == PHOTO_2_CLICK_1) {
							clickIndex = PHOTO_2_CLICK_2;
						}
						break;
					case 1:
						Intent intent2 = new Intent( MediaStore.ACTION_IMAGE_CAPTURE);
						startActivityForResult(intent2, REQ_CODE_CAMERA);
						if (clickIndex == PHOTO_1_CLICK_1) {
							clickIndex = PHOTO_1_CLICK_2;
						} else if (clickIndex == PHOTO_2_CLICK_1) {
							clickIndex = PHOTO_2_CLICK_2;
						}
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap checkedBmp = null;

		// All photo handling needs RESULT_OK. A cancelled pick leaves clickIndex and the current
		// photo unchanged.
		if (resultCode == RESULT_OK) {
			// The old bitmap for the target slot is dropped before the new one is decoded, which
			// frees memory for the decode.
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

			Bitmap bitmap = null;
			switch (requestCode) {
				case REQ_CODE_CAMERA:
					try {
						// If the camera returns no extras, the photo is decoded from the returned
						// uri through decodeBitmap. Otherwise the "data" extra is used as the
						// bitmap.
						Bundle extras = data.getExtras();
						if (extras == null) {
							// 从相机取照片
							Uri u = data.getData();
							bitmap = decodeBitmap(getContentResolver(), u);
						} else
							bitmap = (Bitmap) extras.get("data");
						// The photo is stored in the slot that clickIndex names and shown scaled
						// to the view. Resetting clickIndex to START ends the pending request.
						if (clickIndex == PHOTO_1_CLICK_2) {
							photo1 = bitmap;
							checkedBmp = Bitmap.createScaledBitmap(photo1,
									idPhotoFront.getWidth(),
									idPhotoFront.getHeight(), false);
							idPhotoFront.setImageBitmap(checkedBmp);
							isOneModified = true;
							checkedBmp = null;
							System.gc();
							idPhotoFront.setAdjustViewBounds(true);
							clickIndex = PHOTO_CLICK_START;
							System.gc();
						}
						if (clickIndex == PHOTO_2_CLICK_2) {
							photo2 = bitmap;
							bitmap = null;
							System.gc();
							checkedBmp = Bitmap.createScaledBitmap(photo2,
									idPhotoBack.getWidth(),
									idPhotoBack.getHeight(), false);
							idPhotoBack.setImageBitmap(checkedBmp);
							isAnotherModified = true;
							checkedBmp = null;
							idPhotoBack.setAdjustViewBounds(true);
							clickIndex = PHOTO_CLICK_START;
							System.gc();
						}
					} catch (Exception e) {
					}
					break;
				case REQ_CODE_PICTURE:// 从相册选取照片
					try {
						Uri uri1 = null;
						uri1 = data.getData();
						try {
							// The file path column is read only to check the extension. The image
							// itself is always decoded from the uri. When the query returns no
							// cursor, the uri is decoded without the extension check.
							Cursor c = managedQuery(uri1,
									new String[] { Images.Media.DATA },null, null, null);
							if (c != null) {
								ContentResolver cr = getContentResolver();
								int index = c.getColumnIndexOrThrow(	Images.Media.DATA);
								c.moveToFirst();
								String ss = c.getString(index);
								// Gallery picks are accepted only when the file path ends in jpg,
								// jpeg or png, in any letter case. Any other file leaves bitmap null, the scaling below
								// throws, and the pick is ignored.
								String lowerPath = ss.toLowerCase();
								if (lowerPath.endsWith("jpg") || lowerPath.endsWith("jpeg") || lowerPath.endsWith("png")) {
									bitmap = decodeBitmap(cr, uri1);
								} else {
									bitmap = null;
								}
							} else {
								bitmap = decodeBitmap(getContentResolver(), uri1);
							}
							checkedBmp = Bitmap.createScaledBitmap(bitmap,
									idPhotoFront.getWidth(),
									idPhotoFront.getHeight(), false);
							if (clickIndex == PHOTO_1_CLICK_2) {
								photo1 = bitmap;
								idPhotoFront.setImageBitmap(checkedBmp);
								isOneModified = true;
								bitmap = null;
								System.gc();
								idPhotoFront.setAdjustViewBounds(true);
								clickIndex = PHOTO_CLICK_START;
								checkedBmp = null;
								System.gc();
							}
							if (clickIndex == PHOTO_2_CLICK_2) {
								photo2 = bitmap;
								idPhotoBack.setImageBitmap(checkedBmp);
								isAnotherModified = true;
								checkedBmp = null;
								System.gc();
								idPhotoBack.setAdjustViewBounds(true);
								clickIndex = PHOTO_CLICK_START;
								bitmap = null;
								System.gc();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					} catch (Exception e) {

					}
					break;
			}
		}
		// The bank list answers with result code 2457. Other result codes for this request are
		// ignored.
		if (requestCode == REQUEST_OPENBANK_LIST
				&& 2457 == resultCode) {
			mOpenBankInfo = (OpenBankInfo) data.getSerializableExtra("openBankInfo");
			updateBankInfo();
		}

		if (requestCode == REQUEST_AREA_LIST) {
			System.out.println("地区选择");
		}

		// Branch results are matched by result code alone. Only the branch code is kept, in the
		// BankInfo of the current type; the province and city values read here are not used
		// further.
		if (resultCode == QUERY_BANK_BRANCH_RESULT) {
			Bundle bundle = data.getExtras();
			String areaName = bundle.getString("provice_name");
			String areaCode = bundle.getString("provice_code");
			String cityName = bundle.getString("area_name");
			String cityCode = bundle.getString("area_code");
			String bankBranchName = bundle.getString("bank_branch_name");
			String bankBranchCode = bundle.getString("bank_branch_code");
			if ("0".equals(accountType)) {
				personBankInfo.branchCode = bankBranchCode;
			} else {
				companyBankInfo.branchCode = bankBranchCode;
			}
			mOpenBankBranchEdit.setText(bankBranchName);
		}
	}

	/**
	 * Picking a new bank clears the branch shown on screen, because the branch belongs to the
	 * previously chosen bank.
	 */
	private void updateBankInfo() {
		mOpenBankEdit.setText(mOpenBankInfo.bankName);

		registerInfo.setBankName(mOpenBankInfo.bankName);
		registerInfo.setBankCode(mOpenBankInfo.bankCode);
		mOpenBankBranchEdit.setText("");
	}

	/**
	 * Clears the on-screen bank fields and the bank in registerInfo. The per-type BankInfo objects
	 * are left as they are, so their saved input stays available.
	 */
	private void initBankInfo() {
		mOpenBankInfo = null;
		mOpenBankEdit.setText("");
		bankAccountNo.setText("");
		bankAccountName.setText("");
		mOpenBankBranchEdit.setText("");

		registerInfo.setBankName("");
		registerInfo.setBankCode("");
	}

	/**
	 * decode bitmap
	 * 
	 * @param cr
	 * @param uri
	 * @return decodeStream
	 */
	private Bitmap decodeBitmap(ContentResolver cr, Uri uri) {
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			InputStream input = cr.openInputStream(uri);
			BitmapFactory.decodeStream(input, null, options);
			input.close();
			double size = 1256;
			int scale = 1;
			// The sample size is a power of two, chosen so the longest side lands near 1256
			// pixels. For example, a 4000 x 3000 photo gives log(1256/4000)/log(0.5) ≈ 1.67, which
			// rounds to 2, so the scale is 4 and the image decodes at 1000 x 750. A 2000 x 1500
			// photo gives ≈ 0.67, which rounds to 1, so the scale is 2. Images of 1256 pixels or
			// less are decoded at full size.
			if (options.outHeight > size || options.outWidth > size) {
				scale = (int) Math.pow(
						2.0,
						(int) Math.round(Math.log(size
								/ (double) Math.max(options.outHeight,
										options.outWidth))
								/ Math.log(0.5)));
			}
			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			// The first stream was used only to read the bounds, so the uri is opened again for
			// the real decode.
			input = cr.openInputStream(uri);
			bitmap = BitmapFactory.decodeStream(input, null, o2);
			input.close();
			return bitmap;
		} catch (IOException e) {
			return bitmap;
		}
	}

	/**
	 * 是否合法卡号
	 * 
	 * @param cardNo
	 * @param bankCode
	 * @return 始终返回 true
	 */
	private boolean isCardNoLegal(String cardNo, String bankCode) {
		// Returns true for any card number and bank code, so the registration paths never stop at
		// this check.
		boolean isLegal = true;
		return isLegal;
	}

	/**
	 * 提交图片数据
	 * 
	 * @return true or false
	 */
	private boolean postPicData() {
		NetworkClient networkClient;
		InputStream inputStream = null;
		InputStream inputStream1 = null;
		boolean result = false;
		try {
			networkClient = NetworkClient.getInstance();
			// Both photos must be present, because decodeBitmap reads their sizes. A missing photo
			// throws, which is caught below as a network error.
			Bitmap[] bitmaps = decodeBitmap(photo1, photo2);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, baos);
			inputStream = new ByteArrayInputStream(baos.toByteArray());
			// For a ByteArrayInputStream, available() is the number of bytes left, so bytes1
			// receives the whole JPEG in one read.
			byte[] bytes1 = new byte[inputStream.available()];
			inputStream.read(bytes1);
			baos = new ByteArrayOutputStream();
			bitmaps[1].compress(Bitmap.CompressFormat.JPEG, 100, baos);
			inputStream1 = new ByteArrayInputStream(baos.toByteArray());
			byte[] bytes2 = new byte[inputStream1.available()];
			inputStream1.read(bytes2);
			ApiResponse r = networkClient.uploadIdCardPhotos(AppConfig.session.token,
					bytes1, bytes2, registerInfo.getRealName(),
					registerInfo.getIdType(), registerInfo.getIdCardNo(),
					registerInfo.getEmail());
			// Only code "0000" counts as success. Any other code shows the server message and
			// returns false.
			if (r.code.equals("0000")) {
				return true;
			} else {
				showMessage(r.message);
			}
		} catch (Exception e) {
			// On an exception the submit button is re-enabled here as well.
			defaultHandler.sendEmptyMessage(MESSAGE_WHAT_ENABLE_BUTTON);
			showMessage("网络异常,请稍后重试");
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (inputStream1 != null) {
					inputStream1.close();
				}
			} catch (IOException ex) {
				new ErrorLogger().log(ex);
			}
		}
		return result;
	}

	/**
	 * 对图片进行压缩处理
	 * 
	 * @param p1
	 *            Bitmap
	 * @param p2
	 *            Bitmap
	 * @return Bitmap[]
	 */
	private Bitmap[] decodeBitmap(Bitmap p1, Bitmap p2) {
		// A photo is kept as it is only when both sides are under BITMAP_SIZE. For example, a 599
		// x 599 photo is kept, while a 600 x 400 photo goes through setBitmapSize.
		Bitmap[] bitmaps = new Bitmap[2];
		int height = p1.getHeight();
		int width = p1.getWidth();
		int height1 = p2.getHeight();
		int width1 = p2.getWidth();
		if (height < BITMAP_SIZE && width < BITMAP_SIZE)
			bitmaps[0] = p1;
		else {
			bitmaps[0] = setBitmapSize(p1, width, height, BITMAP_SIZE);
		}
		if (width1 < BITMAP_SIZE && height1 < BITMAP_SIZE)
			bitmaps[1] = p2;
		else {
			bitmaps[1] = setBitmapSize(p2, width1, height1, BITMAP_SIZE);
		}
		return bitmaps;
	}

	/**
	 * Scales so that the longer side becomes maxSize and keeps the aspect ratio. For example, 1200
	 * x 900 with maxSize 600 gives a ratio of 2.0 and a result of 600 x 450, and 900 x 1200 gives
	 * 450 x 600. When the sides are equal, the else branch scales by height.
	 */
	private Bitmap setBitmapSize(Bitmap bitmap, int width, int height,
			int maxSize) {
		Bitmap bp;
		if (width > height) {
			double ratio = width / (double) maxSize;
			bp = Bitmap.createScaledBitmap(bitmap, maxSize,
					(int) (height / ratio), false);
		} else {
			double ratio = height / (double) maxSize;
			bp = Bitmap.createScaledBitmap(bitmap, (int) (width / ratio),
					maxSize, false);
		}
		return bp;
	}

	@SuppressWarnings("unused")
	private void getIdCardPicture(final String fid1, final String fid2) {
		// Runs on a plain thread. Each of the two downloads has its own try, so a failure on one
		// side still lets the other load. Empty or null ids skip their download, and
		// LOADING_ID_PIC_FINISHED is sent afterwards either way.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					NetworkClient networkClient = NetworkClient.getInstance();
					showProgressDialog("正在载入身份证照片...");
					try {
						if (fid1 != null && !"".equals(fid1)) {
							InputStream idCardFrontStream = networkClient.downloadPicture(AppConfig.session.token,
									AppConfig.session.userId,
									fid1);
							if (idCardFrontStream != null) {
								photo1 = ImageUtils.decodeStream(idCardFrontStream, 2);
								idCardFrontStream.close();
								idCardFrontStream = null;
							}
						}
					} catch (Exception ex) {
						new ErrorLogger().log(ex);
					}

					try {
						if (fid2 != null && !"".equals(fid2)) {
							InputStream idCardBackStream = networkClient.downloadPicture(AppConfig.session.token,
									AppConfig.session.userId,
									fid2);
							if (idCardBackStream != null) {
								photo2 = ImageUtils.decodeStream(idCardBackStream, 2);
								idCardBackStream.close();
								idCardBackStream = null;
							}
						}
					} catch (Exception ex) {
						new ErrorLogger().log(ex);
					}
					defaultHandler.sendEmptyMessage(LOADING_ID_PIC_FINISHED);
				} catch (Exception e) {
					exceptionFilter(e);
				} finally {
					hideProgressDialog();
				}
			}
		}).start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch-down that reaches the activity itself hides the keyboard. The event is still
		// passed on to super.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& getCurrentFocus() != null
				&& getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		// The full-size ID photos are released when the activity ends. The scaled copies belong to
		// the image views.
		if (photo1 != null)
			photo1.recycle();
		if (photo2 != null)
			photo2.recycle();
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void showInputTipsDialog(String msg) {
		final CustomDialog dialog = new CustomDialog(this);
		dialog.setTitle("提示");
		dialog.setMessage(msg);
		dialog.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * 开户行信息
	 */
	class BankInfo {
		public String bankName = "";
		public String bankCode = "";
		public String branchName = "";
		public String accountNo = "";
		public String accountName = "";
		public String branchCode ="";
	}
}
