/*
 * Standalone screen for the personal report, used in sales or assess mode. The mode comes from the
 * boolean "isSale" extra set by ReportActivity. onCreate reuses or adds the PersonalFragment in
 * the layout container. onResume pushes the mode into it each time, and a SET_TARGET result asks
 * it to fetch its target again.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.report.PersonalFragment;

public class ReportPersonalActivity extends BaseActivity {

    private boolean isSale;
    private PersonalFragment personalFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        mTitle.setText("报表");

        // Defaults to false when the extra is absent, so the screen falls back to assess mode.
        isSale = getIntent().getBooleanExtra("isSale",false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment restored into R.id.layout after recreation is kept, avoiding a duplicate on
        // top of it.
        personalFragment = (PersonalFragment) fragmentManager.findFragmentById(R.id.layout);
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.layout,personalFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a restored fragment also receives the mode after recreation.
        personalFragment.setIsSaler(isSale);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Uses ReportActivity's SET_TARGET code, so both screens react to the same result
                // code from the target screen.
                case ReportActivity.SET_TARGET:
                    if (null != personalFragment) {
                        personalFragment.needGetTarget();
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
