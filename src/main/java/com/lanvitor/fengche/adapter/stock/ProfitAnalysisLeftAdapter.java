/*
 * Binds the label column for the profit-analysis table from the same DataBean type as
 * ProfitAnalysisAdapter, striped with the same position parity.
 */
package com.lanvitor.fengche.adapter.stock;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.ProfitAnalysis;

import java.util.List;

public class ProfitAnalysisLeftAdapter extends FCAdapter<ProfitAnalysis.DataBean> {

    public ProfitAnalysisLeftAdapter(List<ProfitAnalysis.DataBean> data) {
        super(R.layout.item_stock_profit_analysis_left, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, ProfitAnalysis.DataBean profit) {
        // Striping targets stock_ll_requirement, so item_stock_profit_analysis_left must contain a
        // view with that id; odd positions get c11 and even ones c9.
        if ((holder.getAdapterPosition() + 1) % 2 == 0) {
            holder.setBackgroundColor(R.id.stock_ll_requirement, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c11));
        } else {
            holder.setBackgroundColor(R.id.stock_ll_requirement, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c9));
        }
        holder.setText(R.id.stock_profit_tv_label, profit.getLabel());
    }
}
