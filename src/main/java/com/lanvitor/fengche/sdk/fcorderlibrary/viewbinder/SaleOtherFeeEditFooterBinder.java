package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

/**
 * The remark row at the foot of the editable fee list: it starts with the order's remark and
 * gives back what the user typed.
 */
public class SaleOtherFeeEditFooterBinder extends DataBinder<SaleOtherFeeEditFooterBinder.ViewHolder> {

    private final SaleOrderDetail.OrderVOBean orderVO;
    private String remark;

    public SaleOtherFeeEditFooterBinder(DataBindAdapter dataBindAdapter, SaleOrderDetail.OrderVOBean orderVO) {
        super(dataBindAdapter);
        this.orderVO = orderVO;
        this.remark = orderVO == null ? null : orderVO.getOtherRemark();
    }

    /** The remark as edited (the order's own while the row was not shown). */
    public String getRemark() {
        return remark;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ordermodule_view_sale_other_fee_edit_foot, parent, false));
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, int position) {
        holder.label.setText("备注");
        if (holder.watcher != null) {
            holder.value.removeTextChangedListener(holder.watcher);
        }
        holder.value.setText(remark);
        holder.watcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                remark = s.toString();
            }
        };
        holder.value.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return orderVO != null ? 1 : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final EditText value;
        android.text.TextWatcher watcher;

        ViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.item_sale_other_fee_label);
            value = (EditText) itemView.findViewById(R.id.item_sale_other_fee_edit_value);
        }
    }
}
