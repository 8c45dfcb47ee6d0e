/*
 * Shows a single order-summary row that displays the order's derived income followed by the yuan
 * sign. Tapping the row opens the other-fee screen for the same order. The caller hands in a
 * SaleOrderDetail through setItems, which also asks the adapter to redraw. bindViewHolder reads
 * that detail without a null check, so setItems must run before the row is bound. Each bind also
 * passes the detail to the holder, so a click always uses the detail from the latest bind.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

//other fee binder
public class SaleOtherFeeBinder extends DataBinder<SaleOtherFeeBinder.ViewHolder> {

    private SaleOrderDetail orderDetail;
    private String channel = "CHANNEL_DFC_ENTERPRISE";

    public SaleOtherFeeBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }


    public void setItems(SaleOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        notifyBinderDataSetChanged();
    }
    public void setChanal(String channel) {
        this.channel = channel;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ordermodule_item_sale_order_other_fee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {

        // The text is built by string concatenation. A derived income of 1200 shows as "1200元",
        // and an order with no OrderVO shows "0元".
        String otherFee = (orderDetail.getOrderVO() != null) ? orderDetail.getOrderVO().getNewDeriveIncome() + "元" : "0元";

        holder.otherFeeNumTv.setText(otherFee);
        // The label is fixed text, not taken from the order data.
        holder.otherCome.setText("衍生收入");
        // The holder keeps this reference for onClick. Without this call, a click would route with
        // a null detail.
        holder.setOrderDetail(orderDetail);
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one row, whatever the order holds.
        return 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.item_sale_order_other_fee_tv)
        TextView otherFeeNumTv;
        @BindView(R2.id.item_sale_order_other_fee_ll)
        LinearLayout otherFeeLl;
        @BindView(R2.id.other_come)
        TextView otherCome;
        private SaleOrderDetail orderDetail;

        public void setOrderDetail(SaleOrderDetail orderDetail) {
            this.orderDetail = orderDetail;
        }

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target. The holder registers itself through
            // Zeus.newEventDelegate instead of directly.
            itemView.setOnClickListener(Zeus.newEventDelegate(this));
        }


        @Override
        public void onClick(View v) {
            // Passes the detail stored at the last bind. If the holder has never been bound, it
            // passes null.
            FcOrderRouterUtil.toSaleOrderOtherFeeActivity(v.getContext(), orderDetail);
        }
    }
}
