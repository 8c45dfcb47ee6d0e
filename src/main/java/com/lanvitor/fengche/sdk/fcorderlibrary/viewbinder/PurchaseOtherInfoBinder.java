/*
 * Renders the remaining purchase details (adoption, source shop and appraiser, new-car change and
 * its VIN) as one RecyclerView row. setItems stores the order detail and refreshes the adapter.
 * bindViewHolder turns the two boolean flags into literal yes/no text and copies formatted getters
 * into the other four views. setItems must precede binding, since the detail is read without a
 * null check.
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
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class PurchaseOtherInfoBinder extends DataBinder<PurchaseOtherInfoBinder.ViewHolder> {
    /**
     * The order shown here. It is null until setItems runs.
     */
    private PurchaseOrderDetail purchaseOrderDetail;

    public PurchaseOtherInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setItems(PurchaseOrderDetail purchaseOrderDetail) {
        this.purchaseOrderDetail = purchaseOrderDetail;
        // With a fixed count of one, this rebinds the single row using the new detail.
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_purchase_order_other_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // The booleans are shown as the literals "是" when true and "否" when false, not through a
        // Format getter like the other fields.
        holder.adoptTv.setText(purchaseOrderDetail.isAdopt()?"是":"否");
        holder.changeNewcarTv.setText(purchaseOrderDetail.isChange()?"是":"否");
        // The remaining four fields come from Format getters and are set as returned.
        holder.sourceStoreTv.setText(purchaseOrderDetail.getSourceShopNameFormat());
        holder.sourceAssessorTv.setText(purchaseOrderDetail.getSourceAppraiserFormat());
        holder.changeNewcarModelTv.setText(purchaseOrderDetail.getChangeCarInfoFormat());
        holder.changeVinTv.setText(purchaseOrderDetail.getChangeCarVinFormat());
    }

    @Override
    public int getItemCount() {
        // Always a single row.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_purchase_order_is_adopt_tv)
        TextView adoptTv;
        @BindView(R2.id.item_purchase_order_source_store_tv)
        TextView sourceStoreTv;
        @BindView(R2.id.item_purchase_order_source_assessor_tv)
        TextView sourceAssessorTv;
        @BindView(R2.id.item_purchase_order_is_change_newcar_tv)
        TextView changeNewcarTv;
        @BindView(R2.id.item_purchase_order_change_newcar_model_tv)
        TextView changeNewcarModelTv;
        @BindView(R2.id.item_purchase_order_is_change_vin_tv)
        TextView changeVinTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the six annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
