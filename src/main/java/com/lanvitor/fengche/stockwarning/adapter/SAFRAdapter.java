/*
 * Binds each AppraiserData row of the list_stock_appraiser_fund_rate_car layout with the name, the
 * header image URI and three formatted figures, and makes a row tap hand that appraiser to the
 * hosting SAFRListActivity through goSFRListActivity. The host is read from the inherited
 * mContext, so rows do nothing on tap when the adapter is built with any other Context.
 */
package com.lanvitor.fengche.stockwarning.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.stockwarning.list.SAFRListActivity;
import com.lanvitor.fengche.stockwarning.model.AppraiserData;

import java.util.List;

public class SAFRAdapter extends FCAdapter<AppraiserData> {

    public SAFRAdapter(Context mContext, List<AppraiserData> data) {
        super(R.layout.list_stock_appraiser_fund_rate_car, data);
        this.mContext = mContext;
    }

    @Override
    protected void bindData(FCViewHolder holder, final AppraiserData appraiser) {
        // The percent sign is concatenated after String.format instead of being written into the
        // pattern, where a bare % would be read as a format specifier; for a getPin() of 12.5 the
        // label ends in 12.5%.
        holder.setText(R.id.tv_stock_appraiser_fund_rate, String.format("周转率：%s", appraiser.getPin()) + '%');
        holder.setText(R.id.tv_stock_appraiser_name, appraiser.getName());
        holder.setText(R.id.tv_stock_appraiser_fund, String.format("占用资金：%s万", appraiser.getSpend()));
        holder.setText(R.id.tv_stock_appraiser_saled_fund, String.format("采购车辆近30天销售额：%s万", appraiser.getSale()));
        SimpleDraweeView svAppraiserHeader = (SimpleDraweeView) holder.getView(R.id.sv_stock_appraiser_header);
        svAppraiserHeader.setImageURI(appraiser.getHeadImg());

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof SAFRListActivity) {
                    ((SAFRListActivity) mContext).goSFRListActivity(mContext, appraiser);
                }
            }
        }));
    }
}
