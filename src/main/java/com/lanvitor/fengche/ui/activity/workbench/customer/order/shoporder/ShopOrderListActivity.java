/*
 * Shows a paged list of shop orders, filtered by a creation date range and a shop code taken from
 * the launching intent. onCreate reads the intent, sets the title, attaches a presenter, binds the
 * views and places an OrderListFragment. Load requests go to the presenter, which answers through
 * the view methods here. Those methods either fill the fragment's list or switch the EmptyLayout
 * between loading, empty and error states. The delayed-hide Handler and the presenter are both
 * released in onDestroy.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.order.SeparateOrderSearchInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListFragment;

import java.util.List;

/**
 * [门店订单]
 *
 */
public class ShopOrderListActivity
        extends BaseActivity
        implements OrderListFragment.OrderListListener, ShopOrderListContract.View {

    @BindView(R.id.order_list_item_num_txt)
    TextView                     mOrderListItemNumTxt;
    @BindView(R.id.fragment_container_order_list)
    LinearLayout                 mFragmentContainerOrderList;
    @BindView(R.id.empty_layout)
    EmptyLayout                  mEmptyLayout;
    /**
     * Starts empty and is replaced in parseIntent, either by the intent extra or by the string
     * resource fallback.
     */
    private String                        title               = "";
    private ShopOrderListContract.Presenter presenter;
    private OrderListFragment             orderListFragment;
    private SeparateOrderSearchInfo searchInfo;

    private Handler handler = new Handler();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is parsed first because initTitle reads title and every load reads
        // searchInfo.
        parseIntent(getIntent());
        initTitle();
        presenter = createPresenter();
        // The presenter is attached before the fragment is placed, so a load requested once the
        // list exists finds it ready.
        presenter.attachView(this);
        setContentView(R.layout.activity_shop_order_list);
        // ButterKnife looks views up in the content view, so binding must follow setContentView.
        ButterKnife.bind(this);
        initFragment(savedInstanceState);
    }

    private void initFragment(Bundle savedInstanceState) {
        // A fresh start creates the fragment and registers it under the tag OrderListFragment.
        // After recreation the fragment manager has already restored it, so it is looked up by
        // that same tag instead of being added a second time.
        if (savedInstanceState == null) {
            orderListFragment = new OrderListFragment();
            orderListFragment.setOrderListListener(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_order_list, orderListFragment,
                            "OrderListFragment")
                    .commit();
        } else {
            orderListFragment = (OrderListFragment) getSupportFragmentManager().findFragmentByTag(
                    "OrderListFragment");
        }
        // The empty layout covers the list with a loading state until the first page answers.
        showLoading();
    }


    private void initTitle() {
        enableNormalTitle();
        mTitle.setText(title);
    }

    private void parseIntent(Intent intent) {
        if (intent != null) {
            title = intent.getStringExtra("title");
            // A missing or empty title extra falls back to a string resource.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.separator_shop_order);
            }
            searchInfo = intent.getParcelableExtra("SeparateShopOrderListActivity.SELECT_SHOP_INFO");
            // Without a search extra, an empty SeparateOrderSearchInfo is used so that later loads
            // have an object to read their filters from.
            if (searchInfo == null) {
                searchInfo = new SeparateOrderSearchInfo();
            }
        }
    }


    @SuppressWarnings("unchecked") @Override public ShopOrderListContract.Presenter createPresenter() {
        return new ShopOrderListPresenter();
    }

    /**
     * Requests the next page with the same filters; the presenter advances its own page counter.
     */
    @Override public void loadOrderList() {
        presenter.loadOrderDataFromNet(searchInfo.getDateCreateBegin(),searchInfo.getDateCreateEnd(),searchInfo.getShopCode());
    }

    /**
     * Starts over from page one: it shows a reset indicator, zeroes the presenter's page counter,
     * then loads again with the same filters.
     */
    @Override public void reloadNewOrderListData() {
        showResetLoading();
        presenter.resetLoadDataParams();
        presenter.loadOrderDataFromNet(searchInfo.getDateCreateBegin(),searchInfo.getDateCreateEnd(),searchInfo.getShopCode());
    }

    @Override public void showError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override public void showLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    @Override public void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty();
        }
    }

    @Override public void emptyHide() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    @Override public void cancelRefreshing() {
        orderListFragment.cancelRefreshing();
    }

    @Override public void handleError(ResponseError responseError) {
        ErrorHandler.commonError(this, responseError);
    }

    /**
     * Replaces the whole list with a first page, marking items as not clickable before the data is
     * set.
     */
    @Override public void setListDataToView(List<CarOrderEntity> orderNewItemList) {
        orderListFragment.setIsOrderItemClickable(false);
        orderListFragment.setOrderAdapterEntity(orderNewItemList);

    }

    /**
     * Appends a later page below the rows already shown.
     */
    @Override public void addListDataToView(List<CarOrderEntity> orderlist) {
        orderListFragment.addOrderAdapterEntity(orderlist);
    }

    @Override public void enableAdapterLoading(boolean isLoadAll) {
        orderListFragment.enableAdapterLoadingMore(isLoadAll);
    }

    /**
     * Shows the result-count message over the list for 2000 ms. The hide runs through the handler,
     * and onDestroy clears it.
     */
    @Override public void showLoadingResultItem(String message) {
        mOrderListItemNumTxt.setText(message);
        mOrderListItemNumTxt.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                mOrderListItemNumTxt.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override public void showResetLoading() {
        // When the EmptyLayout is covering the screen, its own loading view is used. Otherwise the
        // list's swipe-refresh spinner shows while the existing rows stay visible.
        if (mEmptyLayout != null && mEmptyLayout.getVisibility() == View.VISIBLE) {
            mEmptyLayout.showLoading();
        } else {
            orderListFragment.showSwipeRefreshing();
        }
    }

    @Override protected void onDestroy() {
        // Pending hide callbacks are removed and the presenter is detached, so late timers and
        // responses do not reach the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        presenter.detachView();
        super.onDestroy();
    }
}
