/*
 * Hosts two scanners, a driving-licence camera and a VIN scanner, and swaps them in one container.
 * Title-bar buttons open an album picker in licence mode and toggle the flash. Intent extras set
 * the starting mode, the entry point (used for bury tracking and the VIN fragment's tag), whether
 * the switcher is hidden, and whether results also go to React Native through RNCallbackManager.
 * The activity passes itself to LicenceImageHandler and implements the ILicenceHandlerAction
 * callbacks. A recognized model opens a result screen, and that screen's OK result is handed back
 * to the caller. VIN codes for RN arrive by an "RNENTRY" broadcast. SharedPreferences flags make
 * the help popup and the album hint appear once.
 */
package com.lanvitor.fengche.assess;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bugtags.library.Bugtags;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.view.VinScanFragment;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.android.sdk.scanlicence.model.ImageFileModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.CameraScanLicenceFragment;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.ILicenceHandlerAction;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.LicenceImageHandler;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view.CameraActionImp;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.car.model.assess.RecognizeInfoConvertModel;
import com.lanvitor.fengche.lib.car.util.PhoenixUtil;
import com.lanvitor.fengche.marketing.manager.RNCallbackManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.third.VinScanDoGoMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanLicenceOrVinActivity extends BaseActivity implements ILicenceHandlerAction {

	/**
	 * Only these two values are matched against currentShowType; any other value passed in the
	 * extra matches no branch in setupScanMode, so no fragment is shown.
	 */
	public static final int TYPE_LICENCE = 0x00000022;
	public static final int TYPE_VIN = 0x00000011;

	@BindView(R.id.ll_fragment_content)
	FrameLayout mLlFragmentContent;
	@BindView(R.id.ll_switcher)
	LinearLayout mLlSwitcher;
	@BindView(R.id.tv_scan_vin)
	TextView mTvScanVin;
	@BindView(R.id.tv_scan_licence)
	TextView mTvScanLicence;

	public static final String EXTRA_TYPE_CURRENT_SHOW = "SCAN_TYPE_CURRENT_SHOW";
	public static final String EXTRA_TYPE_ENTRY_FROM = "SCAN_TYPE_ENTRY_FROM";  //进入该页面的入口
	public static final String EXTRA_TYPE_ONLY_SHOW_CURRENT = "SCAN_TYPE_ONLY_SHOW_CURRENT";  //是否只显示当前页面，隐藏切换扫描
	public static final String EXTRA_TYPE_NEED_RN_EVENT = "SCAN_TYPE_NEED_RN_EVENT";  // 是否需要返回数据到RN
    /**
     * ENTRY_TYPE_RN_QUERY changes only the VIN fragment's tag; the bury tracking methods record
     * nothing for it.
     */
    public static final int ENTRY_TYPE_ASSESS = 0x100;		// 从登录车评页面过来
	public static final int ENTRY_TYPE_RECORD = 0x101;			// 从录入车源列表过来
	public static final int ENTRY_TYPE_RN_QUERY = 0x102;			// 从RN入口过来
	private int currentShowType = TYPE_LICENCE;

	/**
	 * Each mode keeps its own flash flag, but resetToolbar turns both off whenever either mode is
	 * shown.
	 */
	private boolean licenceFlashOn = false;
	private boolean vinFlashOn = false;

	private int entryType =  ENTRY_TYPE_ASSESS;
	private boolean needRnEvent = false;
	private boolean onlyShowCurrent = false;
	private SharedPreferences prefs;
	/**
	 * Forwarded both to the licence camera fragment and to the result screen.
	 */
	private String nextStepInfo;

	private BroadcastReceiver rnEntryReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitleBar();
		// Must run before updateVinSwitchVisibility and setupScanMode, which read the mode, entry
		// type and switcher flag set here.
		readIntentExtras(getIntent());
		initPrefs();
		setContentView(R.layout.act_scan_licence_vin_layout);
		ButterKnife.bind(this);

		// Must follow ButterKnife.bind because it touches mTvScanVin, and must precede
		// setupScanMode so that a VIN request falls back to licence mode when the SDK hides VIN
		// scanning.
		updateVinSwitchVisibility();

		setupScanMode(savedInstanceState);

		ScanGuySDK.getInstance(this).setIVinScanOperator(new VinScanDoGoMain());
		// Reads prefs, so initPrefs has to run first.
		showHelpTips();
		//接收RN入口跳转到该页面的通知广播
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("RNENTRY");
		rnEntryReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Without needRnEvent the broadcast is ignored and the activity stays open.
				if (needRnEvent) {
					Map<String, Object> rnResult = new HashMap<>();
					rnResult.put("vehicleVinNumber",intent.getStringExtra("vinCode"));
					RNCallbackManager.getInstance().invokeRNCallback("DrivingLicenseOCR", rnResult);
					finish();
				}
			}
		};
		// Registered for the activity's whole lifetime and unregistered in onDestroy.
		registerReceiver(rnEntryReceiver,intentFilter);
	}

	/**
	 * Each fragment is created on first display and the same instance is put back on every later
	 * switch.
	 */
	VinScanFragment vinScanFragment;
	CameraScanLicenceFragment cameraFragment;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != rnEntryReceiver) {
			unregisterReceiver(rnEntryReceiver);
		}
	}

	private void updateVinSwitchVisibility() {
		if (!ScanGuySDK.getInstance(this).isShowVinScan()) {
			mTvScanVin.setVisibility(View.GONE);
			if (currentShowType == TYPE_VIN) {
				currentShowType = TYPE_LICENCE;
			}
		} else {
			mTvScanVin.setVisibility(View.VISIBLE);
		}
	}

	private void initPrefs() {
		// This file holds the two one-time flags "chooseHelpTips" and "ChooseLicenceHint".
		prefs = getSharedPreferences("ScanLicenceHint", MODE_PRIVATE);
	}

	private void readIntentExtras(Intent intent) {
		if (intent != null) {
			entryType = intent.getIntExtra(EXTRA_TYPE_ENTRY_FROM, ENTRY_TYPE_ASSESS);
			nextStepInfo = intent.getStringExtra("Result.NextStepInfo");
			// Each default is the field's current value, so an absent extra keeps the initial
			// setting.
			currentShowType = intent.getIntExtra(EXTRA_TYPE_CURRENT_SHOW, currentShowType);
			onlyShowCurrent = intent.getBooleanExtra(EXTRA_TYPE_ONLY_SHOW_CURRENT, onlyShowCurrent);
			needRnEvent = intent.getBooleanExtra(EXTRA_TYPE_NEED_RN_EVENT, needRnEvent);
		}
	}

	private void initTitleBar() {
		enableMoreOptionsTitle();
		mTitleOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_button_picture_gray_2x, 0, 0, 0);
		mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_button_flash_close_2x, 0, 0, 0);
		mTitleSubmit.setVisibility(View.INVISIBLE);
	}

	private void showHelpTips() {
		// The flag is written before the popup is posted, so the tip is attempted only once per
		// install.
		if (!prefs.getBoolean("chooseHelpTips", false)) {
			prefs.edit().putBoolean("chooseHelpTips", true).apply();
			// Posted so it runs after layout, when mTitleOption has a size and a screen position.
			mTitleOption.post(new Runnable() {
				@Override
				public void run() {
					PopupWindow popupView = TipsPopupView.getTipsToRightPopupView(ScanLicenceOrVinActivity.this, "可以直接使用照片识别");
					int[] location = new int[2];
					mTitleOption.getLocationOnScreen(location);
					// With Gravity.END the x offset counts from the right screen edge. On a 1080
					// px screen with the button at x=960 and 120 px wide, the offset is
					// 1080-960-120=0, so the popup's right edge lines up with the button's right
					// edge. The y offset places the popup just below the button.
					popupView.showAtLocation(mTitleOption.getRootView(), Gravity.TOP | Gravity.END,
							DisplayUtils.getScreenWidthPixels(ScanLicenceOrVinActivity.this) - location[0] - mTitleOption.getWidth(), location[1] + mTitleOption.getMeasuredHeight());
				}
			});
		}
	}

	@Override
	protected void options() {
		// Album recognition only applies to licences; in VIN mode resetToolbar hides this button
		// anyway.
		if (currentShowType == TYPE_LICENCE) {
			// Asks for one item; only the first picked entry is used, and a null or empty list is
			// ignored.
			PhoenixUtil.goChooseMedia(this, 1, false, new ArrayList<>(), new OnPickerListener() {
				@Override
				public void onPickSuccess(List<MediaEntity> list) {
					if (list != null && list.size() > 0) {
						MediaEntity media = list.get(0);
						ImageFileModel localCreateModel = ImageFileModel.getInstance(media.getLocalPath(), media.getOnlinePath());
						recognizePhotoAsync(localCreateModel);
					}
				}

				@Override
				public void onPickFailed(String s) {
					Log.e("CarLibNavigationUtil", s);
				}
			});
			// Runs right after the picker is launched; on first use only, the hint activity starts
			// one second later.
			showChooseLicenceHint();
		}
	}

	private void showChooseLicenceHint() {
		if (!prefs.getBoolean("ChooseLicenceHint", false)) {
			prefs.edit().putBoolean("ChooseLicenceHint", true).apply();

			mLlFragmentContent.postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent intent = new Intent(ScanLicenceOrVinActivity.this, ChooseLicenceHintActivity.class);
					startActivity(intent);
				}
			}, 1000);
		}
	}

	private CameraActionImp cameraAction;

	/**
	 * Created lazily and then reused for every album photo recognition.
	 */
	private CameraActionImp getCameraAction() {
		if (cameraAction == null) {
			cameraAction = new CameraActionImp(new LicenceImageHandler(this));
		}
		return cameraAction;
	}

	private void recognizePhotoAsync(final ImageFileModel imageModel) {
		// Recognition runs on the action's executor, not inline; its outcome comes back through
		// showLoading, showErrorInfo, handleResultData and cancelLoading.
		getCameraAction().getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				getCameraAction().recognizePhoto(imageModel);
			}
		});
	}

	@Override
	protected void submit() {
		// Any exception from the fragments' flash calls is sent to Bugtags instead of crashing the
		// activity.
		try {
			if (currentShowType == TYPE_LICENCE) {
				// Each tap flips the current mode's flag, then passes it to the fragment and to
				// the icon.
				licenceFlashOn = !licenceFlashOn;  //证件灯光
				cameraFragment.onConfigScanLight(licenceFlashOn);
				updateFlashIcon(licenceFlashOn);
			} else if (currentShowType == TYPE_VIN) {
				vinFlashOn = !vinFlashOn;  //vin灯光
				vinScanFragment.configFlashLight(vinFlashOn);
				updateFlashIcon(vinFlashOn);
			}
		} catch (Exception e) {
			Bugtags.sendException(e);
		}
	}

	private void updateFlashIcon(boolean flashOn) {
		if (flashOn) {
			mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_button_flash_open_2x, 0, 0, 0);
		} else {
			mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_button_flash_close_2x, 0, 0, 0);
		}
	}

	private void setupScanMode(Bundle savedInstanceState) {
		if (currentShowType == TYPE_VIN) {
			showVinScan();
		} else if (currentShowType == TYPE_LICENCE) {
			showLicenceScan();
		}
		// With the switcher hidden, the user cannot leave the starting mode.
		if (onlyShowCurrent) {
			mLlSwitcher.setVisibility(View.GONE);
		} else {
			mLlSwitcher.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R.id.tv_scan_vin, R.id.tv_scan_licence})
	void onSwitchTvClick(View view) {
		switch (view.getId()) {
			case R.id.tv_scan_vin: {
				trackVinBury();
				showVinScan();
				break;
			}
			case R.id.tv_scan_licence: {
				trackLicenceBury();
				showLicenceScan();
				break;
			}
			default:
				break;
		}
	}

	private void trackLicenceBury() {
		if (entryType == ENTRY_TYPE_ASSESS) {
			FengCheAppUtil.addBury("ERP_APP_DRIVING-LICENSE-APPRAISE");
		} else if (entryType == ENTRY_TYPE_RECORD) {
			FengCheAppUtil.addBury("ERP_APP_DRIVING-LICENSE-NEWCAR");
		}
	}

	private void trackVinBury() {
		if (entryType == ENTRY_TYPE_ASSESS) {
			FengCheAppUtil.addBury("ERP_APP_SCAN_VIN-APPRAISE");
		} else if (entryType == ENTRY_TYPE_RECORD) {
			FengCheAppUtil.addBury("ERP_APP_SCAN_VIN-NEWCAR");
		}
	}

	private void showVinScan() {
		// Set first because resetToolbar and updateSwitcherStyle both branch on currentShowType.
		currentShowType = TYPE_VIN;
		if (vinScanFragment == null) {
			// The tag is chosen once, when the fragment is created; any unlisted entry type uses
			// "createAssess".
			if (entryType == ENTRY_TYPE_ASSESS) {
				vinScanFragment = VinScanFragment.getInsance("createAssess");
			} else if (entryType == ENTRY_TYPE_RECORD) {
				vinScanFragment = VinScanFragment.getInsance("recordCar");
			} else if (entryType == ENTRY_TYPE_RN_QUERY) {
				vinScanFragment = VinScanFragment.getInsance("RNENTRY");
			} else {
				vinScanFragment = VinScanFragment.getInsance("createAssess");
			}
		}
		resetToolbar();
		updateSwitcherStyle();
		switchFragment(vinScanFragment);
	}

	private void updateSwitcherStyle() {
		if (currentShowType == TYPE_LICENCE) {
			mTvScanVin.setTextColor(getColorCompat(R.color.color_CCCCCC));
			mTvScanVin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_button_scanvin_unselected_2x, 0, 0);
			mTvScanLicence.setTextColor(getColorCompat(R.color.base_fc_c1));
			mTvScanLicence.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_button_scandrivinglicense_selected_2x, 0, 0);
		} else if (currentShowType == TYPE_VIN) {
			mTvScanVin.setTextColor(getColorCompat(R.color.base_fc_c1));
			mTvScanVin.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_button_scanvin_selected_2x, 0, 0);
			mTvScanLicence.setTextColor(getColorCompat(R.color.color_CCCCCC));
			mTvScanLicence.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.common_button_scandrivinglicense_unselected_2x, 0, 0);
		}
	}

	private Resources resources;

	private int getColorCompat(int colorRes) {
		// Resources are fetched once and cached for later color lookups.
		if (resources == null) {
			resources = getResources();
		}
		return resources.getColor(colorRes);
	}

	/**
	 * Every mode switch turns both flash flags and the icon off, so flash state does not carry
	 * over from one mode to the other.
	 */
	private void resetToolbar() {
		if (currentShowType == TYPE_LICENCE) {
			mTitleOption.setVisibility(View.VISIBLE);
			mTitleSubmit.setVisibility(View.INVISIBLE);
		} else if (currentShowType == TYPE_VIN) {
			mTitleOption.setVisibility(View.GONE);
			mTitleSubmit.setVisibility(View.INVISIBLE);
		}
		licenceFlashOn = false;
		vinFlashOn = false;
		updateFlashIcon(false);
	}

	private void switchFragment(Fragment fragment) {
		// replace removes whatever fragment is in the container. commitAllowingStateLoss lets a
		// switch happen even after state has been saved, at the cost of losing that transaction if
		// the activity is later restored.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.ll_fragment_content, fragment)
				.commitAllowingStateLoss();
	}

	private void showLicenceScan() {
		currentShowType = TYPE_LICENCE;
		if (cameraFragment == null) {
			cameraFragment = CameraScanLicenceFragment.getInstance(nextStepInfo);
		}
		updateSwitcherStyle();
		resetToolbar();
		switchFragment(cameraFragment);
	}

	private FCLoadingDialog loadingDialog;

	@Override
	public void showLoading() {
		// The dialog is built once; the isShowing check keeps repeated calls from showing it
		// twice.
		if (loadingDialog == null) {
			loadingDialog = new FCLoadingDialog(this, "识别中，请耐心等待");
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@Override
	public void cancelLoading() {
		// Stays null if loading was never shown, so the check avoids a crash.
		if (loadingDialog != null) {
			loadingDialog.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the result screen is handled; a cancel leaves the scanner open
		// for another try.
		if (requestCode == CameraScanLicenceFragment.REQ_CODE && resultCode == Activity.RESULT_OK) {
			// The result intent is forwarded to the caller unchanged, and to RN as well only when
			// needRnEvent is set.
			setResult(Activity.RESULT_OK, data);
			if (needRnEvent) {
				sendLicenceResult(data);
			}
			finish();
		}
	}

	@Override
	public void showErrorInfo(@Nullable String msg) {
		FengCheAppLike.toast(msg);
	}

	@Override
	public void handleResultData(@Nullable RecognizeModel resultModel) {
		// A null model is ignored and no result screen opens.
		if (resultModel == null) {
			return;
		}
		// Started with REQ_CODE, which onActivityResult matches to pick up the confirmed data.
		ScanLicenceManager.go2ResultInfoAct(this, CameraScanLicenceFragment.REQ_CODE, resultModel, nextStepInfo);
	}

	private void sendLicenceResult(Intent data) {
		// If this extra is missing, the RN callback still fires, but with an empty map.
		RecognizeInfoConvertModel rnRecongnize = data.getParcelableExtra("CreateAssess.MODEL_INFO_FROM_SCAN_LICENCE");
		Map<String, Object> rnResult = new HashMap<>();
		if (rnRecongnize != null) {
			rnResult.put("localPath", rnRecongnize.getLocalPath());
			rnResult.put("imgUrl", rnRecongnize.getRemoteUri());
			rnResult.put("vehicleIssueDate", rnRecongnize.getVehicleIssueDate());
			rnResult.put("vehiclePlateNumber", rnRecongnize.getVehiclePlateNumber());
			rnResult.put("vehicleOwner", rnRecongnize.getVehicleOwner());
			rnResult.put("vehicleEngineNumber", rnRecongnize.getVehicleEngineNumber());
			rnResult.put("vehicleUseCharacter", rnRecongnize.getVehicleUseCharacter());
			rnResult.put("vehicleUseCharacterCode", rnRecongnize.getVehicleUseCode());
			rnResult.put("vehicleVinNumber", rnRecongnize.getVehicleVinNumber());
			rnResult.put("vehicleModel", rnRecongnize.getVehicleModel());
			rnResult.put("vehicleRegisterDate", rnRecongnize.getVehicleRegisterDate());
			rnResult.put("vehicleType", rnRecongnize.getVehicleType());
		}
		RNCallbackManager.getInstance().invokeRNCallback("DrivingLicenseOCR", rnResult);
	}
}
