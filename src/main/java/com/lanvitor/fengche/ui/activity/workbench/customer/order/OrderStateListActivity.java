/*
 * Lists the order states for one order type and returns the one the user picks. parseIntent
 * requires the order type and reads the current selection, then initViews builds the list with
 * that selection highlighted. loadCachedOrderStates shows states cached in memory as JSON and
 * always requests fresh ones. fetchOrderStates rewrites that cache and picks the type's list from
 * the answer. A tap comes back as an EventBus event, received only between onStart and onStop,
 * which highlights the row and returns the chosen bean as the result after a short delay.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.OrderStateAdapter;
import com.lanvitor.fengche.api.order.OrderListApiService;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.order.OrderSearchEntity;
import com.lanvitor.fengche.model.workbench.OrderStateMsg;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述：选择订单状态页面
 *
 */

public class OrderStateListActivity extends BaseActivity {
    /**
     * Intent key for the order type. It is required, and its value selects which of the three
     * state lists is shown.
     */
    public static final String EXTR_ORDER_TYPE = "OrderStateListActivity.EXTR_ORDER_TYPE";
    /**
     * Intent key used both for the incoming current selection and for the returned chosen
     * OrderBean.
     */
    public static final String EXTR_ORDER_CODE_ENTITY = "OrderStateListActivity.EXTR_ORDER_CODE_ENTITY";
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.rv_order_state_list)
    RecyclerView mRvOrderStateList;
    @BindView(R.id.refresh_choose_orderState)
    SwipeRefreshLayout mRefreshChooseOrderState;

    private OrderListApiService orderListApi;
    private OrderStateAdapter stateAdapter;
    /**
     * Replaced by the intent's type in parseIntent, which throws when that type is missing.
     */
    private String orderType = OrderSearchEntity.ALL_TYPE;
    private OrderStateMsg.DataBean.OrderBean selectedOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        // Runs before the layout is set, so a missing order type fails the screen before any view
        // is built.
        parseIntent(getIntent());
        setContentView(R.layout.act_order_state_list);
        ButterKnife.bind(this);
        initViews();
        showLoadingState();
        orderListApi = RetrofitFactory.getOrderInstance().create(OrderListApiService.class);
        // Must run after initViews, because it fills stateAdapter.
        loadCachedOrderStates();
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            String typeExtra = intent.getStringExtra(EXTR_ORDER_TYPE);
            if (TextUtils.isEmpty(typeExtra)) {
                throw new IllegalArgumentException("全部类型-->没有订单状态选择,必须传入对应订单类型!");
            }
            orderType = typeExtra;
            selectedOrder = intent.getParcelableExtra(EXTR_ORDER_CODE_ENTITY);
            if (selectedOrder == null) {
                // A fallback bean so initViews can call getCode without a null check.
                selectedOrder = OrderStateMsg.DataBean.OrderBean.EMPTY_ORDER_BEAN;
            }
        }
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvOrderStateList.setLayoutManager(layoutManager);
        stateAdapter = new OrderStateAdapter(this);
        stateAdapter.setCurrentSelect(selectedOrder.getCode());
        mRvOrderStateList.setAdapter(stateAdapter);
        // Tapping the empty or error layout retries the request.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
                fetchOrderStates();
            }
        });
        //确保RecyclerView和SwipeRefresh的滑动事件不冲突
        mRvOrderStateList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches while a refresh runs, so the list cannot be
                // scrolled during it.
                return mRefreshChooseOrderState.isRefreshing();
            }
        });
        mRefreshChooseOrderState.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetView();
                fetchOrderStates();
            }
        });
    }


    private void loadCachedOrderStates() {
        //读取缓存,并且展示缓存UI
        OrderStateMsg cacheInfo = SingleInstanceUtils.getGsonInstance().fromJson(FengCheAppLike.getMemoryData("ORDER_STATE_MEMERY_CACHE_KEY", ""), OrderStateMsg.class);
        if (cacheInfo != null && cacheInfo.getData() != null) {
            // Only these three type strings choose a list. Any other type leaves the adapter
            // unchanged but still hides the empty layout.
            if (orderType.equals("fengche_offline_order")) {
                stateAdapter.setDataList(cacheInfo.getData().getFengcheOfflineOrder());
            } else if (orderType.equals("straight_pay_order")) {
                stateAdapter.setDataList(cacheInfo.getData().getStraightPayOrder());
            } else if (orderType.equals("leasing_order")) {
                stateAdapter.setDataList(cacheInfo.getData().getLeasingOrder());
            }
            hideEmptyState();
        }
        //请求网络
        fetchOrderStates();
    }

    private void fetchOrderStates() {
        orderListApi.getOrderStatus().enqueue(new retrofit2.Callback<StandRespI<OrderStateMsg.DataBean>>() {
            @Override
            public void onResponse(Call<StandRespI<OrderStateMsg.DataBean>> call, Response<StandRespI<OrderStateMsg.DataBean>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    // The answer's body ({"data": ...}) is kept under the key that
                    // loadCachedOrderStates later reads back as OrderStateMsg.
                    FengCheAppLike.putMemoryData("ORDER_STATE_MEMERY_CACHE_KEY", SingleInstanceUtils.getGsonInstance().toJson(response.body()));
                    // With no data, the empty layout is shown and any list already on screen is
                    // left as it is.
                    if (response.body().getData() != null) {
                        //刷新列表
                        if (orderType.equals("fengche_offline_order")) {
                            stateAdapter.setDataList(response.body().getData().getFengcheOfflineOrder());
                        } else if (orderType.equals("straight_pay_order")) {
                            stateAdapter.setDataList(response.body().getData().getStraightPayOrder());
                        } else if (orderType.equals("leasing_order")) {
                            stateAdapter.setDataList(response.body().getData().getLeasingOrder());
                        }
                        //隐藏空Layout
                        hideEmptyState();
                    } else {
                        showEmptyState();
                    }
                } else {
                    // A server error shows the error layout. Tapping it, or pulling to refresh,
                    // calls fetchOrderStates again.
                    showErrorState();
                    ErrorHandler.commonError(OrderStateListActivity.this, error);
                }
                // Ends the pull-to-refresh spinner for data, empty and error results alike.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<StandRespI<OrderStateMsg.DataBean>> call, Throwable t) {
                // A transport failure shows the error layout and stops the spinner through
                // onNetError.
                onNetError();
                ErrorHandler.commonError(OrderStateListActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Does nothing. It is called before each refetch from the empty layout or pull-to-refresh.
     */
    private void resetView() {
    }

    private void showEmptyState() {
        // The null checks keep these helpers from failing if a callback arrives while the bound
        // view field is null.
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty();
        }
    }

    private void hideEmptyState() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    private void showLoadingState() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    private void showErrorState() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void stopRefresh() {
        if (mRefreshChooseOrderState != null) {
            mRefreshChooseOrderState.setRefreshing(false);
        }
    }

    @Override
    public void onNetError() {
        showErrorState();
        stopRefresh();
    }

    /**
     * greenrobot EventBus delivers this by its onEvent name, and only while the activity is
     * registered. Both the old and new positions are refreshed so both rows rebind their selected
     * state.
     */
    public void onEvent(final OrderStateAdapter.SelectOrderStateEvent event) {
        //刷新item
        stateAdapter.setSelectPosition(event.getClickPosition());
        stateAdapter.notifyItemChanged(event.getOldSelectPosition());
        stateAdapter.notifyItemChanged(event.getClickPosition());
        //延迟结束界面,单纯让item动画展示出来
        mEmptyLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra(EXTR_ORDER_CODE_ENTITY, event.getOrderBean());
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 300);

    }

    @Override
    public void onStart() {
        // Registration matches the unregister in onStop, so events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
