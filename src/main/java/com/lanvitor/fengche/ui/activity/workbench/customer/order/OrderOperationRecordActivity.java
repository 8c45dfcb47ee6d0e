/*
 * Shows the recorded actions for one order, identified by the "order_id" intent extra. onCreate
 * binds the views, sets up the list, pull-to-refresh and the empty layout's retry click, creates
 * the order API and starts loadOrderLogs. loadOrderLogs queues an asynchronous request, and its
 * callback updates the list, the empty layout and the refresh spinner. onNetError puts the screen
 * into its error state for both transport failures and error responses.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.OrderOperationRecordAdapter;
import com.lanvitor.fengche.api.order.OrderDefaultApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.order.OrderAction;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderOperationRecordActivity extends BaseActivity {

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private String orderId;
    private OrderOperationRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OrderDefaultApi orderApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_order_operation_record);
        ButterKnife.bind(this);

        // Null when the extra is absent; the value is passed unchanged to getOrderLogs.
        orderId = getIntent().getStringExtra("order_id");
        adapter = new OrderOperationRecordAdapter(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        emptyLayout.showLoading();


        // Consumes touches while a refresh runs, so the list cannot be scrolled during a reload.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return swipeRefreshLayout.isRefreshing();
            }
        });

        //swipe监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrderLogs();
            }
        });

        // Tapping the empty or error layout sends the same request again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadOrderLogs();
            }
        });
        emptyLayout.showLoading();
        // Created before the first loadOrderLogs because that method uses orderApi directly; the
        // refresh and retry listeners can fire only after onCreate returns, when orderApi is
        // already set.
        orderApi = RetrofitFactory.getDefault().create(OrderDefaultApi.class);
        loadOrderLogs();
    }

    private void loadOrderLogs() {

        // addActions replaces the shown actions, so a refresh or retry does not repeat them.
        orderApi.getOrderLogs(orderId)
                .enqueue(new Callback<StandRespI<List<OrderAction>>>() {
                    @Override
                    public void onResponse(Call<StandRespI<List<OrderAction>>> call, Response<StandRespI<List<OrderAction>>> response) {
                        // Stops the spinner on every response, whether it brings data, an empty
                        // list or an error.
                        swipeRefreshLayout.setRefreshing(false);
                        // parseResponse returns null for a successful response and otherwise the
                        // error to report.
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            List<OrderAction> actionList = response.body().getData();
                            // A null data field and a list of size 0 are treated alike, and both
                            // show the empty state.
                            if (actionList != null && actionList.size() != 0) {
                                adapter.addActions(actionList);
                                emptyLayout.hide();
                            } else {
                                emptyLayout.showEmpty();
                            }
                        } else {
                            // A response that parses to an error shows the error layout for retry.
                            onNetError();
                            ErrorHandler.commonError(OrderOperationRecordActivity.this, error);
                        }

                    }

                    @Override
                    public void onFailure(Call<StandRespI<List<OrderAction>>> call, Throwable t) {
                        onNetError();
                        ErrorHandler.commonError(OrderOperationRecordActivity.this, ResponseError.networkError());
                    }
                });
    }

    @Override
    public void onNetError() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

}
