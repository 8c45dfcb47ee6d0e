/*
 * Hosts a NoticeFragment inside notice_parent under the normal title bar; the inherited submit
 * hook is overridden to do nothing.
 */
package com.lanvitor.fengche.dashboard.activity;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.NoticeFragment;

public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_notice);
        // The fragment manager restores the fragment after recreation, so it is only added on
        // first creation, which keeps a fresh instance from replacing the restored one and its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.notice_parent,
                    new NoticeFragment()
            ).commit();
        }
    }

    @Override
    protected void submit() {
    }
}
