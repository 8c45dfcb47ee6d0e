package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.SaleOtherFeeEditAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

import java.util.List;

/**
 * Edits the other fees of a car booking (one amount per fee, and a remark). The booking passes
 * its order under "saleOrderInfo"; saving gives it back with the fees and remark changed, and
 * under "OTHER_CHARGE_PARAM_COUNT" how many fees have an amount.
 */
public class OtherChargeActivity extends FCBaseActivity {

    public static final String SALE_ORDER_INFO = "saleOrderInfo";
    public static final String OTHER_CHARGE_PARAM_COUNT = "OTHER_CHARGE_PARAM_COUNT";

    private SaleOrderDetail.OrderVOBean orderVO;
    private SaleOtherFeeEditAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.ordermodule_activity_other_charge);
        orderVO = getIntent().getParcelableExtra(SALE_ORDER_INFO);
        if (orderVO == null) {
            orderVO = new SaleOrderDetail.OrderVOBean();
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_other_charge);
        adapter = new SaleOtherFeeEditAdapter(orderVO);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.tv_other_charge_save).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        }));
    }

    private void save() {
        List<SaleOrderDetail.OrderVOBean.IncomeDetailBeen> incomes = adapter.getIncomeDetailBeen();
        int count = 0;
        if (incomes != null) {
            for (SaleOrderDetail.OrderVOBean.IncomeDetailBeen income : incomes) {
                if (!TextUtils.isEmpty(income.getAmount())) {
                    count++;
                }
            }
        }
        orderVO.setCarCostIncomeDetailBeen(incomes);
        orderVO.setOtherRemark(adapter.getRemark());
        Intent data = new Intent();
        data.putExtra(SALE_ORDER_INFO, orderVO);
        data.putExtra(OTHER_CHARGE_PARAM_COUNT, count);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
