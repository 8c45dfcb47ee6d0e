/*
 * Lets the user pick customers from an OutDateVisitFragment for a given sale id and pass them on
 * to ChooseSalerActivity for reassignment. The fragment is created on first start and found again
 * by its tag after recreation, so submit can query it for the selection. While started, the
 * activity listens on the default EventBus for selection changes and shows the running count in
 * the title.
 */
package com.lanvitor.fengche.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.activity.changesale.ChooseSalerActivity;
import com.lanvitor.fengche.dashboard.adapter.OutDateVisitCustomerAdapter;
import com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit.OutDateVisitFragment;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 重新分配
 */
public class ReassignActivity extends BaseActivity {
    private OutDateVisitFragment visitFragment;
    public static final String EXT_SALE_ID = "ext_sale_id";
    private String saleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle("下一步");
        setContentView(R.layout.act_reassign_saler);

        // The sale id comes from EXT_SALE_ID and is handed to the fragment only when it is first
        // created.
        saleId = getIntent().getStringExtra(EXT_SALE_ID);
        loadFragment(saleId, savedInstanceState);
    }

    private void loadFragment(String saleId, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            visitFragment = OutDateVisitFragment.newInstance(saleId, true, false);
            getSupportFragmentManager().beginTransaction().replace(R.id.root_fragment_container, visitFragment, "OutDateVisitFragment").commit();
        } else {
            visitFragment = (OutDateVisitFragment) getSupportFragmentManager().findFragmentByTag("OutDateVisitFragment");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keep the subscription paired, so
        // events arrive only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(OutDateVisitCustomerAdapter.CheckChangeEvent event) {
        // Locale.CHINA fixes how the count is formatted; for example, 3 checked customers give
        // "已选择3名客户".
        mTitle.setText(String.format(Locale.CHINA, "已选择%d名客户", event.checkCount));
    }

    @Override
    protected void submit() {
        super.submit();
        // An empty selection sends nothing on; the user is prompted to choose customers instead.
        if (visitFragment.getTotalSelectedCount() > 0) {
            ArrayList<String> selectedUsers = visitFragment.getSelectedUsers();
            Intent intent = new Intent(this, ChooseSalerActivity.class);
            intent.putStringArrayListExtra("ext_customer_list", selectedUsers);
            startActivity(intent);
        } else {
            FCToast.toast(this, "请选择客户", 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
