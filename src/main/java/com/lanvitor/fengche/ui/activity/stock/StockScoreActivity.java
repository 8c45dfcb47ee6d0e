/*
 * Shows the fixed activity_stock_score layout; it reads no intent data and wires up no views.
 */
package com.lanvitor.fengche.ui.activity.stock;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

public class StockScoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_score);
    }
}
