/*
 * Shows an editable set of car configuration fields and routes each edit through a popup: a choice
 * window, a year-month dialog, or a separate single- or multi-choice activity. Results are written
 * back onto the target view found by key through the DataMangerHelper singleton. The view's tag
 * holds the stored value and its text holds what is displayed. Saving takes the helper's map, adds
 * lightConfig from the defaults, posts it as JSON with the cache uuid, and broadcasts the returned
 * DTO on EventBus. The helper is initialised in onViewCreated and destroyed in onDestroyView, and
 * currentSelectItemName remembers which field a launched activity is editing until its result
 * arrives.
 */
package com.lanvitor.fengche.lib.car.view.assess.paramconfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.android.sdk.dataupload.upload.utils.MainHandler;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;
import com.lanvitor.fengche.lib.baseview.widget.wheelview.FCBaseTimeSelectDialog;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigNewPageParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigNewSpecialPageParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.model.assess.ConfigTimeSelectParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigWindowParam;
import com.lanvitor.fengche.lib.car.model.assess.SaveConfigParamInfoDto;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.baseconfig.CarLibConfigChooseAct;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DataMangerHelper;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.helper.DynamicViewGeneratorHelper;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;
import com.lanvitor.fengche.lib.car.widget.wheelview.TimeSelectDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DynamicConfigShowFragment extends FCBaseFragment {

	/**
	 * 界面上的特殊字段名
	 */
	public static final String LIGHTCONFIG = "lightConfig";
	/**
	 * 当前配置显示的默认值
	 */
	private CarLibDefaultModelConfigParam defaultModelParam;
	/**
	 * 当前包含用户需要修改的主要布局
	 */
	private LinearLayout contentLayout;
	/**
	 * 设置提示文本
	 */
	private TextView tipView;
	/**
	 * 弹出的选择框
	 */
	private SelectWindow selectWindow;
	/**
	 * 弹出的时间选择框
	 */
	private TimeSelectDialog timeDialog;
	/**
	 * 正在当前选择的item的名字
	 */
	private String currentSelectItemName = null;

	/**
	 * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
	 */
	private Context context;

	/**
	 * The root view of the time dialog's window, fetched once after the first show and then
	 * cached; its tag carries the key of the field being edited.
	 */
	private View timeDialogRoot;
	/**
	 * 正在加载的dialog
	 */
	private Dialog loadingDialog;

	/**
	 * Kept separate from loadingDialog so that saving shows its own message; created lazily on
	 * first save.
	 */
	private Dialog savingDialog;

	/**
	 * 获取车型配置信息展示实例
	 *
	 * @param configParam                车型配置信息参数
	 */
	public static DynamicConfigShowFragment getInstance(CarLibDefaultModelConfigParam configParam) {
		DynamicConfigShowFragment fragment = new DynamicConfigShowFragment();
		Bundle args = new Bundle();
		// The class simple name is the key, and onAttach reads it back with the same key.
		args.putParcelable(CarLibDefaultModelConfigParam.class.getSimpleName(), configParam);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
		if (getArguments() != null) {
			// Read in onAttach, so the defaults exist before the view is built; they stay null if
			// no arguments were set.
			defaultModelParam = (CarLibDefaultModelConfigParam) getArguments().getParcelable(CarLibDefaultModelConfigParam.class.getSimpleName());
		}
	}

	@Override
	public void onDetach() {
		context = null;
		super.onDetach();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false; the fragment manager adds the returned view to the container.
		final View view = inflater.inflate(R.layout.fragment_dynamic_config_show, container, false);
		// 初始化界面
		view.findViewById(R.id.iv_image_close_hint_info).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close icon only hides the yellow hint block; the tip text below is
				// unaffected.
				view.findViewById(R.id.ll_hint_yellow_info).setVisibility(View.GONE);
			}
		}));
		tipView = (TextView) view.findViewById(R.id.setting_tip);
		contentLayout = (LinearLayout) view.findViewById(R.id.ll_config_content_view);
		// 初始化弹出窗口
		initWindows();
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run after onCreateView has set contentLayout, since the helper receives that
		// layout.
		initDataManager();
		// 初始化界面值
		if (!TextUtils.isEmpty(defaultModelParam.getTip())) {
			tipView.setText(defaultModelParam.getTip());
			tipView.setVisibility(View.VISIBLE);
		} else {
			tipView.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化数据管理模块，用于管理界面更改的值
	 */
	private void initDataManager() {
		// Resets the shared singleton before the defaults are set; onDestroyView destroys it, so
		// its state lives only as long as this view.
		DataMangerHelper.getINSTANCE().init();
		DataMangerHelper.getINSTANCE().setDefaultViewInfoParam(defaultModelParam);
		// Passes contentLayout to the view-generator helper, which is obtained with this fragment
		// as its argument.
		DynamicViewGeneratorHelper.getInstance(this).loadDynamicViewState(contentLayout);
	}

	/**
	 * 初始化选择窗口
	 */
	private void initWindows() {
		selectWindow = new SelectWindow(getActivity());
		selectWindow.setComfirmListener(new FCBaseSelectWindow.SelecWindowComfirmListner() {
			@Override
			public void selectWindowComfirm(int code, String name, String content) {
				// The field key was stored as the tag of the window's content view in
				// showSelectWindow; it is used here to find the view to update.
				String tag = (String) selectWindow.getContentView().getTag();
				final View targetView = DataMangerHelper.getINSTANCE().getViewByKey(tag);
				// Unknown keys and non-TextView targets are ignored; for a match, the text gets
				// the display content and the tag gets the name.
				if (targetView != null && targetView instanceof TextView) {
					((TextView) targetView).setText(content);
					targetView.setTag(name);
				}
			}
		});

		timeDialog = new TimeSelectDialog(getActivity());
		// Caps the selectable year at the current year.
		timeDialog.setMaxYear(Calendar.getInstance().get(Calendar.YEAR));
		timeDialog.setBirthdayListener(new FCBaseTimeSelectDialog.OnFinishListener() {
			@Override
			public void onClick(int year, int month, int day) {
				Calendar selectCalendar = Calendar.getInstance();
				selectCalendar.set(Calendar.YEAR, year);
				selectCalendar.set(Calendar.MONTH, month - 1);
				selectCalendar.set(Calendar.DAY_OF_MONTH, day);
				// Pads the month to two digits: month 3 becomes "03" and month 11 stays "11", so
				// the result reads year, dash, two-digit month.
				String monthShow = (month >= 10) ? String.valueOf(month) : ("0" + month);
				String timeShowStr = year + "-" + monthShow;
				// The key was placed on this root view by the runnable posted in showTimeDialog.
				String tag = (String) timeDialogRoot.getTag();
				final View targetView = DataMangerHelper.getINSTANCE().getViewByKey(tag);
				if (targetView != null && targetView instanceof TextView) {
					((TextView) targetView).setText(timeShowStr);
					// Both the tag and the text get the same year-month string, so the stored
					// value equals what is shown.
					targetView.setTag(timeShowStr);
				}
			}
		});
	}

	/**
	 * 显示选择窗口
	 *
	 * @param selectWindowData    窗口显示所需要数据
	 */
	public void showSelectWindow(final ConfigWindowParam selectWindowData) {
		// Returns early when not attached, since getActivity and getView would not be usable.
		if (!isAdded()) {
			return;
		}
		// 隐藏软键盘
		KeyBoardUtil.hideSoftKeyBoard(getActivity());
		// 1 显示选择窗口
		selectWindow.setData(selectWindowData.modelList);
		selectWindow.setSelectedCode(selectWindowData.selectedCode);
		selectWindow.setTitle(selectWindowData.title);
		selectWindow.setCanCancel(true);
		// Stores the field key on the content view so that the confirm listener can find the
		// target view.
		selectWindow.getContentView().setTag(selectWindowData.name);
		// If the window token is gone, showing throws BadTokenException; it is swallowed and the
		// popup simply does not appear.
		try {
			selectWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
		} catch (WindowManager.BadTokenException e) {
			// ignore
		}
	}

	/**
	 * 显示一个选择日期窗口
	 *
	 * @param timeSelectParam             日期选择窗口的参数信息
	 */
	public void showTimeDialog(final ConfigTimeSelectParam timeSelectParam) {
		if (!isAdded()) {
			return;
		}
		// 隐藏软键盘
		KeyBoardUtil.hideSoftKeyBoard(getActivity());
		// 1 显示日期选择窗口
		timeDialog.setDate(timeSelectParam.time);
		timeDialog.show();
		// The key is attached in a posted runnable, so it runs after show returns; the decor root
		// is fetched once and reused on later calls.
		MainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (timeDialogRoot == null) {
					timeDialogRoot = timeDialog.getWindow().getDecorView().getRootView();
				}
				if (timeDialogRoot != null) {
					timeDialogRoot.setTag(timeSelectParam.name);
				}
			}
		});
	}

	/**
	 * 跳转到多选界面id
	 *
	 * @param multiSelectInfo    显示的多选页面信息
	 */
	public void go2MultiSelect(final ConfigNewPageParam multiSelectInfo) {
		// The field name is stored before launching, because onActivityResult only receives the
		// selected labels and not which field they belong to.
		setCurrentSelectItemName(multiSelectInfo.name);
		CarLibConfigChooseAct.goToChooseMulti(this,
				multiSelectInfo.allLabelDtoList,
				multiSelectInfo.selectedLabelDtoList,
				multiSelectInfo.title);
	}

	/**
	 * 跳转到多选界面id（包含无id）
	 *
	 * @param multiSelectSpecialInfo    显示的多选页面信息（特殊形式，）
	 */
	public void go2MultiSpecialSelect(final ConfigNewSpecialPageParam multiSelectSpecialInfo) {
		setCurrentSelectItemName(multiSelectSpecialInfo.name);
		// Same as the multi-select path, but also forwards nothingCode to the choice screen.
		CarLibConfigChooseAct.goToChooseMulti(this,
				multiSelectSpecialInfo.allLabelDtoList,
				multiSelectSpecialInfo.selectedLabelDtoList,
				multiSelectSpecialInfo.nothingCode,
				multiSelectSpecialInfo.title);
	}

	/**
	 * 设置当前正在显示的textView的名称
	 *
	 * @param name               textView的标签名
	 */
	public void setCurrentSelectItemName(String name) {
		currentSelectItemName = name;
	}

	/**
	 * 重置当前显示的textView名称
	 */
	public void resetSelectItemName() {
		// Cleared after a result is applied, so a later result with no field recorded changes
		// nothing.
		currentSelectItemName = null;
	}

	/**
	 * 跳转到单选界面
	 *
	 * @param singleSelectInfo    显示单选界面所需信息
	 */
	public void go2SingleSelect(ConfigNewPageParam singleSelectInfo) {
		setCurrentSelectItemName(singleSelectInfo.name);
		CarLibConfigChooseAct.goToChooseSingle(this,
				singleSelectInfo.allLabelDtoList,
				singleSelectInfo.selectedLabelDtoList,
				singleSelectInfo.title);
	}

	/**
	 * 显示一个正在加载的弹被动窗口
	 */
	public void showLoading() {
		if (!isAdded()) {
			return;
		}
		// Created on first use and reused on later calls.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialogCompat.dialog(getContext());
		}
		loadingDialog.show();
	}

	private void showSavingDialog() {
		if (!isAdded()) {
			return;
		}
		if (savingDialog == null) {
			savingDialog = LoadingDialogCompat.dialog(getContext(), "正在保存...");
		}
		savingDialog.show();
	}

	public void dismissSavingDialog() {
		if (!isAdded()) {
			return;
		}
		// Dismisses only when it exists and is showing, so repeated calls are harmless.
		if (savingDialog != null && savingDialog.isShowing()) {
			savingDialog.dismiss();
		}
	}

	/**
	 * 隐藏一个正在加载的弹被动窗口
	 */
	public void dismissDialog() {
		if (!isAdded()) {
			return;
		}
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only for this request code with an OK result and data; a cancel leaves
		// currentSelectItemName set until the next launch overwrites it.
		if (requestCode == CarLibConfigChooseAct.REQUEST_CODE_GO_SELECT && resultCode == Activity.RESULT_OK && data != null) {
			// 接收正常返回时的信息
			ArrayList<ConfigParamModel.LabelDto> selectedItems =
					data.getParcelableArrayListExtra("CarLibConfigChooseAct.EXTRA_DATA_SELECTED");
			applyLabelSelection(selectedItems);
			// Cleared after applying, so the same name is not reused for an unrelated result.
			resetSelectItemName();
		}
	}

	private void applyLabelSelection(ArrayList<ConfigParamModel.LabelDto> selectedItems) {
		// A null list is ignored; an empty list is still applied and clears the field.
		if (selectedItems == null) {
			return;
		}
		// Without a remembered field name, nothing is changed.
		if (!TextUtils.isEmpty(currentSelectItemName)) {
			View currentView = DataMangerHelper.getINSTANCE().getViewByKey(currentSelectItemName);
			if (currentView != null) {
				// 更改tag的值
				currentView.setTag(DataMangerHelper.getINSTANCE().labelListToString(selectedItems));
				// 更改所显示的值
				if (currentView instanceof TextView) {
					((TextView) currentView).setText(DataMangerHelper.getINSTANCE().getLabelListShowInfo(selectedItems));
				}
			}
		}
	}

	/**
	 * Writes the given string as both tag and text of the remembered field. Unlike
	 * applyLabelSelection, it does not clear the remembered name. A null value is ignored, but an
	 * empty string is written.
	 */
	public void setHightLight(String colorStr) {
		if (colorStr == null) {
			return;
		}
		if (!TextUtils.isEmpty(currentSelectItemName)) {
			View currentView = DataMangerHelper.getINSTANCE().getViewByKey(currentSelectItemName);
			if (currentView != null) {
				currentView.setTag(colorStr);
				// 更改所显示的值
				if (currentView instanceof TextView) {
					((TextView) currentView).setText(colorStr);
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Destroys the shared helper state and closes both dialogs before the view goes away, so
		// neither dialog outlives the view.
		DataMangerHelper.getINSTANCE().destroy();
		dismissDialog();
		dismissSavingDialog();
		super.onDestroyView();
	}

	/**
	 * 将页面更改的配置信息进行保存
	 */
	public void saveConfigInfo() {
		// The progress dialog is shown first and closed in both callbacks when the fragment is
		// still attached.
		showSavingDialog();
		// The helper's collected edits, to which the lightConfig entry from the defaults is then
		// added, or an empty string when that entry is empty; saveSpecialInfo is what changes this
		// default.
		HashMap<String, String> saveMapInfo = DataMangerHelper.getINSTANCE().getSavePostMapInfo();
		// 设置灯光配置的信息
		saveMapInfo.put(LIGHTCONFIG, TextUtils.isEmpty((CharSequence) defaultModelParam.getDefaultValue().get(LIGHTCONFIG)) ? "" : defaultModelParam.getDefaultValue().get(LIGHTCONFIG));
		// The map is sent as a single JSON string with the cache uuid taken from the helper's
		// default parameters.
		CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class)
				.saveCacheCarConfigParam(SingleInstanceUtils.getGsonInstance().
								toJson(saveMapInfo),
						DataMangerHelper.getINSTANCE().getDefaultViewInfoParam().getCacheUuid())
				.enqueue(new Callback<StandRespS<SaveConfigParamInfoDto>>() {
					@Override
					public void onResponse(Call<StandRespS<SaveConfigParamInfoDto>> call, Response<StandRespS<SaveConfigParamInfoDto>> response) {
						// The response can arrive after the fragment is removed; it is dropped
						// then, and onDestroyView has already closed the dialog.
						if (!isAdded()) {
							return;
						}
						dismissSavingDialog();
						ResponseError errorInfo = StandRespS.parseResponse(response);
						if (errorInfo == null) {
							// ok 保存成功了
							SaveConfigParamInfoDto info = response.body().getData();
							// On success, the returned DTO is posted on the default EventBus for
							// subscribers outside this fragment.
							EventBus.getDefault().post(info);
						} else {
							CarLibAppProxy.getApiErrorAction().actionResponseError(getActivity(), errorInfo);
						}
					}

					@Override
					public void onFailure(Call<StandRespS<SaveConfigParamInfoDto>> call, Throwable t) {
						if (!isAdded()) {
							return;
						}
						dismissSavingDialog();
						// A transport failure is reported to the app-wide handler as a generic
						// network error.
						CarLibAppProxy.getApiErrorAction().actionResponseError(getActivity(), ResponseError.networkError());
					}
				});
	}

	public void saveSpecialInfo(String lightConfigCode) {
		// Only updates the defaults map held by this fragment; the value is sent on the next
		// saveConfigInfo.
		defaultModelParam.getDefaultValue().put(LIGHTCONFIG, lightConfigCode);
	}
}
