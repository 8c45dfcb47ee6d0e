/*
 * Hosts the activity_receipt_record_detail layout on a BaseActivity without any title setup.
 * onCreate inflates it, then calls initViews and afterwards loadData.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 收款记录详情界面
 */
public class ReceiptRecordDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_record_detail);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
