/*
 * Renders the purchase section of one purchase order as a single RecyclerView row inside a
 * DataBindAdapter. setItems stores the order detail and asks the adapter to refresh. newViewHolder
 * inflates the row layout, and bindViewHolder copies preformatted strings from the stored detail
 * into the holder's views. It then shows or hides the cooperation block depending on the purchase
 * type. setItems must run before the row is bound, because bindViewHolder reads the stored detail
 * with no null check.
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

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.StringYUtils;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class PurchaseInfoBinder extends DataBinder<PurchaseInfoBinder.ViewHolder> {
    /**
     * The only order shown by this binder. It stays null until setItems is called.
     */
    private PurchaseOrderDetail purchaseOrderDetail;

    public PurchaseInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setItems(PurchaseOrderDetail purchaseOrderDetail) {
        this.purchaseOrderDetail = purchaseOrderDetail;
        // getItemCount is fixed at 1, so the refresh rebinds the same single row with the new
        // detail.
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_purchase_order_purchase_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // position is ignored because there is only ever one row. Each Format getter supplies the
        // display text directly.
        holder.purchasePriceTv.setText(purchaseOrderDetail.getPurchasePriceStrFormat());
        holder.earnestTv.setText(purchaseOrderDetail.getEarnestFormat());
        holder.estimatefixPriceTv.setText(purchaseOrderDetail.getEstimateFixPriceFormat());
        // The view names differ from the data they show: placePriceTv gets the suggested sale
        // price and basePriceTv the reserve price.
        holder.placePriceTv.setText(purchaseOrderDetail.getSuggestSalePriceStrFormat());
        holder.basePriceTv.setText(purchaseOrderDetail.getReservePriceStrFormat());
        holder.transferTv.setText(purchaseOrderDetail.getTransferStrFormat());
        holder.purchaseTypeTv.setText(purchaseOrderDetail.getPurchaseTypeStrFormat());
        holder.assessorTv.setText(purchaseOrderDetail.getAppraiserNameFormat());
        holder.purchaseDateTv.setText(purchaseOrderDetail.getPurchaseDateStrFormat());
        bindCooperationInfo(holder, purchaseOrderDetail);
    }

    /**
     * The decision uses the raw getPurchaseTypeStr value, not the formatted one, and needs an
     * exact match with "合作". A null or any other value takes the hiding branch.
     */
    private void bindCooperationInfo(ViewHolder holder, PurchaseOrderDetail purchaseOrderDetail) {
        if ("合作".equals(purchaseOrderDetail.getPurchaseTypeStr())) {
            holder.cooperationInfoLabelLl.setVisibility(View.VISIBLE);
            holder.cooperationInfoLl.setVisibility(View.VISIBLE);
            // Company and money pass through StringYUtils helpers before display, unlike the other
            // fields, which come preformatted from the detail.
            holder.cooperationCompanyTv.setText(StringYUtils.replaceEmptyStrToCenterLine(purchaseOrderDetail.getCooperationCompany()));
            holder.cooperationMoneyTv.setText(StringYUtils.replaceEmptyStrToCenterLineAndMillion(purchaseOrderDetail.getCooperationMoney()));
        } else {
            // GONE removes the block's space from the layout. The company and money texts are not
            // reset here, only hidden.
            holder.cooperationInfoLabelLl.setVisibility(View.GONE);
            holder.cooperationInfoLl.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Exactly one row, whether or not setItems has been called yet.
        return 1;
    }

    /**
     * Fields are package-private so the generated binding class in this package can assign and
     * clear them. The annotations use R2 ids, while that class looks views up with the matching R
     * ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_purchase_order_purchase_price_tv)
        TextView purchasePriceTv;
        @BindView(R2.id.item_purchase_order_earnest_tv)
        TextView earnestTv;
        @BindView(R2.id.item_purchase_order_estimatefix_price_tv)
        TextView estimatefixPriceTv;
        @BindView(R2.id.item_purchase_order_place_price_tv)
        TextView placePriceTv;
        @BindView(R2.id.item_purchase_order_sale_baseprice_tv)
        TextView basePriceTv;
        @BindView(R2.id.item_purchase_order_transfer_tv)
        TextView transferTv;
        @BindView(R2.id.item_purchase_order_purchase_type_tv)
        TextView purchaseTypeTv;
        @BindView(R2.id.item_purchase_order_cooperation_company_tv)
        TextView cooperationCompanyTv;
        @BindView(R2.id.item_purchase_order_cooperation_money_tv)
        TextView cooperationMoneyTv;
        @BindView(R2.id.item_purchase_order_assessor_tv)
        TextView assessorTv;
        @BindView(R2.id.item_purchase_order_purchase_date_tv)
        TextView purchaseDateTv;
        @BindView(R2.id.item_purchase_order_cooperation_info_label_ll)
        LinearLayout cooperationInfoLabelLl;
        @BindView(R2.id.item_purchase_order_cooperation_info_ll)
        LinearLayout cooperationInfoLl;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field through the generated binding, so the holder's views are
            // ready before any bind call.
            ButterKnife.bind(this, itemView);

        }
    }
}
