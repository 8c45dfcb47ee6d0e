/*
 * Fetches the partner list for the shop code passed in the intent and pre-marks the entry whose
 * uuid matches the passed uuid. When the user taps a row, it returns that DTO to the caller as an
 * activity result. The placeholder shows a loading state while the request runs. A non-empty
 * result shows the list. An empty list or an error response shows a custom empty view, and a
 * network failure shows the error view. Both failure paths also pass the error to the app-wide
 * error handler. readIntent must run before initViews, because loadData sends shopCode.
 */
package com.lanvitor.fengche.lib.car.view.assess.cooperation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.ItemSelectedAction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CooperationListActivity extends FCBaseActivity {

	/**
	 * Extra keys: the caller supplies the current uuid and the shop code under these two; the
	 * result carries the chosen DTO under the key below.
	 */
	public static String EXTRA_SELECTED_UUID = "CooperationListActivity.EXTRA_SELECTED_UUID";
	public static String EXTRA_SELECTED_SHOP_CODE = "CooperationListActivity.EXTRA_SELECTED_SHOP_CODE";

	public static String EXTRA_SLECTED_ITEM_INFO = "CooperationListActivity.EXTRA_SLECTED_ITEM_INFO";


	private RecyclerView recyclerView;
	private EmptyLayout emptyLayout;

	/**
	 * Stays null when the extra is absent; then only list items whose uuid is also null are
	 * pre-marked.
	 */
	private String selectedUuid;
	private String shopCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableNormalTitle();

		// 初始化界面数据
		readIntent(getIntent());

		// 初始化界面
		setContentView(R.layout.carlib_act_cooperation_list);

		initViews();
	}

	private void readIntent(Intent intent) {
		// With a null intent, both fields stay null and the request is sent with a null shop code.
		if (intent != null) {
			selectedUuid = intent.getStringExtra(EXTRA_SELECTED_UUID);
			shopCode = intent.getStringExtra(EXTRA_SELECTED_SHOP_CODE);
		}
	}

	private void initViews() {
		recyclerView = (RecyclerView) findViewById(R.id.rv_cooperation_content);
		emptyLayout = (EmptyLayout) findViewById(R.id.base_empty_layout);

		// Called last because loadData needs emptyLayout to already be found.
		loadData();
	}

	/**
	 * 加载需要显示数据
	 */
	private void loadData() {
		emptyLayout.showLoading();
		CarRetrofitFactory.getErpInstance().create(CarAssessApiService.class).getListPartner(shopCode).enqueue(new Callback<StandRespS<List<CooperationModelDto>>>() {
			@Override
			public void onResponse(Call<StandRespS<List<CooperationModelDto>>> call, Response<StandRespS<List<CooperationModelDto>>> response) {
				// A null parse result is treated as success; anything else is an error
				// description.
				ResponseError errorInfo = StandRespS.parseResponse(response);
				if (errorInfo == null) {
					// The payload may be null here; showList handles null the same as empty.
					showList(response.body().getData());
				} else {
					showEmpty();
					CarLibAppProxy.getApiErrorAction().actionResponseError(CooperationListActivity.this, errorInfo);
				}
			}

			@Override
			public void onFailure(Call<StandRespS<List<CooperationModelDto>>> call, Throwable t) {
				// A transport failure shows the error state rather than the empty-list message.
				showError();
				CarLibAppProxy.getApiErrorAction().actionResponseError(CooperationListActivity.this, ResponseError.networkError());
			}
		});
	}

	/**
	 * 展示车源合作商列表
	 *
	 * @param cooperationList  需要展示的车源合作商列表
	 */
	private void showList(List<CooperationModelDto> cooperationList) {
		// Both a null list and a zero-size list fall through to the custom empty view.
		if (cooperationList == null || cooperationList.size() == 0) {
			showEmpty();
		} else {
			emptyLayout.hide();
			// Marking happens before the adapter is created, so the first bind already shows the
			// check on the current partner.
			markSelectedItems(cooperationList);
			// The adapter re-marks the selection and refreshes before calling this, then the
			// activity finishes immediately with the tapped item.
			CooperationAdapter adapter = new CooperationAdapter(this, cooperationList, new ItemSelectedAction<CooperationModelDto>() {
				@Override
				public void onItemSelected(CooperationModelDto selectedItem) {
					selectDto(selectedItem);
				}

				/**
				 * 选中了某个合作商
				 *
				 * @param selectedDto	被选中的dto信息
				 */
				public void selectDto(CooperationModelDto selectedDto) {
					finishWithResult(selectedDto);
				}
			});
			recyclerView.setLayoutManager(new LinearLayoutManager(CooperationListActivity.this));
			recyclerView.setAdapter(adapter);
		}
	}

	private void finishWithResult(CooperationModelDto selectedDto) {
		Intent resultIntent = new Intent();
		// The DTO travels as an extra, so it has to be Parcelable or Serializable; the caller
		// reads it back under EXTRA_SLECTED_ITEM_INFO.
		resultIntent.putExtra(EXTRA_SLECTED_ITEM_INFO, selectedDto);
		// RESULT_OK is set only on this path; leaving with back gives the caller the default
		// canceled result.
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

	private void markSelectedItems(List<CooperationModelDto> cList) {
		for (CooperationModelDto itemDto : cList) {
			// A null-safe comparison; a null selectedUuid marks nothing unless an item's uuid is
			// also null.
			if (TextUtils.equals(itemDto.getUuid(), selectedUuid)) {
				itemDto.isSelected = true;
			} else {
				itemDto.isSelected = false;
			}
		}
	}

	private void showError() {
		emptyLayout.showError();
		emptyLayout.setClickable(false);
	}

	private void showEmpty() {
		// Replaces the default empty view with a hint text and an illustration.
		emptyLayout.showCustomEmpty("您可以在：示例车行APP \n设置-合作商设置去添加常用合作商", R.drawable.carlib_empty_coopration);
		emptyLayout.setClickable(false);
		// Moves the message block from the centre to the top with a 100dp top margin; the cast
		// assumes its parent is a RelativeLayout.
		LinearLayout layout = (LinearLayout) emptyLayout.findViewById(R.id.empty_layout_layout);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
		layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutParams.setMargins(0, DisplayUtils.dpToPxInt(this, 100.0F), 0, 0);
		layout.setLayoutParams(layoutParams);
		emptyLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		// Forces a new layout pass, so the changed rules and gravity take effect at once.
		emptyLayout.requestLayout();
	}
}
