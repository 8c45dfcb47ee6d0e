/*
 * Loads trade-zone items a page at a time for the chosen union into UnionTradeAdapter, with page
 * and loadGeneration deciding which responses may still change the list. Scrolling to the end
 * appends the next page, while pull-to-refresh, tapping the empty layout and picking a union reset
 * paging and reload page 1. Row taps arrive as ReadTradeItemEvent over EventBus while the activity
 * is started; each opens detail, records the row and sends a track request whose success bumps
 * that row's visit count in memory, redrawn when detail returns.
 */
package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.carunion.adapter.UnionTradeAdapter;
import com.lanvitor.fengche.carunion.entitys.ReadTradeItemEvent;
import com.lanvitor.fengche.carunion.entitys.UnionTradeZoneEntity;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged list of union trade-zone messages, 10 per request, filterable by union through
 * ChooseUnionActivity; tapping a row opens car detail.
 */
public class UnionTradeCircleActivity extends BaseActivity {
    /**
     * Last page loaded. loadZoneList asks for the page after it, so the first request asks for page 1,
     * and showZoneData treats page 1 as a full replacement.
     */
    private int page = 0;
    /**
     * Bumped by resetPage; every request captures it, and a callback whose captured value no
     * longer matches returns without changing state, so a response from before a refresh or union
     * switch cannot land in the new list.
     */
    private int loadGeneration = 0;
    private UnionTradeAdapter adapter;
    UnionApiService apiService;
    /**
     * Empty string means no union filter; it is sent as-is to getZoneMsgList and handed to
     * ChooseUnionActivity as the current choice.
     */
    private String unionCode = "";
    private TextView filterText;
    /**
     * Adapter position of the row whose detail was opened, or -1 for none; set by onEvent and
     * cleared when tracking fails or after the row is redrawn.
     */
    private int selectedPosition = -1;

