/*
 * Shows one broker's orders in a swipe-to-refresh list backed by an empty, loading and error
 * layout. A BrokerOrderSearchModel passed under SEARCH_MODEL gives the name for the title, plus
 * the user id, user type and date range sent with every load. The presenter is created and
 * attached first and detached in onDestroy; in between it drives the screen through the View
 * callbacks. The first setOrderList builds the adapter, later calls replace its contents, and
 * addOrderList appends further pages.
 */
package com.lanvitor.fengche.marketing.allperson.brokerorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.allperson.widget.AssignItemDecoration;
import com.lanvitor.fengche.model.marketing.allperson.BrokerOrderModel;

import java.util.List;

import unnamed.BrokerOrderAdapter;
import unnamed.BrokerOrderPresenter;

public class BrokerOrderActivity extends BaseActivity implements BrokerOrderContract.View {

    /**
     * Intent extra key under which callers put the BrokerOrderSearchModel.
     */
    public static final String SEARCH_MODEL = "BrokerOrderActivity.SEARCH_MODEL";

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sr_refreshing)
    SwipeRefreshLayout mSrRefreshing;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private BrokerOrderSearchModel searchModel;
    private BrokerOrderContract.Presenter presenter;

    private BrokerOrderAdapter adapter;
    private AssignItemDecoration itemDecoration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before updateTitle, which reads searchModel.
        initPresenterAndModel(getIntent());

        updateTitle();
        enableNormalTitle();
        setContentView(R.layout.act_broker_order_list);
        ButterKnife.bind(this);

        bindListeners();
        loadOrders();

    }

    private void updateTitle() {
        // A name such as X becomes the title "X的订单".
        mTitle.setText(StringsUtil.localFormat("%s的订单", searchModel.getName()));
    }

    private void loadOrders() {
        // Initial load; pulling to refresh and tapping the empty or error layout call
        // reloadOrderList with the same four criteria.
        presenter.loadOrderList(searchModel.getUserId(), searchModel.getUserType(), searchModel.getStartDate(), searchModel.getEndDate());
    }

    private void initPresenterAndModel(Intent intent) {
        presenter = createPresenter();
        presenter.attachView(this);

        if (null != intent) {
            // A missing extra gives an empty model, so the name and every criterion are null.
            searchModel = intent.getParcelableExtra(SEARCH_MODEL);
            if (null == searchModel) {
                searchModel = new BrokerOrderSearchModel();
            }
        }
    }

    private void bindListeners() {
        mSrRefreshing.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.reloadOrderList(searchModel.getUserId(), searchModel.getUserType(), searchModel.getStartDate(), searchModel.getEndDate());
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reloadOrderList(searchModel.getUserId(), searchModel.getUserType(), searchModel.getStartDate(), searchModel.getEndDate());
            }
        });
    }

    @Override
    public BrokerOrderContract.Presenter createPresenter() {
        return new BrokerOrderPresenter();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy; presenter is null only if onCreate never reached
        // initPresenterAndModel.
        if (null != presenter) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Each view callback does nothing when its view is null, and the refresh calls change the
     * spinner only when its state differs.
     */
    @Override
    public void showRefreshing() {
        if (null != mSrRefreshing && !mSrRefreshing.isRefreshing()) {
            mSrRefreshing.setRefreshing(true);
        }
    }

    @Override
    public void cancelRefreshing() {
        if (null != mSrRefreshing && mSrRefreshing.isRefreshing()) {
            mSrRefreshing.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyView() {
        if (null != mEmptyLayout) {
            mEmptyLayout.showEmpty();
        }
    }

    @Override
    public void showError() {
        if (null != mEmptyLayout) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void showLoading() {
        if (null != mEmptyLayout) {
            mEmptyLayout.showLoading();
        }
    }

    @Override
    public void hideEmptyView() {
        if (null != mEmptyLayout) {
            mEmptyLayout.hide();
        }
    }

    @Override
    public void handleError(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void setOrderList(List<BrokerOrderModel> data) {
        // The first result creates the adapter, layout manager and decoration; the itemDecoration
        // check keeps the decoration from being added twice.
        if (null == adapter) {
            adapter = new BrokerOrderAdapter(this, data);
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            if (null == itemDecoration) {
                itemDecoration = new AssignItemDecoration(this, R.dimen.fc_dimen_16, 0);
                mRvList.addItemDecoration(itemDecoration);
            }
            mRvList.setAdapter(adapter);
        } else {
            // Later results clear and refill the list returned by getData, then redraw every row.
            adapter.getData().clear();
            adapter.getData().addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addOrderList(List<BrokerOrderModel> data) {
        // Pages that arrive before any setOrderList are dropped, since there is no adapter yet.
        if (null != adapter) {
            adapter.onLoadMoreSucess(data);
        }
    }
}
