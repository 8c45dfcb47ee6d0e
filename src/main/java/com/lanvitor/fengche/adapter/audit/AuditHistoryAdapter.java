package com.lanvitor.fengche.adapter.audit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.audit.AuditHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of one order's audit history, one row each: auditor, result, time and the reason
 * (hidden when none was given).
 */
public class AuditHistoryAdapter extends RecyclerView.Adapter<AuditHistoryAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<AuditHistory> items = new ArrayList<>();

    public AuditHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Replaces the rows with the given steps. */
    public void setItem(List<AuditHistory> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_audit_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AuditHistory item = items.get(position);
        holder.name.setText(item.getAuditorName());
        holder.result.setText(item.getAuditResult());
        holder.time.setText(item.getAuditTime());
        holder.remark.setText(item.getRemark());
        holder.remark.setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView result;
        final TextView time;
        final TextView remark;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.audit_history_name_tv);
            result = (TextView) itemView.findViewById(R.id.audit_history_result_tv);
            time = (TextView) itemView.findViewById(R.id.audit_history_time_tv);
            remark = (TextView) itemView.findViewById(R.id.audit_history_remark_tv);
        }
    }
}
