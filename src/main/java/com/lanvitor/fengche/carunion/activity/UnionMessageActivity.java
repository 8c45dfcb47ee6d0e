package com.lanvitor.fengche.carunion.activity;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 车联盟消息中心. Opened from the protocol jumps and the union settings; takes no extras.
 */
public class UnionMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("消息中心");
        setContentView(R.layout.act_union_message);
    }
}
