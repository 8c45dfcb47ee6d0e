/*
 * Shows a sale's pending overdue return visits in one OutDateVisitFragment and, on submit, opens
 * ReassignActivity for that sale. The "title" extra is read before the title is set up because
 * setupTitle uses it. The fragment is added only on first creation, since the fragment manager
 * restores it afterwards.
 */
package com.lanvitor.fengche.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit.OutDateVisitFragment;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.util.StringsUtil;

/**
 * 待处理
 */
public class UntreatedVisitActivity extends BaseActivity {
    public static final String EXT_SALE_ID = "ext_sale_id";

    private String saleId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle(getIntent());
        setupTitle();
        setContentView(R.layout.act_fragment_container);
        saleId = getIntent().getStringExtra(EXT_SALE_ID);
        addFragment(saleId, savedInstanceState);
    }

    private void setupTitle() {
        // Users holding the change-owner permission get "重新分配" passed to enableNormalTitle;
        // everyone else gets an empty string.
        if (FengCheAppLike.hasPermission("APP-USER_DETAIL-CHANGE_OWNER")) {
            enableNormalTitle("重新分配");
        } else {
            enableNormalTitle("");
        }
        if(!TextUtils.isEmpty(title)){
            mTitle.setText(StringsUtil.localFormat("%s过期未回访", title));
        }
    }

    private void readTitle(Intent intent) {
        if (this.getIntent() != null) {
            title = intent.getStringExtra("title");
        }
    }

    private void addFragment(String saleId, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            OutDateVisitFragment fragment = OutDateVisitFragment.newInstance(saleId, false, true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_fragment_container, fragment, "OutDateVisitFragment").commit();
        }
    }

    @Override
    protected void submit() {
        super.submit();

        // With a null or empty sale id, submit does nothing, since there is no sale to pass as
        // EXT_SALE_ID.
        if (!TextUtils.isEmpty(saleId)) {
            Intent intent = new Intent(this, ReassignActivity.class);
            intent.putExtra(ReassignActivity.EXT_SALE_ID, saleId);
            startActivity(intent);
        }
    }
}
