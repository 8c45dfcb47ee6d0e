package com.lanvitor.fengche.carunion.activity;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 车联盟首页 (联盟管理). Opened from the protocol jumps and after adding a partner; takes no extras.
 */
public class UnionManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("车联盟");
        setContentView(R.layout.act_union_manage);
    }
}
