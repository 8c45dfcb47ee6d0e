/*
 * Lists the recorded actions of one order, fetched from the server using the order id passed in
 * the intent. onCreate binds the views and wires the list, pull-to-refresh and tap-to-retry on the
 * empty layout to loadActions, then creates the API and runs the first load. The empty layout
 * serves as the loading, empty and error display, and each request outcome switches it and stops
 * the refresh spinner.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OrderOperationRecordAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderDefaultApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderAction;

import java.util.List;

/**
 * 订单操作记录 页面
 */
public class OrderOperationRecordActivity extends FCBaseActivity {

    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private OrderOperationRecordAdapter adapter;
    private LinearLayoutManager layoutManager;

    private String orderId;
    private OrderDefaultApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.ordermodule_activity_order_operation_record);
        ButterKnife.bind(this);

        // Read under the plain key "order_id", so the caller must put the id under exactly that
        // key.
        orderId = getIntent().getStringExtra("order_id");

        adapter = new OrderOperationRecordAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        emptyLayout.showLoading();
        // Returning true while a refresh runs consumes every touch on the list, so it cannot be
        // scrolled or tapped until the spinner stops.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return swipeRefreshLayout.isRefreshing();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadActions();
            }
        });

        // Tapping the empty layout, for example in its error state, starts the same request as a
        // pull-to-refresh.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadActions();
            }
        });

        emptyLayout.showLoading();
        // The API must exist before loadActions, which uses it on every call, including calls from
        // the listeners set above.
        api = OrderRetrofitFactory.getOrderInstance().create(OrderDefaultApi.class);
        loadActions();
    }

    private void loadActions() {
        api.getOrderActions(orderId).enqueue(new StandCallback<List<OrderAction>>() {
            @Override
            protected void onSuccess(List<OrderAction> actions) {
                swipeRefreshLayout.setRefreshing(false);
                showActions(actions);
            }

            protected void showActions(List<OrderAction> actions) {
                // Both null and zero-size lists count as empty; for example, a response with three
                // actions hides the overlay and passes all three to addActions.
                if (actions != null && actions.size() > 0) {
                    emptyLayout.hide();
                    adapter.addActions(actions);
                } else {
                    emptyLayout.showEmpty();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                // A failure both shows the error state on this page and opens the "errorHandler"
                // route with parameters built from the error.
                showErrorState();
                Router.start(OrderOperationRecordActivity.this, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
            }
        });
    }

    private void showErrorState() {
        // The null checks cover the case where unbinding has already cleared the bound views
        // before the callback runs.
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
