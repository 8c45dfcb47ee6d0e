/*
 * Hosts a GroupFragment in the report layout and forwards the results of the shop-selection and
 * data-selection screens to it. onCreate reuses a fragment that the fragment manager restored, or
 * adds a new one. onActivityResult acts only on RESULT_OK: for CHOOSE_SHOPS it passes the "shops"
 * string to the fragment, and for CHOOSE_DATAS it asks the fragment to reset its selected label.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.base.FCBaseActivity;

public class ReportGroupActivity extends FCBaseActivity {
    /**
     * Request codes matched in onActivityResult; results that arrive under any other code are
     * ignored.
     */
    public static final int CHOOSE_SHOPS = 1;
    public static final int CHOOSE_DATAS = 2;

    @BindView(R2.id.layout_2)
    FrameLayout layoutContainer;

    private GroupFragment groupFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle();
        setContentView(R.layout.reportform_activity_report);
        ButterKnife.bind(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        groupFragment = (GroupFragment) fragmentManager.findFragmentById(R.id.layout);
        if (groupFragment == null) {
            groupFragment = new GroupFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added only when no fragment was restored from saved state.
            transaction.add(R.id.layout, groupFragment);
            // commitAllowingStateLoss does not throw if the activity's state was already saved,
            // but the addition can then be lost.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Hands the selection string, such as the bracketed quoted list that SelectShopsActivity
     * returns, straight to the fragment.
     */
    private void applySelectedShops(String selected) {
        groupFragment.setSelectShops(selected);

    }

    private void resetSelectedLabel() {
        groupFragment.resetSelectdLabel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the fragment unchanged. For CHOOSE_SHOPS the result
        // intent must be present because it is read without a null check.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_SHOPS) {
                applySelectedShops(data.getStringExtra("shops"));
            } else if (requestCode == CHOOSE_DATAS) {
                resetSelectedLabel();
            }
        }
    }
}
