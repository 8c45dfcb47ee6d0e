/*
 * Shows a sale order's details as a RecyclerView of up to eight fixed sections, each drawn by its
 * own binder registered against an ItemType. A caller passes a SaleOrderDetail to setItems, which
 * gives it to every binder and refreshes the list; until then the list is empty. getItemCount
 * picks seven or eight rows from the store type. getEnumFromPosition maps each position to a
 * section and leaves out the other-info section when only seven rows are shown. setAuditStatus
 * refreshes only the status row.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderCarInfoBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderDetailStatusBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderOperationHistoryBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderPhotoAndRemarkBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleInfoBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOrderCustomerInfoBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOtherFeeBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOtherInfoBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

public class SaleOrderDetailAdapter extends EnumMapBindAdapter<SaleOrderDetailAdapter.ItemType> {
    /**
     * Each binder is built with this adapter as its owner. All of them exist before the
     * constructor body registers them with putBinder.
     */
    private OrderDetailStatusBinder statusBinder = new OrderDetailStatusBinder(this);
    private OrderCarInfoBinder carInfoBinder = new OrderCarInfoBinder(this);
    private SaleInfoBinder saleInfoBinder = new SaleInfoBinder(this);
    private SaleOtherFeeBinder otherFeeBinder = new SaleOtherFeeBinder(this);
    private SaleOrderCustomerInfoBinder customerInfoBinder = new SaleOrderCustomerInfoBinder(this);
    private SaleOtherInfoBinder otherInfoBinder = new SaleOtherInfoBinder(this);
    private OrderPhotoAndRemarkBinder photoRemarkBinder = new OrderPhotoAndRemarkBinder(this);
    private OrderOperationHistoryBinder operationHistoryBinder = new OrderOperationHistoryBinder(this);

    /**
     * Null until setItems runs, and getItemCount returns 0 while it is null.
     */
    private SaleOrderDetail saleOrderDetail;

    /**
     * The channel is passed only to the other-fee binder, before any binder is registered.
     */
    public SaleOrderDetailAdapter(String channel) {
        otherFeeBinder.setChanal(channel);
        putBinder(ItemType.ITEM_STATUS, statusBinder);
        putBinder(ItemType.ITEM_CAR_INFO, carInfoBinder);
        putBinder(ItemType.ITEM_SALE_INFO, saleInfoBinder);
        putBinder(ItemType.ITEM_OTHER_FEE, otherFeeBinder);
        putBinder(ItemType.ITEM_CUSTOMER_INFO, customerInfoBinder);
        putBinder(ItemType.ITEM_OTHER_INFO, otherInfoBinder);
        putBinder(ItemType.ITEM_PHOTO_REMARK, photoRemarkBinder);
        putBinder(ItemType.ITEM_OPERATION_HISTORY, operationHistoryBinder);
    }

    /**
     * The detail is stored first because getItemCount reads it. Every binder is fed before
     * notifyDataSetChanged so the rebind sees the new data. Only the status binder also receives
     * the RecyclerView and its layout manager.
     */
    public void setItems(SaleOrderDetail saleOrderDetail,RecyclerView recyclerView,LinearLayoutManager linearLayoutManager) {
        this.saleOrderDetail = saleOrderDetail;
        statusBinder.setSaleOrderDetail(saleOrderDetail);
        statusBinder.setRecyclerView(recyclerView,linearLayoutManager);
        carInfoBinder.setSaleOrderDetail(saleOrderDetail);
        saleInfoBinder.setItems(saleOrderDetail);
        otherFeeBinder.setItems(saleOrderDetail);
        customerInfoBinder.setSaleOrderDetail(saleOrderDetail);
        otherInfoBinder.setSaleOrderDetail(saleOrderDetail);
        photoRemarkBinder.setSaleOrderDetail(saleOrderDetail);
        operationHistoryBinder.setItems(saleOrderDetail);
        notifyDataSetChanged();
    }

    @Override
    public ItemType getEnumFromOrdinal(int i) {
        // Turns a view-type ordinal back into its ItemType. An ordinal outside 0..7 throws
        // ArrayIndexOutOfBoundsException.
        return ItemType.values()[i];
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        // Positions 0–4 are fixed. With 7 rows (store type not 1 or 2), position 5 is PHOTO_REMARK
        // and 6 is OPERATION_HISTORY, so OTHER_INFO never appears. With 8 rows, 5 is OTHER_INFO, 6
        // is PHOTO_REMARK and 7 is OPERATION_HISTORY.
        switch (position) {
            case 0:
                return ItemType.ITEM_STATUS;
            case 1:
                return ItemType.ITEM_CAR_INFO;
            case 2:
                return ItemType.ITEM_SALE_INFO;
            case 3:
                return ItemType.ITEM_OTHER_FEE;
            case 4:
                return ItemType.ITEM_CUSTOMER_INFO;
            case 5:
                if (7 == getItemCount()) {
                    return ItemType.ITEM_PHOTO_REMARK;
                } else {
                    return ItemType.ITEM_OTHER_INFO;
                }
            case 6:
                if(getItemCount()==7){
                    return ItemType.ITEM_OPERATION_HISTORY;
                }else{
                    return ItemType.ITEM_PHOTO_REMARK;
                }
            case 7:
                return ItemType.ITEM_OPERATION_HISTORY;
        }
        // Reached only for positions outside 0–7.
        return null;
    }

    /**
     * Unlike setItems, this does not replace saleOrderDetail, so the row count and the other
     * sections keep the earlier detail. Only row 0 is rebound.
     */
    public void setAuditStatus(SaleOrderDetail saleOrderDetail,RecyclerView recyclerView,LinearLayoutManager linearLayoutManager) {
        statusBinder.setSaleOrderDetail(saleOrderDetail);
        statusBinder.setRecyclerView(recyclerView,linearLayoutManager);
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        if(saleOrderDetail==null)return 0;
        // Store types 1 and 2 get the extra other-info row, giving 8 rows.
        if (saleOrderDetail.getStoreType() == 1||saleOrderDetail.getStoreType()==2) {
            return 8;
        }

        return 7;
    }

    enum ItemType {
        /**
         * 状态信息
         */
        ITEM_STATUS,
        /**
         * 车辆信息
         */
        ITEM_CAR_INFO,
        /**
         * 销售信息
         */
        ITEM_SALE_INFO,
        /**
         * 其他费用
         */
        ITEM_OTHER_FEE,
        /**
         * 客户信息
         */
        ITEM_CUSTOMER_INFO,
        /**
         * 其他信息
         */
        ITEM_OTHER_INFO,
        /**
         * 订单照片和备注
         */
        ITEM_PHOTO_REMARK,
        /**
         * 操作历史
         */
        ITEM_OPERATION_HISTORY
    }
}
