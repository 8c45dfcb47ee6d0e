/*
 * Adds a remarks row beneath the other-fee list. It shows the fixed label "备注" and the order's
 * other remark. getItemCount returns one row when an OrderVOBean was given and none otherwise, so
 * bindViewHolder runs only with a non-null orderVO. Empty remarks are passed through
 * StringYUtils.replaceEmptyStrToCenterLine before display.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.StringYUtils;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class SaleOtherFeeFooterBinder extends DataBinder<SaleOtherFeeFooterBinder.ViewHolder> {

    /**
     * Captured once in the constructor. Nothing shown replaces it, so the row always reflects this
     * object.
     */
    private SaleOrderDetail.OrderVOBean orderVO;

    public SaleOtherFeeFooterBinder(DataBindAdapter dataBindAdapter, SaleOrderDetail.OrderVOBean orderVO) {
        super(dataBindAdapter);
        this.orderVO = orderVO;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ordermodule_view_sale_other_fee_foot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        holder.itemSaleOtherFeeLabel.setText("备注");
        // The remark goes through replaceEmptyStrToCenterLine before display, rather than being
        // set raw.
        holder.itemSaleOtherFeeValue.setText(StringYUtils.replaceEmptyStrToCenterLine(orderVO.getOtherRemark()));

    }

    @Override
    public int getItemCount() {
        // A null order yields zero rows, which is the only thing that keeps bindViewHolder from
        // dereferencing a null orderVO.
        return (orderVO != null) ? 1 : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_sale_other_fee_label)
        TextView itemSaleOtherFeeLabel;
        @BindView(R2.id.item_sale_other_fee_value)
        TextView itemSaleOtherFeeValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
