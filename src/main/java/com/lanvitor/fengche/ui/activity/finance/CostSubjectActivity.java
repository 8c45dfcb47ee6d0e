/*
 * Activity that sets the cost subject layout and then runs its view and data setup hooks, in that
 * order, with no title setup of its own.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

public class CostSubjectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_subject);
        initViews();
        initData();
    }

    private void initViews() {

    }

    private void initData() {

    }

}
