/*
 * Screen that lists union shops page by page so the user can pick one and return it to the caller.
 * onCreate reads the current choice, builds the list with endless scroll, pull-to-refresh and
 * tap-to-retry, then loads the first page. Each load raises pageIndex. Page 1 replaces the adapter
 * data and later pages are appended. A pick arrives as a UnionChooseEvent over EventBus while the
 * screen is started, and it ends the screen with the shop code and name as the result.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.carunion.adapter.ChooseUnionAdapter;
import com.lanvitor.fengche.carunion.entitys.UnionChooseEvent;
import com.lanvitor.fengche.carunion.entitys.UnionSelectEntity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseUnionActivity extends BaseActivity {

	@BindView(R.id.empty_layout)
	EmptyLayout mEmptyLayout;
	@BindView(R.id.rv_my_union_list)
	RecyclerView mRvMyUnionList;
	@BindView(R.id.refresh_choose_union)
	SwipeRefreshLayout mRefreshChooseUnion;
	UnionApiService apiService;

	private ChooseUnionAdapter adapter;
	private String selectedUnionCode;
	/**
	 * Last page asked for; 0 means nothing loaded yet, so the next load requests page 1.
	 */
	private int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableNormalTitle();
		mTitle.setText("联盟选择");
		setContentView(R.layout.act_union_choose);
		ButterKnife.bind(this);
		// Must run before setupViews, which hands selectedUnionCode to the adapter.
		readIntentExtras(getIntent());

		setupViews();

		// The service has to exist before loadUnionList runs, so this order cannot be swapped.
		initApiService();
		loadUnionList();

	}

	private void initApiService() {
		apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
	}

	private void readIntentExtras(Intent intent) {
		selectedUnionCode = intent.getStringExtra(UnionConst.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE);
	}

	private void setupViews() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mRvMyUnionList.setLayoutManager(linearLayoutManager);
		adapter = new ChooseUnionAdapter(this);
		adapter.setCurrentSelectedUnionCode(selectedUnionCode);
		mRvMyUnionList.setAdapter(adapter);
		mRvMyUnionList.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
			@Override
			public void onLoadMore() {
				loadUnionList();
			}
		}));
		mRefreshChooseUnion.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				resetPageIndex();
				loadUnionList();
			}
		});
		mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetPageIndex();
				loadUnionList();
			}
		});

		// The loading state stays until a page arrives and hide() is called, or an error view
		// replaces it.
		mEmptyLayout.showLoading();
	}

	private void loadUnionList() {
		// Pages hold 10 items. A failed request steps pageIndex back, so the next scroll asks
		// for the same page again.
		final int requestedPage = ++pageIndex;
		apiService.getUnionAllyListForSelect(requestedPage, 10).enqueue(new Callback<StandRespS<List<UnionSelectEntity>>>() {
			@Override
			public void onResponse(Call<StandRespS<List<UnionSelectEntity>>> call, Response<StandRespS<List<UnionSelectEntity>>> response) {
				ResponseError error = StandRespS.parseResponse(response);
				if (error == null) {
					List<UnionSelectEntity> unionList = response.body().getData();
					showUnionList(unionList);

				} else {
					// The step back happens only while no newer load or reset has changed
					// pageIndex. If page 3 fails, pageIndex goes from 3 to 2. If a refresh has
					// already set it to 1, it is left alone.
					if (pageIndex == requestedPage) {
						pageIndex--;
					}
					showErrorState();
					ErrorHandler.commonError(ChooseUnionActivity.this, error);
				}
				// The refresh spinner is stopped on a server reply and in onFailure.
				stopRefreshing();
			}

			@Override
			public void onFailure(Call<StandRespS<List<UnionSelectEntity>>> call, Throwable t) {
				if (pageIndex == requestedPage) {
					pageIndex--;
				}
				stopRefreshing();
				if (mEmptyLayout != null) {
					mEmptyLayout.showError();
				}
				ErrorHandler.commonError(ChooseUnionActivity.this, ResponseError.networkError());
			}
		});
	}

	private void showUnionList(List<UnionSelectEntity> unionList) {

		if (unionList != null) {
			// A full page of 10 keeps the load-more row shown. A shorter page is taken as the last
			// one.
			adapter.setLoadingMoreProgressItemState(unionList.size() == 10);
			List<UnionSelectEntity.Data> dataList = new ArrayList<>();//重组联盟和商家数据结构
			for (UnionSelectEntity entity : unionList) {
				// Flattens each union's shops into one list, putting the union's city on the first
				// shop only. Unions with no shops are skipped.
				if (entity.getShopList() != null && !entity.getShopList().isEmpty()) {
					String city = entity.getCity();
					entity.getShopList().get(0).setCity(city);
					dataList.addAll(entity.getShopList());
				}
			}
			// This checks the current pageIndex, not the page that was answered, to choose between
			// replacing and appending.
			if (pageIndex == 1) {
				adapter.setDataList(dataList);
			} else {
				adapter.addAllDataToList(dataList);
			}
			mEmptyLayout.hide();
		}

	}

	/**
	 * The next loadUnionList raises this to 1, so refresh and retry both fetch the first page
	 * again and replace the list.
	 */
	private void resetPageIndex() {
		pageIndex = 0;
	}

	private void stopRefreshing() {
		if (mRefreshChooseUnion != null) {
			mRefreshChooseUnion.setRefreshing(false);
		}
	}


	private void showErrorState() {
		if (mEmptyLayout != null) {
			mEmptyLayout.showError();
		}
	}

	//选择联盟
	public void onEvent(UnionChooseEvent event) {
		Intent data = new Intent();
		data.putExtra(UnionConst.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE, event.shopCode);
		data.putExtra(UnionConst.EXTRA_UNION_SHOP_CHOOSE_UNION_NAME, event.shopName);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
}
