/*
 * Lists FinanceList items through FCAdapter, giving the superclass the adapter_finance_list row
 * layout and the caller's data list at construction; bindData is the per-item hook it overrides.
 */
package com.lanvitor.fengche.adapter.finance;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.finance.FinanceList;

import java.util.List;

public class FinanceListAdapter extends FCAdapter<FinanceList> {
    public FinanceListAdapter(List<FinanceList> dataList) {
        super(R.layout.adapter_finance_list, dataList);
    }

    @Override
    protected void bindData(FCViewHolder viewHolder, FinanceList item) {
    }
}
