/*
 * Hosts a PersonalFragment whose screen is titled according to the boolean "isSale" extra, and
 * tells the fragment to fetch its target again after the target-setting screen returns RESULT_OK.
 * The fragment is reused if the fragment manager restored it, otherwise it is added. The sale flag
 * is pushed to it on each resume.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.FCBaseActivity;

public class ReportPersonalActivity extends FCBaseActivity {
    private PersonalFragment personalFragment;
    /**
     * Read once in onCreate from the launching intent; it defaults to false when the extra is
     * absent.
     */
    private boolean isSale;

    public static final int SET_TARGET = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.reportform_activity_report);
        ButterKnife.bind(this);
        isSale = getIntent().getBooleanExtra("isSale", false);
        // The title is the Chinese for "sales" when the flag is true, and "assessment" otherwise.
        if (isSale) {
            mTitle.setText("销售");
        } else {
            mTitle.setText("评估");
        }

        FragmentManager fm = getSupportFragmentManager();
        personalFragment = (PersonalFragment) fm.findFragmentById(R.id.layout);
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.layout, personalFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the fragment receives the flag each time the activity returns
        // to the foreground and not only once after creation.
        personalFragment.setIsSaler(isSale);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK from the SET_TARGET request triggers the refetch.
            if (requestCode == SET_TARGET && personalFragment != null) {
                personalFragment.needGetTarget();
            }
        }
    }

}
