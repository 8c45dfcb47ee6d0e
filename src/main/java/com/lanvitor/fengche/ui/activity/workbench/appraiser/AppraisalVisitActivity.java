/*
 * Lists the cars with overdue follow-ups for the id passed in the assess_id intent extra, and puts
 * the store name from the title extra into the screen title. onCreate sets up pull-to-refresh, a
 * retry tap on the empty layout and the list. loadUntreatedFollows then fetches the whole list in
 * one request, and every refresh or retry repeats that request and replaces the list. onNetError
 * resets the overlay and the spinner when the base activity's network-error hook is called.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarAdapter;
import com.lanvitor.fengche.api.dashboard.UntreatedApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.Car;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AppraisalVisitActivity extends BaseActivity {
    private CarAdapter adapter;

    private UntreatedApi api;
    /**
     * Read once in onCreate and sent with every request, so refresh and retry always query the
     * same id.
     */
    private String assessId;
    @BindView(R.id.recycler_view_visit) RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipe;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        String storeName = getIntent().getStringExtra("title");
        mTitle.setText(String.format("%s过期未跟进", storeName));
        setContentView(R.layout.activity_appraisal_visit);
        ButterKnife.bind(this);

        assessId = getIntent().getStringExtra("assess_id");

        // Returning true consumes touches while a refresh is running, so the list cannot be
        // scrolled or tapped until the request finishes.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUntreatedFollows();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUntreatedFollows();
            }
        });

        adapter = new CarAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        api = RetrofitFactory.getDefault().create(UntreatedApi.class);
        mEmptyLayout.showLoading();
        loadUntreatedFollows();
    }

    private void loadUntreatedFollows() {

        api.getAssessUntreatFollows(assessId).enqueue(new retrofit2.Callback<StandRespI<List<Car>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<Car>>> call, Response<StandRespI<List<Car>>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    List<Car> items = response.body().getData();
                    // The whole list arrives in one response, so the adapter's load-more progress
                    // row is switched off.
                    adapter.setmEnableProg(false);
                    // setItems replaces the previous content, so repeated refreshes do not
                    // duplicate cars.
                    adapter.setItems(items);
                    if (items.size() == 0) {
                        mEmptyLayout.showCarEmpty();
                    } else {
                        mEmptyLayout.hide();
                    }
                } else {
                    // On an error response the list and the overlay keep their current state; only
                    // the error is reported.
                    ErrorHandler.commonError(AppraisalVisitActivity.this, error);
                }
                // Stops the pull-to-refresh spinner for both successful and error responses.
                mSwipe.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<StandRespI<List<Car>>> call, Throwable t) {
                ErrorHandler.commonError(AppraisalVisitActivity.this, ResponseError.error_2(t));
            }
        });
    }

    /**
     * The null checks cover the case where the bound views have already been cleared when this
     * hook runs.
     */
    @Override public void onNetError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }
}
