/*
 * Screen that lists car models with lease prices for a series picked earlier, built on a
 * view/presenter contract. onCreate needs a FastModlePriceModelHeader in the intent; without it
 * the screen shows a toast and finishes before any layout is set. Otherwise it binds the views,
 * shows the loading state and asks the presenter for data. The contract's View methods switch
 * between the empty, error and hidden states, stop the refresh spinner, report a ResponseError and
 * pass the price list to the adapter. Pull-to-refresh and taps on the empty layout request the
 * models again from the network.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;
import com.lanvitor.fengche.model.workbench.FastModlePriceModelHeader;

import java.util.List;

public class FastSelectModelActivity extends BaseActivity implements FastSelectModelContract.View {
    /**
     * Key of the parcelable header extra that readHeaderInfo requires.
     */
    public static final String EXTRA_SERIES_HEADER_INFO = "FastSelectModelActivity.EXTRA_SERIES_HEADER_INFO";
    public static final String MEMERY_CACHE_MODEL_PRICE = "FastSelectModelActivity.MEMERY_CACHE_MODEL_PRICE";

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private FastModlePriceModelHeader headerInfo;
    private FastSelectModelContract.Presenter presenter;
    private FastSelectModelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before the header check, so detachView in
        // onDestroy still has an attached presenter when the screen finishes early.
        presenter = createPresenter();
        presenter.attachView(this);
        // The return skips layout and binding entirely, which leaves the bound view fields null.
        if (!readHeaderInfo(getIntent())) {
            finish();
            return;
        }
        setupTitle();
        // The content view has to be set before ButterKnife.bind, which looks the views up inside
        // it.
        setContentView(R.layout.act_fast_select_model);
        ButterKnife.bind(this);
        initViews();
        // The loading state stays until one of the state methods replaces it.
        showLoading();
        loadData2();
    }

    private void setupTitle() {
        enableNormalTitle();
    }

    private boolean readHeaderInfo(Intent intent) {
        // Stays false, so a null intent makes the screen finish.
        boolean headNonNull = false;
        if (intent != null) {
            headerInfo = intent.getParcelableExtra(EXTRA_SERIES_HEADER_INFO);
            // A missing extra gives null; the user gets a prompt and the method returns false.
            if (headerInfo == null) {
                FCToast.toast(this, "请重新选择车系", 0, 0);
            }
            return headerInfo != null;
        }
        return headNonNull;
    }

    private void initViews() {
        adapter = new FastSelectModelAdapter(this);
        // The header is set before any price data arrives.
        adapter.setHeaderInfo(headerInfo);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true swallows touches while a refresh is running, so the list can't be
                // scrolled or tapped during it.
                return mSwipeRefreshLayout.isRefreshing();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshModels();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshModels();
            }
        });
    }

    private void loadData2() {
        // The first load makes two presenter calls, while refreshModels repeats only the network
        // call, with the same series code and an empty second argument.
        presenter.loadData(headerInfo.getHeaderSeriesCode());
        presenter.loadModelDataFromNet(headerInfo.getHeaderSeriesCode(), "");
    }

    private void refreshModels() {
        presenter.loadModelDataFromNet(headerInfo.getHeaderSeriesCode(), "");
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so that it drops this view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public FastSelectModelContract.Presenter createPresenter() {
        return new FastSelectModelPresenter();
    }

    @Override
    public void showError() {
        // The state methods check for null because the views stay unbound when onCreate finished
        // early.
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty();
        }
    }

    @Override
    public void emptyHide() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void cancelRefreshing() {
        // Same null guard, for the case where the views were never bound.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleError(ResponseError e) {
        ErrorHandler.commonError(this, e);
    }

    @Override
    public void setModelListDataToView(List<FastModlePriceModel> priceModelList) {
        // This replaces the adapter's list and relies on initViews having created the adapter.
        adapter.setPriceModelList(priceModelList);

    }

}
