package com.lanvitor.fengche.binder.prepare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

/**
 * The footer of the preparation detail: the total fee actually paid (realityPrice), in 元.
 */
public class PrepareDetailFootBinder extends DataBinder<PrepareDetailFootBinder.ViewHolder> {

    private final LayoutInflater inflater;
    private String feeStr;

    public PrepareDetailFootBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.inflater = LayoutInflater.from(context);
    }

    public void setFeeStr(String feeStr) {
        this.feeStr = feeStr;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_prepare_detail_foot, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Like the content rows' fees, no price leaves the cell blank.
        holder.mTvTotalFee.setText(TextUtils.isEmpty(feeStr) ? "" : "合计：" + feeStr + "元");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTotalFee;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTotalFee = (TextView) itemView.findViewById(R.id.tv_prepare_total_fee);
        }
    }
}
