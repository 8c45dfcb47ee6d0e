/*
 * Shows one audit-status row on an order detail screen, filled from either a purchase order or a
 * sale order. Callers set one of the two details, and bindViewHolder checks the purchase detail
 * first, so when both are set the sale detail is ignored. The status goes into auditStatusTv and
 * an optional remark into remarkTv. For purchases that remark may carry a detail icon whose tap
 * opens the order's link through Router.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class OrderAuditStatusBinder extends DataBinder<OrderAuditStatusBinder.ViewHolder> {
    private PurchaseOrderDetail purchaseOrderDetail;
    private SaleOrderDetail saleOrderDetail;

    public OrderAuditStatusBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    //是否是采购单详情
    public void setPurchaseOrderDetail(PurchaseOrderDetail purchaseOrderDetail) {
        this.purchaseOrderDetail = purchaseOrderDetail;
    }

    //是否是销售单详情
    public void setSaleOrderDetail(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordermodule_item_order_audit_status, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, int i) {
        if (purchaseOrderDetail != null) {
            holder.auditStatusTv.setText(purchaseOrderDetail.getOrderDesc());
            // An empty or null sub-description hides the remark line instead of leaving a blank
            // row.
            if (!TextUtils.isEmpty(purchaseOrderDetail.getSubOrderDesc())) {
                holder.remarkTv.setVisibility(View.VISIBLE);
                holder.remarkTv.setText(purchaseOrderDetail.getSubOrderDesc());
                // The detail icon and click listener are removed when the detail is not offered, so a
                // recycled holder does not keep them.
                if (purchaseOrderDetail.isShouldShowPayDetail()) {
                    Drawable detailIcon = ContextCompat.getDrawable(holder.remarkTv.getContext(), R.drawable.ordermodule_common_icon_detail_gray);
                    // setCompoundDrawables draws with the bounds already on the drawable, so
                    // without this the icon would have zero size; here it gets a 48 by 48 pixel
                    // box.
                    detailIcon.setBounds(0, 0, 48, 48);
                    holder.remarkTv.setCompoundDrawables(null, null, detailIcon, null);
                    holder.remarkTv.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The binder's field is read when the tap happens, and the remark view
                            // supplies the Context for navigation.
                            Router.start(holder.remarkTv.getContext(), purchaseOrderDetail.getLinkUrl());
                        }
                    }));
                } else {
                    holder.remarkTv.setCompoundDrawables(null, null, null, null);
                    holder.remarkTv.setOnClickListener(null);
                }
            } else {
                holder.remarkTv.setVisibility(View.GONE);
            }
        } else if (saleOrderDetail != null) {
            SaleOrderDetail.OrderVOBean orderVO = saleOrderDetail.getOrderVO();
            // With no order VO the method returns without changing either view.
            if (orderVO == null) {
                return;
            }
            // Sale orders show the display status instead of an order description, and this path
            // sets no icon or click listener on the remark.
            holder.auditStatusTv.setText(orderVO.getDisplayStatus());
            if (!TextUtils.isEmpty(orderVO.getSubOrderDesc())) {
                holder.remarkTv.setVisibility(View.VISIBLE);
                holder.remarkTv.setText(orderVO.getSubOrderDesc());
            } else {
                holder.remarkTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The binder adds exactly one row to the adapter whichever detail is set, even when
        // neither is.
        return 1;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_order_audit_status_tv)
        TextView auditStatusTv;

        @BindView(R2.id.item_order_audit_status_remark_tv)
        TextView remarkTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
