/*
 * Binds each AuditStatus to a row that shows its name, with a check image on the row whose code
 * matches the picked status. Callers set the picked status and then refresh the adapter, and
 * binding reads it again for every row.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.text.TextUtils;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.AuditStatus;

import java.util.List;

public class AuditStatusAdapter extends FCAdapter<AuditStatus> {

    /**
     * Rows are matched by code, not by reference, so another instance with the same code still
     * checks its row. Null means no row is checked.
     */
    private AuditStatus pickedAuditStatus;

    public AuditStatusAdapter(List<AuditStatus> data) {
        super(R.layout.orderlist_adapter_audit_status, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, AuditStatus auditStatus) {
        holder.setText(R.id.tv_audit_status, auditStatus.getName());

        // Only the matching row gets the check image. Other rows have their image cleared,
        // so a reused view does not keep a stale check.
        if (pickedAuditStatus != null
                && TextUtils.equals(pickedAuditStatus.getCode(), auditStatus.getCode())) {
            holder.setImageResource(R.id.iv_audit_status, R.drawable.ordermodule_add_manager_check);
        } else {
            holder.setImageResource(R.id.iv_audit_status, 0);
        }
    }

    public AuditStatus getPickedAuditStatus() {
        return pickedAuditStatus;
    }

    /**
     * This only stores the value, so rows already on screen keep their old check until they are
     * bound again.
     */
    public void setPickedAuditStatus(AuditStatus pickedAuditStatus) {
        this.pickedAuditStatus = pickedAuditStatus;
    }
}
