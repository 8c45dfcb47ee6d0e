package com.fenvetix.cashier.ui.phone.common;

import android.content.Intent;
import android.os.Bundle;

import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.phone.entrance.MainEntranceActivity;

/**
 * The business menu of merchants of the other channel type: it is the main entrance's menu, so
 * this opens that screen with the same request.
 */
public class BusinessEntranceActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        i.setClass(this, MainEntranceActivity.class);
        startActivity(i);
        finish();
    }
}
