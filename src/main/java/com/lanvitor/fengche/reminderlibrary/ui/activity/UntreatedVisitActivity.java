/*
 * Shows one seller's overdue-visit list for the sale id from the intent. When the user holds the
 * change-owner permission, it also offers a submit action that opens ReassignActivity for the same
 * sale id. The title is read and set before the layout is inflated. The fragment is added only on
 * a fresh start, because after recreation the fragment manager restores it.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.ReminderRegister;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit.OutDateVisitFragment;
import com.lanvitor.fengche.reminderlibrary.util.StringsUtil;

public class UntreatedVisitActivity extends BaseActivity {
    public static final String EXT_SALE_ID = "ext_sale_id";

    private String title;
    private String saleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle(getIntent());
        initTitle();
        setContentView(R.layout.reminder_act_fragment_container);

        saleId = getIntent().getStringExtra(EXT_SALE_ID);
        loadFragment(saleId, savedInstanceState);
    }

    private void initTitle() {
        // Without the permission, the submit text is empty.
        if (ReminderRegister.hasPermission("APP-USER_DETAIL-CHANGE_OWNER")) {
            enableNormalTitle("重新分配");
        } else {
            enableNormalTitle("");
        }
        if (!TextUtils.isEmpty(title)) {
            // The same format as OutDateVisitActivity: the title prefix followed by the fixed
            // suffix.
            mTitle.setText(StringsUtil.localFormat("%s过期未回访", title));
        }
    }

    private void readTitle(Intent intent) {
        if (getIntent() != null) {
            title = intent.getStringExtra("title");
        }
    }

    private void loadFragment(String saleId, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // The flags are reversed compared with ReassignActivity.
            OutDateVisitFragment fragment = OutDateVisitFragment.newInstance(saleId, false, true);
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.root_fragment_container, fragment, "OutDateVisitFragment")
                .commit();
        }
    }

    /**
     * 重新分配
     */
    @Override
    protected void submit() {
        super.submit();
        // Without a sale id, submit does nothing beyond the base call.
        if (!TextUtils.isEmpty(saleId)) {
            Intent intent = new Intent(this, ReassignActivity.class);
            intent.putExtra(ReassignActivity.EXT_SALE_ID, saleId);
            startActivity(intent);
        }
    }
}
