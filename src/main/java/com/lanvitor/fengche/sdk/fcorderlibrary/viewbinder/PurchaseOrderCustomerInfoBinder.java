/*
 * Renders the seller side of a purchase order as one RecyclerView row. setPurchaseOrderDetail
 * stores the detail and refreshes the adapter. bindViewHolder then copies formatted seller, payee
 * and bank fields into the holder and shows the phone icon only when a raw phone value exists.
 * Tapping that icon posts a ShowPopevent on the default EventBus for whatever subscriber handles
 * it. The detail must be set before the row is bound, since binding reads it without a null check.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.zoomable.ShowPopevent;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

/**
 * 采购订单中客户信息binder
 */

public class PurchaseOrderCustomerInfoBinder extends DataBinder<PurchaseOrderCustomerInfoBinder.ViewHolder> {

    /**
     * The order whose seller data is shown. It is null until setPurchaseOrderDetail runs.
     */
    private PurchaseOrderDetail purchaseOrderDetail;

    public PurchaseOrderCustomerInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setPurchaseOrderDetail(PurchaseOrderDetail poderDetail) {
        this.purchaseOrderDetail = poderDetail;

        // 更新之后需要通知adapter更新界面
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_purchase_order_customer_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // position is unused because getItemCount always reports one row.
        bindCustomerInfo(holder);
    }

    private void bindCustomerInfo(ViewHolder holder) {
        holder.typeTv.setText(purchaseOrderDetail.getSellerTypeStrFormat());
        holder.telephoneTv.setText(purchaseOrderDetail.getSellerPhoneFormat());
        holder.nameTv.setText(purchaseOrderDetail.getSellerNameFormat());
        holder.customerIdNumberTv.setText(purchaseOrderDetail.getSellerIdNumberFormat());
        holder.addressTv.setText(purchaseOrderDetail.getSellerAdressFormat());
        holder.sourceTv.setText(purchaseOrderDetail.getPurchaseSourceStrFormat());
        holder.payManTv.setText(purchaseOrderDetail.getPayeeFormat());
        holder.openBankNameTv.setText(purchaseOrderDetail.getBankNameFormat());
        holder.bankAccountTV.setText(purchaseOrderDetail.getBankAccountFormat());
        holder.otherAccountTv.setText(purchaseOrderDetail.getSellerOtherAccountFormat());
        // Uses the raw phone rather than its formatted text. TextUtils.isEmpty counts both null
        // and "" as empty, so either case hides the icon with GONE, which also frees its space.
        if (!TextUtils.isEmpty(purchaseOrderDetail.getSellerPhone())) {
            holder.telephoneIv.setVisibility(View.VISIBLE);
        } else {
            holder.telephoneIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even before any detail is set.
        return 1;
    }

    /**
     * The holder is its own click listener, but only the phone icon is registered with it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R2.id.item_purchase_order_customer_info_customer_type_tv)
        TextView typeTv;
        @BindView(R2.id.item_purchase_order_customer_info_telephone_tv)
        TextView telephoneTv;
        @BindView(R2.id.item_purchase_order_customer_info_telephone_iv)
        ImageView telephoneIv;
        @BindView(R2.id.item_purchase_order_customer_info_name_tv)
        TextView nameTv;
        @BindView(R2.id.item_purchase_order_customer_info_customer_id_tv)
        TextView customerIdNumberTv;
        @BindView(R2.id.item_purchase_order_customer_info_address_tv)
        TextView addressTv;
        @BindView(R2.id.item_purchase_order_customer_info_source_tv)
        TextView sourceTv;
        @BindView(R2.id.item_purchase_order_customer_info_pay_man_tv)
        TextView payManTv;
        @BindView(R2.id.item_purchase_order_customer_open_bank_tv)
        TextView openBankNameTv;
        @BindView(R2.id.item_purchase_order_customer_bank_car_id_tv)
        TextView bankAccountTV;
        @BindView(R2.id.item_purchase_order_customer_order_account_tv)
        TextView otherAccountTv;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must come after ButterKnife.bind, because telephoneIv is null until then. The
            // listener is the holder passed through Zeus.newEventDelegate rather than the holder
            // itself.
            telephoneIv.setOnClickListener(Zeus.newEventDelegate(this));
        }

        @Override
        public void onClick(View v) {
            // The id check keeps the event limited to the phone icon, should other views be
            // registered later.
            if (v.getId() == R.id.item_purchase_order_customer_info_telephone_iv) {
                // The event is built with no arguments, so a subscriber must get the phone number
                // from its own state.
                EventBus.getDefault().post(new ShowPopevent());
            }

        }
    }
}
