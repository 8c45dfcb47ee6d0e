package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

/**
 * The header row of the global order search: how many orders were found ("共N条订单").
 */
public class GlobalOrderNumBinder extends DataBinder<GlobalOrderNumBinder.ViewHolder> {

    private String orderNum;

    public GlobalOrderNumBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.orderlist_item_global_order_num, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.num.setText(String.format("共%s条订单", orderNum == null ? "0" : orderNum));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView num;

        ViewHolder(View itemView) {
            super(itemView);
            num = (TextView) itemView.findViewById(R.id.tv_global_order_num);
        }
    }
}
