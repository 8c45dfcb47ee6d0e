/*
 * Activity that shows the cost detail layout after calling enableNormalTitle with 保存, and passes
 * its submit action straight to the base activity.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

public class CostDetailActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.activity_cost_detail);
        // Runs after setContentView so the layout's views already exist.
        initViews();
        initData();
    }

    @Override
    protected void submit() {
        super.submit();
    }

    private void initViews() {

    }

    private void initData() {

    }
}
