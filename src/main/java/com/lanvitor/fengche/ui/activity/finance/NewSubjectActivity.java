/*
 * onCreate inflates activity_new_subject on a BaseActivity, then calls initViews and loadData in
 * that order, so view setup always comes before data loading.
 */
package com.lanvitor.fengche.ui.activity.finance;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

public class NewSubjectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_subject);
        initViews();
        loadData();
    }

    private void initViews() {

    }

    private void loadData() {

    }
}
