/*
 * Runs the cashier's main screen: a header showing the merchant's name and collection account, and
 * a bottom tab bar that switches one area between a two-group menu list and a settings panel. The
 * header is redrawn from AppConfig.merchantStatus and AppConfig.merchantInfo on every resume, on a
 * successful login result, and on an UPDATE_MERCHANT_NAME message. Menu rows are drawn by
 * MenuAdapter. A shared touch listener turns a release on a row into onListViewClick, which picks
 * the next activity from the row's title text. Most navigation reuses this activity's own
 * launching Intent, so its extras travel onward. The update check and wallet query run through
 * AsyncTaskRunner and reach the UI only through handler messages or posted runnables.
 */
package com.fenvetix.cashier.ui.phone.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.service.AsyncTaskRunner;
import com.fenvetix.cashier.business.WalletManager;
import com.fenvetix.cashier.business.StringChecker;
import com.fenvetix.cashier.util.CardNumberFormatter;
import com.fenvetix.cashier.util.CashierUtils;
import com.fenvetix.cashier.net.ApiResponse;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.ProtocalMenuActivity;
import com.fenvetix.cashier.ui.common.CorrectMerchantInfoActivity;
import com.fenvetix.cashier.ui.custom.DialogCreator;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanaceInfo;
import com.fenvetix.cashier.ui.phone.balance.QueryBalanceActivity;
import com.fenvetix.cashier.ui.phone.collection.CollectionTransInfo;
import com.fenvetix.cashier.ui.phone.common.DeviceManagementActivity;
import com.fenvetix.cashier.ui.phone.common.FenvetixAmoutInputActivity;
import com.fenvetix.cashier.ui.phone.common.ProtocalActivity;
import com.fenvetix.cashier.ui.phone.common.UpdateActivity;
import com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentInfo;
import com.fenvetix.cashier.ui.phone.creditcardpayment.CreditCardPaymentMainActivity;
import com.fenvetix.cashier.ui.phone.mobilecharge.FenvetixRechargeOrderInputActivity;
import com.fenvetix.cashier.ui.phone.mobilecharge.MobileRechargeInfo;
import com.fenvetix.cashier.ui.phone.myaccount.AccountAboutFenvetixActivity;
import com.fenvetix.cashier.ui.phone.myaccount.AccountInfoActivity;
import com.fenvetix.cashier.ui.phone.myaccount.FollowActivity;
import com.fenvetix.cashier.ui.phone.recordsquery.RecordsQuerySelectionActivity;
import com.fenvetix.cashier.ui.phone.remittance.RemittanceOrderInputActivity;
import com.fenvetix.cashier.ui.phone.revocation.RevocationConfirmActivity;
import com.fenvetix.cashier.ui.phone.revocation.RevocationInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainEntranceActivity extends BaseActivity
{
	/**
	 * Only request code handled in onActivityResult; a RESULT_OK refreshes the merchant header,
	 * and any other result closes this screen.
	 */
	private static final int REQUEST_CODE_LOGIN = 1;

	/**
	 * One-shot flag read by MenuAdapter.notifyDataSetChanged. When set, the next notify rebuilds
	 * both menu groups and clears the flag again.
	 */
	public static boolean ifReloadType2 = false;

	/**
	 * 未开通
	 */
	private final int NOT_OPEN =0;
	/**
	 * 已开通
	 */
	private final int OPEN =1;
	/**
	 * 冻结
	 */
	private final int FREEZE =2;
	/**
	 * 认证中
	 */
	private final int VERIFYING =3;
	/**
	 * 复审认证
	 */
	private final int REVERIFIED =4;

	/**
	 * menuListView and settingList share one area of the layout. switchToTransferAdapter and
	 * switchToSettingAdapter each leave exactly one of them visible.
	 */
	private ListView menuListView;
	private LinearLayout settingList;
	/**
	 * Bound in initUI; dealMerchState writes the merchant name and masked login name here.
	 */
	private TextView accountInfo;
	private ImageView merchantState;

	/**更新商户信息
	 *
	 */
	private  int UPDATE_MERCHANT_NAME=0;

	/**
	 * setContentView must run before initUI, because every findViewById call in initUI and
	 * initNewUI depends on the inflated layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(getLayout("fenvetix_activity_main_entrance"));
		initUI();
		fenvetixPayment.remove(MainEntranceActivity.class);
	}

	/**
	 * accountInfo and merchantState are bound before initNewUI. dealMerchState, first reached from
	 * onResume, dereferences them without a null check.
	 */
	@Override
	protected void initUI()
	{
		accountInfo = (TextView) findViewById(getId("merchant_name"));
		merchantState = (ImageView) findViewById(getId("merchant_state"));
		initNewUI();
	}

	/**
	 * Reuses the Intent that launched this activity, so its extras are forwarded to cls, and adds
	 * Modify_accountInfo=true. setClass and putExtra change that same Intent object, so the new
	 * target and extra remain on it for later getIntent() forwards in this class.
	 */
	private void startActivity(Class cls)
	{
		Intent i = getIntent();
		i.setClass(this, cls);
		i.putExtra("Modify_accountInfo", true);
		startActivity(i);
	}

	/**
	 * Only REQUEST_CODE_LOGIN is acted on; other request codes fall through without effect.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			case REQUEST_CODE_LOGIN:
				if (resultCode == Activity.RESULT_OK)
				{
					dealMerchState();
				} else
				{
					this.finish();
				}
				break;

			default:
				break;
		}
	}

	/**
	 * NOT_OPEN clears the state icon, shows the prompt to open the service and hides the account
	 * row. Statuses 1 to 4 show the merchant name and masked login name, then the collection
	 * account, and need AppConfig.merchantInfo to be non-null. Any other value leaves the views
	 * unchanged.
	 */
	private void dealMerchState() {
		switch (AppConfig.merchantStatus) {
			case NOT_OPEN:
				merchantState.setImageDrawable(null);
				accountInfo.setText("请点击开通商户");
				findViewById(getId("merchant_account")).setVisibility(View.GONE);
				break;
			case OPEN:
				accountInfo.setText(AppConfig.merchantInfo.getMerchantName() + " " + CardNumberFormatter.maskText(AppConfig.merchantInfo.getLoginName()));
				showMerchantCardNo();

				break;
			case FREEZE:
				accountInfo.setText(AppConfig.merchantInfo.getMerchantName() + " " + CardNumberFormatter.maskText(AppConfig.merchantInfo.getLoginName()));
				showMerchantCardNo();
				break;
			case VERIFYING:
				accountInfo.setText(AppConfig.merchantInfo.getMerchantName() + " " + CashierUtils.hideMiddle(AppConfig.merchantInfo.getLoginName()));
				accountInfo.setText(AppConfig.merchantInfo.getMerchantName() + " " + CardNumberFormatter.maskText(AppConfig.merchantInfo.getLoginName()));
				showMerchantCardNo();
				break;

			case REVERIFIED:
				accountInfo.setText(AppConfig.merchantInfo.getMerchantName() + " " + CardNumberFormatter.maskText(AppConfig.merchantInfo.getLoginName()));
				showMerchantCardNo();
				break;

			default:
				break;

		}
	}

	/**
	 * 显示收款账户
	 */
	private void showMerchantCardNo() {
		// The row is made visible again here because the NOT_OPEN branch hides it. A merchant that
		// moves from not open to open gets the row back on the next refresh.
		TextView merchantCardNo=(TextView) findViewById(getId("merchant_account"));
		findViewById(getId("merchant_account")).setVisibility(View.VISIBLE);
		// 账户类型为"1"时使用另一种格式显示收款账户
		if ("1".equals(AppConfig.merchantInfo.getAccountType())) {
			merchantCardNo.setText("收款账户   " + CashierUtils.formatPublicAccount((AppConfig.merchantInfo.getAccountNo())));
		}else {
			merchantCardNo.setText("收款账户   " + CardNumberFormatter.formatCardNo((AppConfig.merchantInfo.getAccountNo())));
		}
	}

	/**
	 * Acts only for FREEZE (a message) and NOT_OPEN (the open-service dialog). Callers check for
	 * those two statuses first, so any other status does nothing here.
	 */
	private void noAccessToDoTrans()
	{
		if (AppConfig.merchantStatus == FREEZE)
		{
			showMessage("您的账户被冻结,不能进行交易");
		}
		if (AppConfig.merchantStatus==NOT_OPEN)
		{
			showNotOpenDialog();
		}
	}

	/**
	 * Cancel only dismisses the dialog. Confirm dismisses it, then sends this activity's own
	 * Intent, retargeted, to CorrectMerchantInfoActivity, so the incoming extras go with it.
	 */
	private void showNotOpenDialog() {
		DialogInterface.OnClickListener cancelOpen = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(
					DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		};
		DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,
								int which) {
				dialog.dismiss();
				Intent i = getIntent();
				i.setClass(MainEntranceActivity.this,
						CorrectMerchantInfoActivity.class);
				startActivity(i);
			}
		};
		DialogCreator.createFullContentDialog(context, "取消", "立即开通",
				"您尚未开通拉卡拉收款宝服务", cancelOpen, confirm).show();
	}

	/**
	 * A message whose what equals UPDATE_MERCHANT_NAME (0) redraws the header. Every message is
	 * still passed to the superclass, and its return value is returned.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what==UPDATE_MERCHANT_NAME) {
			dealMerchState();
		}
		return super.handleMessage(msg);
	}

	/**
	 * Calls finish directly instead of super.onBackPressed, then AppConfig.clear(), so the static
	 * session state in AppConfig is reset once this screen is left by Back.
	 */
	@Override
	public void onBackPressed()
	{
		finish();
		AppConfig.clear();
	}

	/**
	 * Redraws the header each time the screen comes back to the front, so changes made in the
	 * account or merchant screens appear without reloading the activity.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		dealMerchState();
	}

	/**
	 * Created in initNewUI. The two list tabs change its selected group and then call
	 * notifyDataSetChanged so the rows are rebuilt from that group.
	 */
	MenuAdapter mainMenuListViewAdapter;

	/**
	 * The merchant header is set INVISIBLE, not GONE, so it keeps its layout space while the logo
	 * takes its place.
	 */
	private void switchToTransferAdapter()
	{
		settingList.setVisibility(View.GONE);
		menuListView.setVisibility(View.VISIBLE);
		findViewById(getId("fenvetix_logo")).setVisibility(View.VISIBLE);
		findViewById(getId("merchant_info")).setVisibility(View.INVISIBLE);
	}

	/**
	 * Mirror of switchToTransferAdapter: settings and merchant header shown, menu list gone, logo
	 * hidden but still taking up space.
	 */
	private void switchToSettingAdapter()
	{
		settingList.setVisibility(View.VISIBLE);
		menuListView.setVisibility(View.GONE);
		findViewById(getId("merchant_info")).setVisibility(View.VISIBLE);
		findViewById(getId("fenvetix_logo")).setVisibility(View.INVISIBLE);
	}

	/**
	 * 初始化主界面
	 */
	private void initNewUI()
	{
		findViewById(getId("merchant_info")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showUsrInfo();
			}
		});

		// 处理底部tab页按钮点击
		setBottomMenuClickListener();

		// 设置界面各选项点击事件
		initSettingItemClickListener();
		menuListView = (ListView) findViewById(getId("shoudan_main_new_listview"));
		mainMenuListViewAdapter = new MenuAdapter(this);
		menuListView.setAdapter(mainMenuListViewAdapter);
		settingList = (LinearLayout) findViewById(getId("settings"));
		// 手机收款按钮选中
		findViewById(getId("mobile_shoukuan")).setBackgroundColor(getResources().getColor(getColor("fenvetix_gray_main1")));
		findViewById(getId("mobile_bank")).setBackgroundColor(getResources().getColor(getColor("fenvetix_transparence")));
		findViewById(getId("set_manage")).setBackgroundColor(getResources().getColor(getColor("fenvetix_transparence")));
	}

	/**
	 * 3个主菜单点击事件
	 */
	private void setBottomMenuClickListener()
	{
		// 点击“设置管理“，切换为设置管理页面
		findViewById(getId("set_manage")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				switchToSettingAdapter();
				// 更换按钮图标
				((ImageView) v).setImageDrawable(getResources().getDrawable(getDrawable("fenvetix_set_manage_nor")));
				v.setBackgroundColor(getResources().getColor(getColor("fenvetix_gray_main1")));
				findViewById(getId("mobile_shoukuan")).setBackgroundColor(getResources().getColor(android.R.color.transparent));
				findViewById(getId("mobile_bank")).setBackgroundColor(getResources().getColor(android.R.color.transparent));
			}
		});
		// 切换为第二组菜单
		findViewById(getId("mobile_bank")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Group 1 holds the four banking items. Setting the group alone is not enough;
				// notifyDataSetChanged makes the list call getCount and getView again.
				switchToTransferAdapter();
				mainMenuListViewAdapter.setSelectedGroup(1);
				mainMenuListViewAdapter.notifyDataSetChanged();
				// 更换按钮图标
				((ImageView) v).setImageDrawable(getResources().getDrawable(getDrawable("fenvetix_mobbank_nor")));
				v.setBackgroundColor(getResources().getColor(getColor("fenvetix_gray_main1")));
				findViewById(getId("mobile_shoukuan")).setBackgroundColor(getResources().getColor(android.R.color.transparent));
				findViewById(getId("set_manage")).setBackgroundColor(getResources().getColor(android.R.color.transparent));
			}
		});
		// 点击“手机收款”，切换为菜单页面
		findViewById(getId("mobile_shoukuan")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				switchToTransferAdapter();
				mainMenuListViewAdapter.setSelectedGroup(0);
				mainMenuListViewAdapter.notifyDataSetChanged();
				// 更换按钮图标
				((ImageView) v).setImageDrawable(getResources().getDrawable(getDrawable("fenvetix_mobcoll_nor")));
				v.setBackgroundColor(getResources().getColor(getColor("fenvetix_gray_main1")));
				findViewById(getId("mobile_bank")).setBackgroundColor(getResources().getColor(android.R.color.transparent));
				findViewById(getId("set_manage")).setBackgroundColor(getResources().getColor(android.R.color.transparent));
			}
		});
	}

	/**
	 * 菜单列表点击事件
	 * @param itemText
	 */
	private void onListViewClick(String itemText)
	{
		// Dispatch is by the row's title text, taken from the view tag set in getView, so these
		// strings must match the titles in loadMenuItems exactly. In group 0, collection and
		// revocation are blocked for FREEZE or NOT_OPEN, while the transaction query is always
		// allowed. Group 1 items are not checked against the merchant status.
		if (mainMenuListViewAdapter.getSelectedGroup() == 0)
		{
			if (itemText.equals("收款"))
			{
				if (AppConfig.merchantStatus == FREEZE|| AppConfig.merchantStatus == NOT_OPEN)
				{
					noAccessToDoTrans();
				}
				else
				{
					forwardActivity(FenvetixAmoutInputActivity.class, new CollectionTransInfo());
				}
			}
			else if (itemText.equals("撤销交易"))
			{
				if (AppConfig.merchantStatus == FREEZE|| AppConfig.merchantStatus == NOT_OPEN )
				{
					noAccessToDoTrans();
				}
				else
				{
					forwardActivity(RevocationConfirmActivity.class, new RevocationInfo());
				}
			}
			else if (itemText.equals("交易查询"))
			{
				startActivity(RecordsQuerySelectionActivity.class);
			}
		}
		else
		{
			if (itemText.equals("信用卡还款"))
			{
				forwardActivity(CreditCardPaymentMainActivity.class, new CreditCardPaymentInfo());
			}
			else if (itemText.equals("转账汇款"))
			{
				forwardActivity(RemittanceOrderInputActivity.class, new CreditCardPaymentInfo());
			}
			else if (itemText.equals("手机充值"))
			{
				forwardActivity(FenvetixRechargeOrderInputActivity.class, new MobileRechargeInfo());
			}
			else if (itemText.equals("余额查询"))
			{
				forwardActivity(QueryBalanceActivity.class, new QueryBalanaceInfo());
			}
			else if (itemText.contains("特约商户缴费"))
			{
				queryWallet(false);
			}
			else if(itemText.equals("社区商城"))
			{

			}
		}
	}

	/**
	 * Reuses this activity's launching Intent, like startActivity(Class), and puts the given
	 * TransInfo under "trans_info". Each caller passes a new TransInfo object, so no state from a
	 * previous flow is carried over.
	 */
	protected void forwardActivity(Class cls, TransInfo transInfo)
	{
		Intent i = getIntent();
		i.setClass(this, cls);
		i.putExtra("trans_info", transInfo);
		startActivity(i);
	}

	/**
	 * With isPayment true, a NOT_OPEN merchant gets the open-service dialog. Otherwise the query
	 * starts only when AppConfig.userInfo.accountId is not empty. The work runs on
	 * AsyncTaskRunner, and the progress dialog is hidden in finally whether the query succeeds,
	 * fails or throws.
	 */
	private void queryWallet(final boolean isPayment)
	{
		if (isPayment && AppConfig.merchantStatus == NOT_OPEN)
		{
			showNotOpenDialog();
		}
		else if (!StringChecker.isEmpty(AppConfig.userInfo.accountId))
		{
			AsyncTaskRunner.execute("query wallet", new Runnable()
			{

				@Override
				public void run()
				{
					try
					{
						MainEntranceActivity.this.showProgressDialog(null);
						// Filled in by WalletManager.queryWallet. When the query returns false,
						// its text is shown as the toast in the posted runnable, so the variable
						// must be final to be captured.
						final StringBuilder result = new StringBuilder();
						if (WalletManager.getInstance().queryWallet(AppConfig.userInfo.accountId, result))
						{
							MainEntranceActivity.this.defaultHandler.post(new Runnable()
							{

								@Override
								public void run()
								{
								}
							});
						}
						else
						{
							MainEntranceActivity.this.defaultHandler.post(new Runnable()
							{

								@Override
								public void run()
								{
									CashierUtils.toast(result.toString());
								}
							});
						}
					}
					catch (Exception e)
					{
						// Any exception during the query, including a network failure, ends with
						// the same fixed "network unavailable" toast, posted to the UI thread.
						MainEntranceActivity.this.defaultHandler.post(new Runnable()
						{
							@Override
							public void run()
							{
								CashierUtils.toast("当前网络不可用");
							}
						});

					}
					finally
					{
						MainEntranceActivity.this.hideProgressDialog();
					}
				}
			});
		}
	}

	private void logout()
	{
	}

	/**
	 * Wires the settings panel rows. The rows are in the same layout as the menu list, so they
	 * exist even while the panel is hidden.
	 */
	private void initSettingItemClickListener()
	{
		findViewById(getId("device_management")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(DeviceManagementActivity.class);
			}
		});
		findViewById(getId("id_help")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				intent.putExtra("protocalKey", ProtocalActivity.EProtocalType.NIGHT_HELP);
				intent = new Intent(MainEntranceActivity.this, ProtocalMenuActivity.class);
				startActivity(intent);

			}
		});
		findViewById(getId("id_weibo")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(FollowActivity.class);
			}
		});
		findViewById(getId("id_update")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				checkAppUpdate();

			}
		});
		findViewById(getId("id_about_us")).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(AccountAboutFenvetixActivity.class);
			}
		});
	}

	/**
	 * Builds a new Intent instead of reusing getIntent(), so none of this activity's incoming
	 * extras reach ProtocalActivity; only protocalKey is set.
	 */
	protected void showProtocalActivity(ProtocalActivity.EProtocalType type)
	{
		Intent intent = new Intent();
		intent.setClass(this, ProtocalActivity.class);
		intent.putExtra("protocalKey", type);
		startActivity(intent);
	}

	/**
	 * A NOT_OPEN merchant goes to CorrectMerchantInfoActivity through startActivity(Class), which
	 * adds Modify_accountInfo. Other statuses forward the reused Intent to AccountInfoActivity
	 * without adding that extra, though an earlier startActivity(Class) call may already have left
	 * it on that Intent.
	 */
	private void showUsrInfo()
	{
		if (AppConfig.merchantStatus == NOT_OPEN) {
			startActivity(CorrectMerchantInfoActivity.class);
		} else {
			Intent i = getIntent();
			i.setClass(this, AccountInfoActivity.class);
			startActivity(i);
		}
	}

	/**
	 * Runs off the main thread, so every UI change is sent as a message to mHandler. An empty data
	 * array sends ALREADY_NEW_VERSION. Each element of a non-empty array sends its own update
	 * message through startUpdate. If data is not a JSONArray, the cast throws and the catch hides
	 * the dialog.
	 */
	private void checkAppUpdate()
	{
		AsyncTaskRunner.execute("checkAppUpdate", new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
					mHandler.sendEmptyMessage(MESSAGE_WHAT_SHOW_LOADING_DIALOG);
					ApiResponse response = NetworkClient.getInstance().request("skbhysdk_05");
					// Only code "0000" is handled; any other code just hides the loading dialog.
					if (response.code.equals("0000"))
					{
						JSONArray jsonArray = (JSONArray) response.data;
						if (jsonArray.length() == 0)
						{
							mHandler.sendEmptyMessage(MESSAGE_WHAT_ALREADY_NEW_VERSION);
						} else
						{
							for (int i = 0; i < jsonArray.length(); i++)
							{
								JSONObject jsonObject = jsonArray.getJSONObject(i);
								startUpdate(jsonObject);
							}
						}
					} else
					{
						mHandler.sendEmptyMessage(MESSAGE_WHAT_SHOW_CANCEL_DIALOG);
					}
				} catch (Exception e)
				{
					mHandler.sendEmptyMessage(MESSAGE_WHAT_SHOW_CANCEL_DIALOG);
					CashierUtils.printException(e);
				}

			}

		});
	}

	/**
	 * Message codes handled only by mHandler; they are separate from UPDATE_MERCHANT_NAME, which
	 * goes to this activity's handleMessage.
	 */
	private static final int MESSAGE_WHAT_SHOW_LOADING_DIALOG = 0;
	private static final int MESSAGE_WHAT_SHOW_CANCEL_DIALOG = 1;
	private static final int MESSAGE_WHAT_SHOW_UPDATE_DIALOG = 2;
	private static final int MESSAGE_WHAT_ALREADY_NEW_VERSION = 3;
	/**
	 * Created in a field initializer with the no-argument Handler constructor, so it is bound to
	 * the Looper of the thread that builds the activity, and its callbacks run there. Codes not
	 * listed in the switch are ignored.
	 */
	private Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case MESSAGE_WHAT_SHOW_LOADING_DIALOG:
					showProgressDialog(null);
					break;
				case MESSAGE_WHAT_SHOW_CANCEL_DIALOG:
					hideProgressDialog();
					break;
				case MESSAGE_WHAT_SHOW_UPDATE_DIALOG:
					hideProgressDialog();
					startActivity((Intent) msg.obj);
					break;
				case MESSAGE_WHAT_ALREADY_NEW_VERSION:
					hideProgressDialog();
					CashierUtils.toast("已经是最新版本");
					break;
			}
		}
	};

	/**
	 * Missing keys become empty strings. mustup is true only when the field is exactly "1": "1"
	 * gives true, while "0", "true" or a missing field give false. The Intent is sent as msg.obj
	 * so that mHandler starts UpdateActivity on its own thread instead of the background thread
	 * that calls this method.
	 */
	protected void startUpdate(JSONObject jsonObject)
	{
		Intent intent = new Intent(MainEntranceActivity.this, UpdateActivity.class);
		intent.putExtra("descTitle", jsonObject.optString("descTitle", ""));
		intent.putExtra("clientDesc", jsonObject.optString("clientDesc", ""));
		intent.putExtra("clientUrl", jsonObject.optString("clientUrl", ""));
		intent.putExtra("mustup", jsonObject.optString("mustup", "0").equals("1"));
		Message msg = new Message();
		msg.what = MESSAGE_WHAT_SHOW_UPDATE_DIALOG;
		msg.obj = intent;
		mHandler.sendMessage(msg);
	}

	/**
	 * 主菜单ADAPTER
	 */
	class MenuAdapter extends BaseAdapter
	{
		Context context;
		int selectedGroup = 0;
		MenuItem2[][] groups = new MenuItem2[2][];

		public MenuAdapter(Context context)
		{
			this.context = context;
			loadMenuItems();
		}

		/**
		 * Group 0 is sized from itemSummarys (3), so the title and summary arrays must have at
		 * least that many entries. Group 1 uses three parallel arrays of 4, matched by index. Each
		 * call rebuilds both groups from scratch.
		 */
		private void loadMenuItems()
		{
			String[] itemSummarys =
					{ "一个工作日后到账", "当日的收款交易可撤销", "交易记录，一目了然" };
			String[][] textAreas =
					{ { "收款", "撤销交易", "交易查询" }, itemSummarys };
			Drawable[] icons = new Drawable[itemSummarys.length];
			icons[0] = context.getResources().getDrawable(getDrawable("fenvetix_selector_main_shoukuan"));
			icons[1] = context.getResources().getDrawable(getDrawable("fenvetix_selector_main_revoke"));
			icons[2] = context.getResources().getDrawable(getDrawable("fenvetix_selector_main_trade_query"));
			groups[0] = new MenuItem2[icons.length];
			for (int i = 0; i < icons.length; i++)
			{
				groups[0][i] = new MenuItem2(textAreas[0][i], textAreas[1][i], icons[i]);
			}

			String[][] textAreas2 =
					{ { "信用卡还款", "转账汇款", "手机充值", "余额查询" },
							{ "24小时跨行异地信用卡还款", "跨行转账汇款手续费低到账快",
									"支持全国移动联通电信话费充值，便捷，优惠，安全", "自助查询所有银联借记卡余额" } };
			Drawable[] icons2 =
					{ context.getResources().getDrawable(getDrawable("fenvetix_selector_main_credit")),
							context.getResources().getDrawable(getDrawable("fenvetix_selector_main_trans")),
							context.getResources().getDrawable(getDrawable("fenvetix_selector_main_mobile")),
							context.getResources().getDrawable(getDrawable("fenvetix_selector_main_balance_query")) };

			groups[1] = new MenuItem2[icons2.length];
			for (int i = 0; i < icons2.length; i++)
			{
				groups[1][i] = new MenuItem2(textAreas2[0][i], textAreas2[1][i], icons2[i]);
			}
		}

		/**
		 * Row count follows the selected group: 3 for group 0 and 4 for group 1.
		 */
		@Override
		public int getCount()
		{
			return groups[selectedGroup].length;
		}

		@Override
		public Object getItem(int i)
		{
			return null;
		}

		@Override
		public long getItemId(int i)
		{
			return 0;
		}

		/**
		 * Inflates a row only when no recycled view is supplied, then rebinds it. The title is
		 * stored as the tag because the touch listener, not a ListView item-click listener, reads
		 * it to pick the action.
		 */
		@Override
		public View getView(int i, View view, ViewGroup viewGroup)
		{
			if (view == null)
				view = LayoutInflater.from(context).inflate(getLayout("lakaka_listview_item_main_menu"), null);
			MenuItem2 item = groups[selectedGroup][i];
			((TextView) view.findViewById(getId("shoudan_main_menu_listview_item_trade_type"))).setText(item.getTitle());
			((TextView) view.findViewById(getId("shoudan_main_menu_listview_item_trade_type_detail"))).setText(item.getSubtitle());
			((ImageButton) view.findViewById(getId("shoudan_main_menu_listview_item_icon"))).setBackgroundDrawable(item.getIcon());
			view.setTag(item.getTitle());
			view.setOnTouchListener(myListViewOnTouchListener);
			return view;
		}

		public int getSelectedGroup()
		{
			return selectedGroup;
		}

		public void setSelectedGroup(int selectedGroup)
		{
			this.selectedGroup = selectedGroup;
		}

		/**
		 * Runs loadMenuItems at most once for each time ifReloadType2 is set, before the base
		 * class tells the list to redraw.
		 */
		@Override
		public void notifyDataSetChanged()
		{
			if (ifReloadType2)
			{
				ifReloadType2 = false;
				loadMenuItems();
			}
			super.notifyDataSetChanged();
		}
	}

	/**
	 * Returns true for every event, so it keeps receiving the gesture after ACTION_DOWN and can
	 * see the ACTION_UP that triggers onListViewClick. When the ListView takes over the gesture to
	 * scroll, the row gets ACTION_CANCEL instead, and its colors are reset without a click.
	 */
	View.OnTouchListener myListViewOnTouchListener = new View.OnTouchListener()
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{

			ImageButton icon = (ImageButton) v.findViewById(getId("shoudan_main_menu_listview_item_icon"));
			TextView title = (TextView) v.findViewById(getId("shoudan_main_menu_listview_item_trade_type"));
			TextView summary = (TextView) v.findViewById(getId("shoudan_main_menu_listview_item_trade_type_detail"));

			switch (event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					icon.setPressed(true);
					title.setTextColor(getResources().getColor(getColor("fenvetix_blue_main_color")));
					summary.setTextColor(getResources().getColor(getColor("fenvetix_blue_main_color")));
					break;
				case MotionEvent.ACTION_UP:
					title.setTextColor(Color.BLACK);
					summary.setTextColor(Color.BLACK);
					onListViewClick((String) v.getTag());
					icon.setPressed(false);
					break;
				case MotionEvent.ACTION_CANCEL:
					title.setTextColor(Color.BLACK);
					summary.setTextColor(Color.BLACK);
					icon.setPressed(false);
					break;
			}
			return true;
		}
	};

	/**
	 * ListItem
	 *
	 */
	class MenuItem2
	{
		String title;
		String subtitle;
		Drawable icon;

		public MenuItem2(String title, String subtitle, Drawable icon)
		{
			this.title = title;
			this.subtitle = subtitle;
			this.icon = icon;
		}

		public String getTitle()
		{
			return title;
		}

		public String getSubtitle()
		{
			return subtitle;
		}

		public Drawable getIcon()
		{
			return icon;
		}
	}
}
