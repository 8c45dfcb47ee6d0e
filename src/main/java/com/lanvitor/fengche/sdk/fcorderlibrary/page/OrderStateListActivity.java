/*
 * Lets the user pick one order status for a given order type and returns the chosen status to the
 * caller as an activity result. Statuses arrive as a map from order type to status list. They come
 * from an in-memory JSON cache when it parses, and otherwise from the server, which also refills
 * the cache. The selected type's list gets a shared "不限" entry at its front, and the adapter
 * reports a pick as an EventBus event, which is handled only between onStart and onStop.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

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

import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OrderStateAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderSearchEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单主状态列表选择页面
 */
public class OrderStateListActivity extends FCBaseActivity {
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.refresh_choose_orderState)
    SwipeRefreshLayout mRefreshChooseOrderState;
    @BindView(R2.id.rv_order_state_list)
    RecyclerView mRvOrderStateList;

    /**
     * Default used when the intent carries no type; it is also the key looked up in the status
     * map.
     */
    private String orderType = OrderSearchEntity.ALL_TYPE_DYNAMIC;

    /**
     * Key of the in-memory cache that holds the status map as JSON, so a later opening of this
     * page can skip the request.
     */
    public static final String ORDER_STATE_MEMERY_CACHE_KEY = "ORDER_STATE_MEMERY_CACHE_KEY";
    private OrderStateAdapter adapter;

    private OrderApiService api;
    private OrderStateMsg.OrderBean selectedOrder;

    // order type.
    public static final String EXTR_ORDER_TYPE = "OrderStateListActivity.EXTR_ORDER_TYPE";
    public static final String EXTR_ORDER_CODE_ENTITY = "OrderStateListActivity.EXTR_ORDER_CODE_ENTITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        // Must run before setupList, which reads selectedOrder to mark the current status.
        readIntent(getIntent());
        setContentView(R.layout.orderlist_act_order_state_list);
        ButterKnife.bind(this);
        setupList();
        showLoading();
        // Created before loadStatus because a cache miss goes straight to fetchStatus, which uses
        // it.
        api = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
        loadStatus();
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            final String type = intent.getStringExtra(EXTR_ORDER_TYPE);
            // An empty or missing type only shows a toast; the page keeps the default type and
            // carries on.
            if (!TextUtils.isEmpty(type)) {
                orderType = type;
            } else {
                BasicToast.toast("请重新选择对应订单类型");
            }
            selectedOrder = intent.getParcelableExtra(EXTR_ORDER_CODE_ENTITY);
            // A missing current status falls back to the shared empty bean, so that setupList can
            // still read its code.
            if (selectedOrder == null){
                selectedOrder = OrderStateMsg.OrderBean.EMPTY_ORDER_BEAN;
            }
        }
    }

    private void setupList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvOrderStateList.setLayoutManager(layoutManager);

        adapter = new OrderStateAdapter(this);
        adapter.setCurrentSelect(selectedOrder.getCode());
        mRvOrderStateList.setAdapter(adapter);

        // Tap-to-retry and pull-to-refresh both call fetchStatus directly, so they always go to
        // the server and bypass the cache.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
                fetchStatus();
            }
        });
        mRvOrderStateList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mRefreshChooseOrderState.isRefreshing();
            }
        });
        mRefreshChooseOrderState.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
                fetchStatus();
            }
        });
    }

    private void reload() {
    }

    private void loadStatus() {
        String response = CacheDataUtil.getMemoryData(ORDER_STATE_MEMERY_CACHE_KEY, "");
        Map<String, List<OrderStateMsg.OrderBean>> cacheResponse = SingleInstanceUtils.getGsonInstance().fromJson(response, new TypeToken<Map<String, List<OrderStateMsg.OrderBean>>>() {
        }.getType());
        // When the cached JSON parses into a map, the list is filled from it and no request is
        // made; otherwise the statuses are fetched.
        if (cacheResponse != null) {
            applyStatuses(cacheResponse);
            hideEmpty();
        } else {
            fetchStatus();
        }
    }

    private void fetchStatus() {
        api.getOrderStatus().enqueue(new Callback<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>>() {
            @Override
            public void onResponse(Call<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> call, Response<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    // The cache is written before applyStatuses inserts the "不限" entry into the
                    // same list. The stored JSON therefore holds only the server's statuses, and a
                    // later cache load inserts that entry just once.
                    CacheDataUtil.putMemoryData(ORDER_STATE_MEMERY_CACHE_KEY, SingleInstanceUtils.getGsonInstance().toJson(response.body().getData()));
                    if (response.body().getData() != null) {
                        applyStatuses(response.body().getData());
                        hideEmpty();
                    } else {
                        showEmpty();
                    }
                } else {
                    // Server-side errors show the error state in the empty layout and are routed
                    // to "errorHandler".
                    showError();
                    Router.start(OrderStateListActivity.this, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
                }
                // Runs after every server response, success or error, so a pull-to-refresh always
                // ends here; network failures stop the spinner in handleFailure instead.
                stopRefreshing();
            }

            @Override
            public void onFailure(Call<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> call, Throwable t) {
                handleFailure();
                // Transport failures are wrapped with ResponseError.error_2 so that they take the
                // same "errorHandler" route as server errors.
                Router.start(OrderStateListActivity.this, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.error_2(t))));
            }
        });
    }

    private void applyStatuses(Map<String, List<OrderStateMsg.OrderBean>> statuses) {
        // NO_LIMIT is a single static bean shared by all callers, so its name and code are set
        // here on every call before it is inserted.
        OrderStateMsg.OrderBean.NO_LIMIT.setName("不限");
        OrderStateMsg.OrderBean.NO_LIMIT.setCode("");

        if (statuses == null) {
            return;
        }
        // If the map has no entry for the current order type, the adapter data stays unchanged.
        if (statuses.get(orderType) == null) {
            return;
        }
        // The map's list is changed in place: a server list [A, B] for this type becomes
        // [NO_LIMIT, A, B], and that same list object is given to the adapter.
        statuses.get(orderType).add(0, OrderStateMsg.OrderBean.NO_LIMIT);
        adapter.setDataList(statuses.get(orderType));
    }

    private void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty();
        }
    }

    private void hideEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    private void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    private void showError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void stopRefreshing() {
        if (mRefreshChooseOrderState != null) {
            mRefreshChooseOrderState.setRefreshing(false);
        }
    }

    private void handleFailure() {
        showError();
        stopRefreshing();
    }

    /**
     * EventBus calls this for each SelectOrderStateEvent while the page is registered; it moves
     * the selection and redraws only the old row and the new row.
     */
    public void onEvent(final OrderStateAdapter.SelectOrderStateEvent event) {
        adapter.setSelectPosition(event.getClickPosition());

        adapter.notifyItemChanged(event.getOldSelectPosition());
        adapter.notifyItemChanged(event.getClickPosition());

        // The 300 ms delay lets the new selection be drawn before the result is set and the page
        // closes; the bean from the event becomes the result under EXTR_ORDER_CODE_ENTITY.
        mEmptyLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra(EXTR_ORDER_CODE_ENTITY, event.getOrderBean());
                setResult(RESULT_OK, data);
                finish();
            }
        }, 300);
    }

    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
