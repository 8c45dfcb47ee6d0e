/*
 * Shows a read-only list of order actions, one row per OrderAction with its reason, date and
 * operator. addActions replaces the whole list and redraws, and each row is bound by position
 * straight from that list.
 */
package com.lanvitor.fengche.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.customer.order.OrderAction;

import java.util.ArrayList;
import java.util.List;

public class OrderOperationRecordAdapter extends RecyclerView.Adapter<OrderOperationRecordAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<OrderAction> actions = new ArrayList<>();

    public OrderOperationRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the current actions with the given ones rather than appending, and redraws all
     * rows.
     */
    public void addActions(List<OrderAction> actions) {
        this.actions.clear();
        this.actions.addAll(actions);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.list_order_operation_record, null);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three views read the same entry; a null entry skips binding.
        if (actions.get(position) != null) {
            holder.mOperationTxt.setText(actions.get(position).reason);
            holder.mOperationTime.setText(actions.get(position).actionDate);
            // The operator name follows a fixed label (操作员：).
            holder.mOperationName.setText("操作员：" + actions.get(position).operator);
        }
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    /**
     * Holds the three text views; ButterKnife fills them through
     * OrderOperationRecordAdapter$ViewHolder_ViewBinding when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operation_name) TextView mOperationName;
        @BindView(R.id.operation_time) TextView mOperationTime;
        @BindView(R.id.operation_txt) TextView mOperationTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
