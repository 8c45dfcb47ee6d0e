/*
 * Shows an order's income detail lines as read-only rows. Each row takes its label from the
 * subcategory name and its value from the amount, passed through
 * StringYUtils.replaceEmptyStrToCenterLineAndElement. The row count equals the size of orderVO's
 * detail list, or 0 when the order or list is null or empty. So bindViewHolder only runs when that
 * list has entries.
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

public class SaleOtherFeeItemBinder extends DataBinder<SaleOtherFeeItemBinder.ViewHolder> {

    /**
     * The order whose detail list is read on every bind. Edits made to that list elsewhere show on
     * the next bind.
     */
    private SaleOrderDetail.OrderVOBean orderVO;

    public SaleOtherFeeItemBinder(DataBindAdapter dataBindAdapter, SaleOrderDetail.OrderVOBean orderVO) {
        super(dataBindAdapter);
        this.orderVO = orderVO;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ordermodule_item_sale_other_fee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {

        // A negative position, or one equal to the list size, leaves the row as inflated and binds
        // nothing.
        if (position < 0 || position == orderVO.getCarCostIncomeDetailBeen().size()) {

        } else {

            String label = orderVO.getCarCostIncomeDetailBeen().get(position).getSubcategoryName();
            holder.itemSaleOtherFeeLabel.setText(label);

            String value = orderVO.getCarCostIncomeDetailBeen().get(position).getAmount();
            // The amount is not parsed here. Its display text comes from
            // replaceEmptyStrToCenterLineAndElement.
            holder.itemSaleOtherFeeValue.setText(StringYUtils.replaceEmptyStrToCenterLineAndElement(value));
        }
    }

    @Override
    public int getItemCount() {
        // Null order, null list and empty list each give 0 rows. Otherwise there is one row per
        // detail entry.
        return (orderVO != null && orderVO.getCarCostIncomeDetailBeen() != null && !orderVO.getCarCostIncomeDetailBeen().isEmpty()) ? orderVO.getCarCostIncomeDetailBeen()
                .size() : 0;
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
