/*
 * Hosts the activity_receipt_record layout on a BaseActivity with no title configuration of its
 * own. onCreate inflates it, then calls initViews before loadData.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 收款记录界面
 */
public class ReceiptRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_record);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
