package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SaleOtherFeeAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

/**
 * Shows the other fees of a sale order and its remark (read only). Opened through the router with
 * the order under "saleOrderDetail".
 */
public class SaleOrderOtherFeeActivity extends FCBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.ordermodule_activity_sale_order_other_fee);
        SaleOrderDetail detail = getIntent().getParcelableExtra("saleOrderDetail");
        if (detail == null || detail.getOrderVO() == null) {
            finish();
            return;
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_sale_order_other_fee);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SaleOtherFeeAdapter(detail.getOrderVO()));
    }
}
