/*
 * Hosts a GroupFragment in the layout container and forwards child-screen results to it. onCreate
 * reuses a fragment already attached to the container, or adds a new one. A CHOOSE_SHOPS result
 * passes the chosen shops string to the fragment, and a CHOOSE_DATAS result makes it reset its
 * labels. A network error dismisses the shared loading dialog.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.ui.fragment.report.GroupFragment;

public class ReportGroupActivity extends BaseActivity {
    public FCLoadingDialog mLoadingDialog;

    @BindView(R.id.layout)
    FrameLayout layout;

    /**
     * Request codes checked in onActivityResult. CHOOSE_DATAS has the same value, 2, as
     * ReportActivity.CHOOSE_DATAS.
     */
    public final static int CHOOSE_SHOPS = 1;
    public final static int CHOOSE_DATAS = 2;
    private GroupFragment groupFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        enableNormalTitle();

        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        mLoadingDialog = new FCLoadingDialog(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager has already restored the fragment
        // in R.id.layout, so it is reused rather than stacked with a second copy.
        groupFragment = (GroupFragment) fragmentManager.findFragmentById(R.id.layout);
        if (groupFragment == null) {
            groupFragment = new GroupFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.layout, groupFragment);
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onNetError() {
        // The null check covers an error reported before onCreate has created the dialog.
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }


    private void applySelectedShops(String selectedShops) {
        groupFragment.setSelectShops(selectedShops);
    }

    private void resetSelectedLabel() {
        groupFragment.resetSelectdLabel();
    }


    @Override
    public void onActivityResult(int requestCode , int resultCode , Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case CHOOSE_SHOPS:
                    // The shops selection arrives as a single string extra named "shops" and is
                    // handed to the fragment unchanged.
                    String selectdShops = data.getStringExtra("shops");
                    applySelectedShops(selectdShops);
                    break;
                case CHOOSE_DATAS:
                    resetSelectedLabel();
                    break;
                default:
                    break;
            }
        }
    }
}
