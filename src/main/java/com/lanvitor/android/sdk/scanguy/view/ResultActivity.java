/*
 * Shows a screen with a plain title whose single text view displays the string passed in the
 * result_string intent extra.
 */
package com.lanvitor.android.sdk.scanguy.view;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

public class ResultActivity extends FCBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.lib_scanguy_act_result);

        TextView tv = (TextView) findViewById(R.id.lib_scanguy_result);
        // A missing extra yields null, which leaves the text view empty.
        tv.setText(getIntent().getStringExtra("result_string"));
    }
}
