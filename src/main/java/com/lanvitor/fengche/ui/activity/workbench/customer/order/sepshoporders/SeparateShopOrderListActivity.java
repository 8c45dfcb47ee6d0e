package com.lanvitor.fengche.ui.activity.workbench.customer.order.sepshoporders;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.order.SeparateOrderInfo;
import com.lanvitor.fengche.model.customer.order.SeparateOrderSearchInfo;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.shoporder.ShopOrderListActivity;

import java.util.List;

/**
 * [渠道订单] The shops with their order counts, created in the date range the route gives
 * ("dateCreateBegin", "dateCreateEnd"; none means all). A tap on a shop opens its orders in the
 * shop order list, for the same range.
 */
public class SeparateShopOrderListActivity extends BaseActivity
        implements SeparateShopOrderListContract.View, SeparateShopOrderAdapter.OnShopClickListener {

    /** The shop order list reads the chosen shop and range under this key. */
    public static final String SELECT_SHOP_INFO = "SeparateShopOrderListActivity.SELECT_SHOP_INFO";

    RecyclerView mRecyclerView;
    EmptyLayout  mEmptyLayout;
    private SeparateShopOrderListContract.Presenter presenter;
    private SeparateShopOrderAdapter                adapter;
    private SeparateOrderSearchInfo                 searchInfo;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        enableNormalTitle();
        mTitle.setText(getString(R.string.separate_shop_order_list_title));
        presenter = createPresenter();
        presenter.attachView(this);
        setContentView(R.layout.activity_separate_shop_order_list);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SeparateShopOrderAdapter(this, this);
        mRecyclerView.setAdapter(adapter);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                loadSeparateOrderList();
            }
        });
        showLoading();
        loadSeparateOrderList();
    }

    private void parseIntent(Intent intent) {
        searchInfo = SeparateOrderSearchInfo.newInstance(intent.getStringExtra("dateCreateBegin"),
                intent.getStringExtra("dateCreateEnd"), null);
    }

    private void loadSeparateOrderList() {
        presenter.loadSeparateOrderList(searchInfo.getDateCreateBegin(), searchInfo.getDateCreateEnd());
    }

    @SuppressWarnings("unchecked") @Override public SeparateShopOrderListContract.Presenter createPresenter() {
        return new SeparateShopOrderListPresenter();
    }

    @Override public void onShopClick(SeparateOrderInfo shop) {
        Intent intent = new Intent(this, ShopOrderListActivity.class);
        intent.putExtra("title", shop.getShopName());
        intent.putExtra(SELECT_SHOP_INFO, SeparateOrderSearchInfo.newInstance(searchInfo.getDateCreateBegin(),
                searchInfo.getDateCreateEnd(), shop.getShopCode()));
        startActivity(intent);
    }

    @Override public void showError() {
        mEmptyLayout.showError();
    }

    @Override public void showLoading() {
        mEmptyLayout.showLoading();
    }

    @Override public void showEmpty() {
        mEmptyLayout.showEmpty();
    }

    @Override public void emptyHide() {
        mEmptyLayout.hide();
    }

    @Override public void setListDataToView(List<SeparateOrderInfo> shopList) {
        adapter.setShopList(shopList);
    }

    @Override protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
