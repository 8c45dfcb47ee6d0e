/*
 * Hosts the activity_payment_record layout with no title setup of its own. onCreate inflates it,
 * then calls initViews and afterwards loadData, which keeps view setup ahead of loading.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 付款记录界面
 */
public class PaymentRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
