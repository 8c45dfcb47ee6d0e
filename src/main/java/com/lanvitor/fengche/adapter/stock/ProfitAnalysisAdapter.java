/*
 * Binds one profit-analysis row: sales count, turnover days, profit_rate, profit_rate_year and the
 * on-sale count with its share. Each of the three ratios goes through the same rule: below 0.001
 * shows "-", otherwise a percent with one decimal. Rows alternate background colors by adapter
 * position.
 */
package com.lanvitor.fengche.adapter.stock;

import android.support.v4.content.ContextCompat;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.ProfitAnalysis;

import java.text.NumberFormat;
import java.util.List;

public class ProfitAnalysisAdapter extends FCAdapter<ProfitAnalysis.DataBean> {

    /**
     * Configured in the constructor to one fraction digit, so 0.0456 prints as "4.6%".
     */
    private NumberFormat percentFormat = NumberFormat.getPercentInstance();

    public ProfitAnalysisAdapter(List<ProfitAnalysis.DataBean> data) {
        super(R.layout.item_stock_profit_analysis, data);

        percentFormat.setMaximumFractionDigits(1);
        percentFormat.setMinimumFractionDigits(1);
        percentFormat.setMinimumIntegerDigits(1);
    }

    @Override
    protected void bindData(FCViewHolder holder, ProfitAnalysis.DataBean profit) {
        // Odd positions get c11 and even ones c9, matching ProfitAnalysisLeftAdapter.
        if ((holder.getAdapterPosition() + 1) % 2 == 0) {
            holder.setBackgroundColor(R.id.stock_ll_profit, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c11));
        } else {
            holder.setBackgroundColor(R.id.stock_ll_profit, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c9));
        }

        holder.setText(R.id.stock_profit_tv_sale_volume, profit.getSales() + "辆");
        holder.setText(R.id.stock_profit_tv_day, profit.getTurnoverdays() + "天");

        String profit_rate;
        // The threshold is exclusive: 0.0009 shows "-" while 0.001 shows "0.1%".
        if (profit.getProfit_rate() < 0.0010f) {
            profit_rate = "-"; //小于0.1%显示为"-"
        } else {
            profit_rate = percentFormat.format(profit.getProfit_rate());
        }
        holder.setText(R.id.stock_profit_tv_profit_rate, profit_rate);

        String year_rate;
        if (profit.getProfit_rate_year() < 0.0010f) {
            year_rate = "-"; //小于0.1%显示为"-"
        } else {
            year_rate = percentFormat.format(profit.getProfit_rate_year());
        }
        holder.setText(R.id.stock_profit_tv_year_rate, year_rate);

        String sale;
        if (profit.getZaishou_percent() < 0.0010f) {
            sale = "-"; //小于0.1%显示为"-"
        } else {
            sale = percentFormat.format(profit.getZaishou_percent());
        }
        // A count of 4 and a share of 0.2 give "4辆(20.0%)".
        holder.setText(R.id.stock_profit_tv_on_sale, profit.getZaishou_count() + "辆(" + sale + ")");
    }


}
