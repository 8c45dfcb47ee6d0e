/*
 * Binds one customer-demand statistics row: total and per-level customer counts, an overall rating
 * with one decimal, and the on-sale count with its share as a percentage. Both formatters are
 * configured once in the constructor and reused for every bind. Rows alternate between two
 * background colors by adapter position.
 */
package com.lanvitor.fengche.adapter.stock;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.CustomerRequirement;

import java.text.NumberFormat;
import java.util.List;

public class CustomerRequirementAdapter extends FCAdapter<CustomerRequirement.DataBean> {

    /**
     * After the constructor this prints exactly one fraction digit; the percent instance
     * multiplies by 100, so 0.1234 becomes "12.3%".
     */
    private NumberFormat percentFormat = NumberFormat.getPercentInstance();
    private NumberFormat numberFormat;

    public CustomerRequirementAdapter(List<CustomerRequirement.DataBean> data) {
        super(R.layout.item_stock_customer_requirement, data);

        percentFormat.setMaximumFractionDigits(1);
        percentFormat.setMinimumFractionDigits(1);
        percentFormat.setMinimumIntegerDigits(1);

        // Always one decimal, so a rating of 4 prints as "4.0".
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    @Override
    protected void bindData(FCViewHolder holder, CustomerRequirement.DataBean requirement) {

        // Position plus one is even for positions 1, 3, 5…, which get c11; positions 0, 2, 4… get
        // c9.
        if ((holder.getAdapterPosition() + 1) % 2 == 0) {
            holder.setBackgroundColor(R.id.stock_ll_requirement, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c11));
        } else {
            holder.setBackgroundColor(R.id.stock_ll_requirement, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c9));
        }

        holder.setText(R.id.stock_tv_customer_total, requirement.getUsercn() + "人");
        holder.setText(R.id.stock_tv_customer_h, requirement.getUsercn_H() + "人");
        holder.setText(R.id.stock_tv_customer_a, requirement.getUsercn_A() + "人");
        holder.setText(R.id.stock_tv_customer_b, requirement.getUsercn_B() + "人");
        holder.setText(R.id.stock_tv_customer_score, numberFormat.format(requirement.getOverallrating()) + "分");

        String sale;
        // Shares under 0.001, negatives included, print "-"; 0.0005 gives "-" while 0.25 gives
        // "25.0%", so the row reads like "3辆(25.0%)".
        if (requirement.getZaishou_percent() < 0.0010f) {
            sale = "-"; //小于0.1%显示为"-"
        } else {
            sale = percentFormat.format(requirement.getZaishou_percent());
        }
        holder.setText(R.id.stock_tv_customer_sale, requirement.getZaishou_count() + "辆" + "(" + sale + ")");

    }
}
