/*
 * Shows the car series that the logged-in store can order from, and hides the title bar's submit
 * button until the presenter reports that the store does consignment. onCreate sets the title,
 * inflates the layout, attaches a new presenter, binds views, wires the list and then fires two
 * independent requests: consignment state and the series list. The presenter answers through the
 * View methods below, switching the empty layout between loading, error, empty and hidden, and
 * pushing rows into the adapter. Pull-to-refresh and tapping the empty layout both re-run the
 * series request; submit opens the replace-sale car list.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.workbench.FastSeriesModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.ui.activity.findcar.replacesale.ReplaceSaleCarListActivity;

import java.util.List;

/**
 * 选择车系的 Activity
 */

public class FastOrderSelectSeriesActivity extends BaseActivity implements FastOrderSelectSeriesContract.View {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private FastOrderSelectSeriesContract.Presenter presenter;

    private FastOrderSelectSeriesAdapter seriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntent(getIntent());
        setupTitleBar();

        setContentView(R.layout.act_fast_select_series);

        // The presenter is attached before views are bound, but its first request is only issued
        // after initViews, so no callback can reach unbound views from this path.
        presenter = createPresenter();
        presenter.attachView(this);

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // initViews in turn needs the bound fields.
        ButterKnife.bind(this);

        initViews();
        // Both requests run concurrently and may finish in either order; the loading state is
        // shown just before the series request, whose response or failure replaces it.
        loadConsignmentState();
        showLoading();
        loadSeriesData();
    }

    private void loadConsignmentState() {
        // The store id comes from the current login info and is the same value the presenter sends
        // for the series request.
        presenter.getIsConsignmentShop(AccountInfoManager.getLoginInfoWithExitAction().getStore());
    }

    private void handleIntent(Intent intent) {

    }

    private void setupTitleBar() {
        enableNormalTitle("我要申请");
        // Hidden by default; only showReplaceActionBar, called when the consignment state is 1,
        // makes it visible.
        mTitleSubmit.setVisibility(View.GONE);
    }

    @Override
    protected void submit() {
        // Reachable only while the submit button is visible, that is, after a consignment state of
        // 1.
        goToReplaceSaleCarList();
    }

    private void goToReplaceSaleCarList() {
        startActivity(new Intent(this, ReplaceSaleCarListActivity.class));
    }

    private void initViews() {
        seriesAdapter = new FastOrderSelectSeriesAdapter(this);
        mRecyclerView.setAdapter(seriesAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Returning true consumes every touch while a refresh is running, so the list can't be
        // scrolled or its rows tapped until cancelRefreshing stops the indicator.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipeRefreshLayout.isRefreshing();
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {

            }
        }));

        // The presenter turns the indicator off through cancelRefreshing once an HTTP response
        // arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSeriesData();
            }
        });

        // Acts as retry: the empty and error states both reload the series list on tap.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSeriesData();
            }
        });
    }

    private void loadSeriesData() {
        presenter.loadSeriesDataFromNet();
    }

    @Override
    protected void onDestroy() {
        // Detaching first lets the presenter's isViewAttached checks drop responses that arrive
        // while or after the Activity is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showError() {
        // The null checks skip the update whenever the bound view field is not set.
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void cancelRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleError(ResponseError t) {
        ErrorHandler.commonError(this, t);
    }

    @Override
    public void showReplaceActionBar() {
        mTitleSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNormalActionBar() {
        mTitleSubmit.setVisibility(View.GONE);
    }

    @Override
    public void setSeriesListDataToView(List<FastSeriesModel.SerieslistBean> data) {
        // The adapter copies the list into its own storage and redraws every row.
        seriesAdapter.setFastSeriesDataList(data);
    }

    @Override
    public void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showCarEmpty("暂无车辆");
        }
    }

    @Override
    public void emptyHide() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public FastOrderSelectSeriesContract.Presenter createPresenter() {
        return new FastOrderSelectSeriesPresenter();
    }
}
