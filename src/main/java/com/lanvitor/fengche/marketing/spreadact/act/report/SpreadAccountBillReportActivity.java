/*
 * Shows the account bill report screen using the standard title bar and its layout; it has no
 * logic of its own.
 */
package com.lanvitor.fengche.marketing.spreadact.act.report;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

public class SpreadAccountBillReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_spread_account_bill_report);
    }
}
