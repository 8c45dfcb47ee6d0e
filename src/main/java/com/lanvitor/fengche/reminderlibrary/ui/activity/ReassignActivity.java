/*
 * Lets the user pick customers from an overdue-visit list and then go on to choose a seller for
 * them. The fragment is built for the sale id from the intent and found again by tag after
 * recreation, so visitFragment is set in both cases. The activity listens on the default EventBus
 * only between onStart and onStop, so selection changes update the title only while it is started.
 * Submit reads the current selection from the fragment.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.OutDateVisitCustomerAdapter;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit.OutDateVisitFragment;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class ReassignActivity extends BaseActivity {
    public static final String EXT_SALE_ID = "ext_sale_id";

    private OutDateVisitFragment visitFragment;
    private String saleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("下一步");
        setContentView(R.layout.reminder_act_reassign_saler);

        saleId = getIntent().getStringExtra(EXT_SALE_ID);
        loadFragment(saleId, savedInstanceState);
    }

    private void loadFragment(String saleId, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The two boolean flags are passed as true, false here; UntreatedVisitActivity passes
            // them the other way round.
            visitFragment = OutDateVisitFragment.newInstance(saleId, true, false);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.root_fragment_container, visitFragment, "OutDateVisitFragment")
                .commit();
        } else {
            visitFragment = (OutDateVisitFragment) getSupportFragmentManager().findFragmentByTag("OutDateVisitFragment");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选中客户数量变化时更新标题
     */
    public void onEvent(OutDateVisitCustomerAdapter.CheckChangeEvent checkChangeEvent) {
        // For example, a checkCount of 3 gives the title "已选择3名客户".
        mTitle.setText(String.format(Locale.CHINA, "已选择%d名客户", checkChangeEvent.checkCount));
    }

    @Override
    protected void submit() {
        super.submit();
        // With nothing selected, only a toast is shown and no navigation happens.
        if (visitFragment.getTotalSelectedCount() > 0) {
            // Hands the fragment's selected users to the seller-selection route with request code
            // 1.
            RouteUtil.toSellerSelect(this, visitFragment.getSelectedUsers(), 1);
        } else {
            FCToast.toast(this, "请选择客户", 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
