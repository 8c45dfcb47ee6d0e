package com.lanvitor.fengche.marketing.spreadact.act.events;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 活动推广申请详情. Extra "ext_event_id": the applied event's id.
 */
public class EventsApplyDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("申请详情");
        setContentView(R.layout.act_events_apply_detail);
        ((TextView) findViewById(R.id.events_apply_detail_info))
                .setText("ext_event_id: " + getIntent().getStringExtra("ext_event_id"));
    }
}
