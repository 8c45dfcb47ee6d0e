package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 整备列表. Optional string extras (from PrepareListRev): STATUS_CAR_CODE, STATUS_PREPARE_CODE,
 * STATUS_OVER_DUE_CODE, APPRAISER_ID, APPRAISER_NAME, from.
 */
public class PrepareListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("整备");
        setContentView(R.layout.act_prepare_list);
        Intent intent = getIntent();
        StringBuilder info = new StringBuilder();
        for (String key : new String[]{"STATUS_CAR_CODE", "STATUS_PREPARE_CODE", "STATUS_OVER_DUE_CODE",
                "APPRAISER_ID", "APPRAISER_NAME", "from"}) {
            String value = intent.getStringExtra(key);
            if (value != null) {
                info.append(key).append(": ").append(value).append('\n');
            }
        }
        ((TextView) findViewById(R.id.prepare_list_info)).setText(info);
    }
}
