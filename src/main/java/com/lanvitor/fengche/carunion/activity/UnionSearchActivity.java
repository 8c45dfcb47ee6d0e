package com.lanvitor.fengche.carunion.activity;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 联盟搜索. Opened from adding a partner and from the search results; takes no extras.
 */
public class UnionSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("搜索");
        setContentView(R.layout.act_union_search);
    }
}
