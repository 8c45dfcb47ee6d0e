/*
 * Opens the account bill screen with the normal title bar; the act_spread_account_bill layout
 * supplies all of its content.
 */
package com.lanvitor.fengche.marketing.spreadact.act.bill;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

public class SpreadAccountBillActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.act_spread_account_bill);
  }
}
