package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.fengche.R;

/**
 * 待办事项 (reminder library). Extras: "position" (the item to open) and "tab_type" (0 sales and
 * appraisal tabs, 1 sales only, 2 appraisal only), set by the jump utilities from the permissions.
 */
public class UntreatedActivity extends BaseActivity {
    protected int position;
    protected int tabType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("待办事项");
        setContentView(R.layout.reminder_activity_untreated);
        position = getIntent().getIntExtra("position", 0);
        tabType = getIntent().getIntExtra("tab_type", 0);
        ((TextView) findViewById(R.id.reminder_untreated_info)).setText("position: " + position + ", tab_type: " + tabType);
    }
}
