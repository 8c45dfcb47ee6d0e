/*
 * Binds the label column for the customer-demand table from the same DataBean type as
 * CustomerRequirementAdapter, with the same striping rule keyed on adapter position.
 */
package com.lanvitor.fengche.adapter.stock;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.CustomerRequirement;

import java.util.List;

public class CustomerRequirementLeftAdapter extends FCAdapter<CustomerRequirement.DataBean> {

    public CustomerRequirementLeftAdapter(List<CustomerRequirement.DataBean> data) {
        super(R.layout.item_customer_requirement_left, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, CustomerRequirement.DataBean requirement) {
        // Same parity test as CustomerRequirementAdapter: odd positions get c11 and even ones c9,
        // so rows at the same position in both lists share a color.
        if ((holder.getAdapterPosition() + 1) % 2 == 0) {
            holder.setBackgroundColor(R.id.stock_ll_requirement, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c11));
        } else {
            holder.setBackgroundColor(R.id.stock_ll_requirement, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c9));
        }
        holder.setText(R.id.stock_tv_customer_label, requirement.getLabel());
    }
}
