/*
 * Shows the activity_payment_record_detail layout. Unlike the other finance screens, it extends
 * AppCompatActivity directly, so BaseActivity's title helpers are not available. onCreate runs
 * initViews and then loadData.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanvitor.fengche.R;

public class PaymentRecordDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record_detail);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
