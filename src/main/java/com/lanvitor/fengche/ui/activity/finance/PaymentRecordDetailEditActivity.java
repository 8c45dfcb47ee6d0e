/*
 * Edit screen whose title carries a 保存 label. onCreate sets that title before inflating
 * activity_payment_record_detail_edit, then runs initViews and loadData in that order.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 付款记录编辑界面
 */
public class PaymentRecordDetailEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_payment_record_detail_edit);
        initViews();
        loadData();
    }

    @Override
    protected void submit() {
        super.submit();
    }

    private void initViews() {
    }

    private void loadData() {

    }
}
