package com.lanvitor.fengche.carunion.activity;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 按地区搜索联盟. Started for a result (request 336) from adding a partner; takes no extras.
 */
public class UnionSearchByLocationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("按地区搜索");
        setContentView(R.layout.act_union_search_by_location);
    }
}
