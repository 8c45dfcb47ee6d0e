package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandSCallback;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SelectShopAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.ISelectShopApi;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.SelectShopEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.ShopVO;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Picks the shop whose orders the order list shows, from the shops of the account (grouped by
 * initial). The caller passes the current shop under "store_id"; the picked one comes back under
 * "store_id" and "store_name".
 */
public class ShopSelectActivity extends FCBaseActivity {

    public static final String STORE_ID = "store_id";
    public static final String STORE_NAME = "store_name";

    private SelectShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.orderlist_activity_shop_select);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_shop_select);
        adapter = new SelectShopAdapter(this, getIntent().getStringExtra(STORE_ID));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        EventBus.getDefault().register(this);
        loadShops();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void loadShops() {
        OrderRetrofitFactory.getDefault().create(ISelectShopApi.class).getShopList()
                .enqueue(new StandSCallback<List<ShopVO>>() {
                    @Override
                    protected void onSuccess(List<ShopVO> data) {
                        if (data != null) {
                            adapter.addItems(data);
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        BasicToast.toast(ShopSelectActivity.this, "店铺加载失败");
                    }
                });
    }

    /** A shop of the list was tapped: it is the result. */
    public void onEventMainThread(SelectShopEvent event) {
        ShopVO shop = event.getShop();
        Intent data = new Intent();
        data.putExtra(STORE_ID, shop.getStore());
        data.putExtra(STORE_NAME, shop.getStoreName());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
