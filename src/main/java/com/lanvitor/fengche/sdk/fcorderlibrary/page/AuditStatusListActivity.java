/*
 * Shows a fixed list of approval-status filters and returns the one the user taps to the calling
 * screen. onCreate inflates the layout, binds the view with ButterKnife and then builds the list.
 * The caller's earlier choice arrives as a Parcelable extra under PICKED_AUDIT_STATUS and is
 * marked in the adapter. A tap puts the chosen AuditStatus under the same key in a RESULT_OK
 * intent and closes the screen.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.AuditStatusAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.AuditStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核状态
 */
public class AuditStatusListActivity extends FCBaseActivity {
    /**
     * Used as the key both for the incoming previous choice and for the outgoing result.
     */
    public static final String PICKED_AUDIT_STATUS = "PICKED_AUDIT_STATUS";
    @BindView(R2.id.rv_audit_status) RecyclerView mRvAuditStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.orderlist_activity_approve_status_list);
        // This must run after setContentView, because binding looks up rv_audit_status in the
        // inflated layout.
        ButterKnife.bind(this);
        initViews();
        setupAuditStatusList();
    }

    private void setupAuditStatusList(){
        final List<AuditStatus> statuses = new ArrayList<>();
        // The entry with an empty code is the unrestricted choice. It is also rebuilt as the
        // fallback pick below.
        statuses.add(new AuditStatus("", "不限"));
        statuses.add(new AuditStatus("pending", "待审批"));
        statuses.add(new AuditStatus("agree", "审批通过"));
        statuses.add(new AuditStatus("disagree", "审批未通过"));
        statuses.add(new AuditStatus("undo", "审批撤销"));


        final AuditStatusAdapter adapter = new AuditStatusAdapter(statuses);

        // 上次选中状态
        AuditStatus status = getIntent().getParcelableExtra(PICKED_AUDIT_STATUS);
        // Callers must always supply a status under PICKED_AUDIT_STATUS, because its code is read
        // without a check. A status whose code is null is replaced by a fresh unrestricted entry.
        adapter.setPickedAuditStatus(null == status.getCode() ? new AuditStatus("", "不限") : status);
        mRvAuditStatus.setAdapter(adapter);
        mRvAuditStatus.setLayoutManager(new LinearLayoutManager(this));
        mRvAuditStatus.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter fcAdapter, View view, int position) {
                // Indexing statuses by position works because the adapter was built from this same
                // list in the same order.
                adapter.setPickedAuditStatus(statuses.get(position));
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra(PICKED_AUDIT_STATUS, statuses.get(position));
                // The result is set before finish so the caller receives RESULT_OK together with
                // the chosen status.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initViews() {

    }

}