    @BindView(R.id.rv_union_trade_list)
    RecyclerView mRvUnionTradeList;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    @BindView(R.id.refresh_union_trade_zone)
    SwipeRefreshLayout mRefreshUnionTradeZone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitle();
        setContentView(R.layout.act_union_trade_list);
        // Binding must come before initViews, which uses the bound list, empty layout and refresh
        // views.
        ButterKnife.bind(this);
        initViews();
        initApiService();
        loadZoneList();
    }

    private void initApiService() {
        apiService = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
    }

    private void setupTitle() {
        enableCenterTxtBackAndSelect("联盟商圈");
    }

    private void startChooseUnion() {
        Intent intent = new Intent(this, ChooseUnionActivity.class);
        intent.putExtra("ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE", unionCode);
        startActivityForResult(intent, UnionConst.REQ_UNION_TRADE_CHOOSE);
    }

    @Override
    protected void submit() {
        FengCheAppUtil.addBury("TABLE_UNION_CIRCLE_FILTER");
        startChooseUnion();
    }

    private void initViews() {
        // The toolbar's custom submit view; handleChooseUnionResult writes the chosen union's name
        // into it.
        filterText = (TextView) ButterKnife.findById(mToolbar, R.id.base_toolbar_submit_custom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvUnionTradeList.setLayoutManager(layoutManager);
        adapter = new UnionTradeAdapter(this);
        mRvUnionTradeList.setAdapter(adapter);
        // Load-more skips resetPage, so it asks for page + 1 and the result is appended.
        mRvUnionTradeList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                loadZoneList();
            }
        }));
        mRefreshUnionTradeZone.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes the request ask for page 1, which showZoneData treats as a
                // replacement, and voids any older request still in flight.
                resetPage();
                loadZoneList();
            }
        });
        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPage();
                loadZoneList();
            }
        });
        // Stays until a response arrives: a page-1 success hides it and an error switches it to
        // the error state.
        mEmpty.showLoading();
    }

    private void resetPage() {
        page = 0;
        loadGeneration++;
    }

    /**
     * page advances when the request succeeds, not when it is made.
     */
    private void loadZoneList() {
        // Both values are captured now so the callback can tell whether its request is still the
        // current one.
        final int requestPage = page + 1;
        final int requestGeneration = loadGeneration;
        apiService.getZoneMsgList(unionCode, requestPage, 10).enqueue(new Callback<StandRespS<UnionTradeZoneEntity>>() {
            @Override
            public void onResponse(Call<StandRespS<UnionTradeZoneEntity>> call, Response<StandRespS<UnionTradeZoneEntity>> response) {
                // Drops stale responses: a reset happened, or another request for the same page
                // already advanced page. For example, two load-more triggers at page 2 both ask
                // for page 3; the first success sets page to 3, so the second sees 3 != 4 and
                // returns.
                if (requestGeneration != loadGeneration || requestPage != page + 1) {
                    return;
                }
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    // Set before showZoneData because it checks page == 1 to choose between
                    // replacing and appending.
                    page = requestPage;
                    showZoneData(response.body().getData());
                } else {
                    // page is left unchanged on error, so the next load asks for the same page
                    // again.
                    showErrorState();
                    ErrorHandler.commonError(UnionTradeCircleActivity.this, responseError);
                }
                stopRefreshing();
            }

            @Override
            public void onFailure(Call<StandRespS<UnionTradeZoneEntity>> call, Throwable t) {
                if (requestGeneration != loadGeneration || requestPage != page + 1) {
                    return;
                }
                showErrorState();
                stopRefreshing();
                ErrorHandler.commonError(UnionTradeCircleActivity.this, ResponseError.error_2(t));
            }
        });
    }

    /**
     * Null data shows the error state; null items change nothing, not even the footer. The footer
     * spinner stays only when exactly 10 items came back: 10 keeps it so load-more can fire again,
     * 7 removes it.
     */
    private void showZoneData(UnionTradeZoneEntity data) {
        if (data != null) {
            final List<UnionTradeZoneEntity.ZoneData> items = data.getItems();
            if (items != null) {
                if (page == 1) {
                    adapter.setDataList(items);
                    mEmpty.hide();
                    if (items.size() == 0) {
                        mEmpty.showEmpty();
                    }
                } else {
                    adapter.addAllDataToList(items);
                }
                adapter.setLoadingMoreProgressItemState(items.size() == 10);
            }
        } else {
            showErrorState();
        }
    }

    /**
     * The position is saved before detail opens so the track callback and onActivityResult know
     * which row to update.
     */
    public void onEvent(ReadTradeItemEvent event) {
        selectedPosition = event.mDataPosition;
        openCarDetail(event);
    }

    private void openCarDetail(ReadTradeItemEvent event) {
        FengCheAppUtil.addBury("UNION_CAR_LIST_TO_DETAIL");
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", "车辆详情");
        intent.putExtra("url", FengCheH5PageHost.H5_HOST + event.carUrl);
        intent.putExtra("car_id", event.carId);
        intent.putExtra("car_type", 0);
        intent.putExtra("EXTRA_IS_FROM_UNION_CAR", true);
        startActivityForResult(intent, UnionConst.REQ_SEE_UNION_CAR_ITEM);

        // Sent after detail opens. On success the visit count is raised in memory, and the row is
        // redrawn when detail returns.
        addZoneTrack(event);
    }

    /**
     * Either failure path clears selectedPosition, so the row's count is not raised and no redraw
     * happens on return.
     */
    private void addZoneTrack(ReadTradeItemEvent event) {
        apiService.addZoneTrack(event.shopCode, event.zoneId, event.carId).enqueue(new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    increaseVisitNum();
                } else {
                    selectedPosition = -1;
                    ErrorHandler.commonError(UnionTradeCircleActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                selectedPosition = -1;
                // The Throwable is not passed on; a generic network error is reported instead.
                ErrorHandler.commonError(UnionTradeCircleActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Changes the adapter's item in place without notifying; the visible count updates when
     * refreshSelectedItem redraws the row. If the position no longer maps to an item, the
     * selection is cleared.
     */
    private void increaseVisitNum() {
        if(selectedPosition >= 0){
            UnionTradeZoneEntity.ZoneData indexEntity = adapter.getIndexEntity(selectedPosition);
            if(indexEntity != null){
                indexEntity.setVisitNum(indexEntity.getVisitNum() + 1);
            }else{
                selectedPosition = -1;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any result code, since the visit count may already have been raised while
        // detail was open.
        if (requestCode == UnionConst.REQ_SEE_UNION_CAR_ITEM) {
            refreshSelectedItem();
        }
        if (resultCode == RESULT_OK && requestCode == UnionConst.REQ_UNION_TRADE_CHOOSE) {
            handleChooseUnionResult(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleChooseUnionResult(Intent data) {
        unionCode = data.getStringExtra("ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE");
        // A null extra becomes "" so later requests and ChooseUnionActivity see the no-filter
        // value rather than null.
        if (TextUtils.isEmpty(unionCode)) {
            unionCode = "";
        }
        filterText.setText(data.getStringExtra("ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_UNION_NAME"));
        // Switching union restarts at page 1 and voids responses still pending for the old union.
        resetPage();
        loadZoneList();
    }

    /**
     * selectedPosition is cleared even when nothing was redrawn, so each detail visit redraws at
     * most once.
     */
    private void refreshSelectedItem() {
        if(selectedPosition >= 0){
            adapter.notifyItemChanged(selectedPosition);
        }
        selectedPosition = -1;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so row taps posted while the activity is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showErrorState() {
        if (mEmpty != null) {
            mEmpty.showError();
        }
    }

    private void stopRefreshing() {
        if(mRefreshUnionTradeZone != null){
            mRefreshUnionTradeZone.setRefreshing(false);
        }
    }
}
