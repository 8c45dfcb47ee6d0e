package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.listener.FCItemClickListener;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.AuditStatusAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.AuditStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the sale type filter of the order list (不限, 零售, 批发). The caller passes the current one
 * under PICKED_SALE_TYPE and gets the picked one back under the same key.
 */
public class SaleTypeActivity extends FCBaseActivity {

    public static final String PICKED_SALE_TYPE = "PICKED_SALE_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.orderlist_activity_approve_status_list);
        final List<AuditStatus> types = new ArrayList<>();
        types.add(new AuditStatus("", "不限"));
        types.add(new AuditStatus("RESALE", "零售"));
        types.add(new AuditStatus("WHOLESALE", "批发"));

        final AuditStatusAdapter adapter = new AuditStatusAdapter(types);
        AuditStatus picked = getIntent().getParcelableExtra(PICKED_SALE_TYPE);
        adapter.setPickedAuditStatus(picked == null || picked.getCode() == null ? types.get(0) : picked);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_audit_status);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addOnItemTouchListener(new FCItemClickListener() {
            @Override
            public void SimpleOnItemClick(FCAdapter fcAdapter, View view, int position) {
                adapter.setPickedAuditStatus(types.get(position));
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra(PICKED_SALE_TYPE, types.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
