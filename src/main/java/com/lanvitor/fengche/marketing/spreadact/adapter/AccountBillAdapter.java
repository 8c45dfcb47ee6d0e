/*
 * Binds bill entries to list rows showing a title, a time and an amount. The amount's colour
 * depends on the entry's isPluse flag. Tapping a row opens the bill detail screen with that item.
 */
package com.lanvitor.fengche.marketing.spreadact.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.spreadact.act.bill.SpreadAccountBillDetailActivity;
import com.lanvitor.fengche.model.marketing.BillCashierDetailItem;

import java.util.List;

public class AccountBillAdapter extends FCAdapter<BillCashierDetailItem> {
    private Context context;
    /**
     * The context is kept because bindData uses it to start the detail activity and to resolve
     * colours.
     */
    public AccountBillAdapter(Context context,List<BillCashierDetailItem> dataSet) {
        super(R.layout.item_view_spread_bill, dataSet);
        this.context = context;
    }

    @Override
    protected void bindData(FCViewHolder holder, final BillCashierDetailItem item) {
        holder.setText(R.id.tv_bill_title,item.getRecordName())
                .setText(R.id.tv_bill_time,item.getRecordCreatTime())
                .setOnClickListener(R.id.rl_root_bill_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,SpreadAccountBillDetailActivity.class);
                        // The detail screen must read the item back under this exact extra key.
                        intent.putExtra("SpreadAccountBillDetailActivity.DetailInfo",item);
                        context.startActivity(intent);
                    }
                });
        TextView mTvBillNum = (TextView) holder.getView(R.id.tv_bill_num);
        mTvBillNum.setText(item.getTransactionMoney());
        int textColor ;
        // isPluse true selects one colour resource and false selects the other. The amount text
        // itself is shown exactly as the item supplies it.
        if(item.isPluse()){
            textColor = context.getResources().getColor(R.color.base_fc_c13);
        }else{
            textColor = context.getResources().getColor(R.color.color_1a1a1a);
        }
        mTvBillNum.setTextColor(textColor);
    }
}
