/*
 * Opens the finance record screen. onCreate sets a search-style back title, labels the title's
 * submit view 筛选 with an up arrow drawn on its right, inflates the layout, and then runs initViews
 * before loadData.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 财务记录界面
 */
public class FinanceRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSearchBack();
        mTitleSubmit.setText("筛选");
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        setContentView(R.layout.activity_finance_record);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
