/*
 * Gives the title a 保存 label through enableNormalTitle, inflates
 * activity_receipt_record_detail_edit, then runs initViews and loadData. submit is not overridden
 * here, so the inherited version applies.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 收款记录编辑界面
 */
public class ReceiptRecordDetailEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_receipt_record_detail_edit);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
