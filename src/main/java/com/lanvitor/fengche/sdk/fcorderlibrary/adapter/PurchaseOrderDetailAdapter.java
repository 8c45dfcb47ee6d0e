/*
 * Shows a purchase order's detail as a fixed run of sections, each drawn by its own binder
 * registered under an ItemType. setItems hands the same PurchaseOrderDetail to all six binders and
 * redraws the list. getItemCount gives 0 until then, 6 for store types 1 and 2, and 5 otherwise.
 * When the count is 5, getEnumFromPosition drops the other-info section, so photos and remarks
 * stay last.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderAuditStatusBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderCarInfoBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.OrderPhotoAndRemarkBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.PurchaseInfoBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.PurchaseOrderCustomerInfoBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.PurchaseOtherInfoBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

public class PurchaseOrderDetailAdapter extends EnumMapBindAdapter<PurchaseOrderDetailAdapter.ItemType> {

    private OrderAuditStatusBinder auditStatusBinder;
    private OrderCarInfoBinder carInfoBinder;
    private PurchaseInfoBinder purchaseInfoBinder;
    private PurchaseOrderCustomerInfoBinder customerInfoBinder;
    private PurchaseOtherInfoBinder otherInfoBinder;
    private OrderPhotoAndRemarkBinder photoRemarkBinder;

    /**
     * Null until setItems is called, which keeps the list empty; it also decides the section
     * count.
     */
    private PurchaseOrderDetail detail;

    /**
     * 用以表示Item的类型
     */
    enum ItemType {
        /**
         * The ordinals serve as view type values through getEnumFromOrdinal, so the order of the
         * constants matters.
         */
        ITEM_STATUS, ITEM_CAR_INFO, ITEM_PURCHASE_INFO, ITEM_CUSTOMER_INFO, ITEM_OTHER_INFO, ITEM_PHOTO_REMARK
    }

    public PurchaseOrderDetailAdapter() {
        auditStatusBinder = new OrderAuditStatusBinder(this);
        carInfoBinder = new OrderCarInfoBinder(this);
        purchaseInfoBinder = new PurchaseInfoBinder(this);
        customerInfoBinder = new PurchaseOrderCustomerInfoBinder(this);
        otherInfoBinder = new PurchaseOtherInfoBinder(this);
        photoRemarkBinder = new OrderPhotoAndRemarkBinder(this);

        putBinder(ItemType.ITEM_STATUS, auditStatusBinder);
        putBinder(ItemType.ITEM_CAR_INFO, carInfoBinder);
        putBinder(ItemType.ITEM_PURCHASE_INFO, purchaseInfoBinder);
        putBinder(ItemType.ITEM_CUSTOMER_INFO, customerInfoBinder);
        putBinder(ItemType.ITEM_OTHER_INFO, otherInfoBinder);
        putBinder(ItemType.ITEM_PHOTO_REMARK, photoRemarkBinder);
    }

    /**
     * Stores the detail first, so getItemCount already reflects it when the redraw runs.
     */
    public void setItems(PurchaseOrderDetail detail) {
        this.detail = detail;
        auditStatusBinder.setPurchaseOrderDetail(detail);
        carInfoBinder.setPurchaseOrderDetail(detail);
        purchaseInfoBinder.setItems(detail);
        customerInfoBinder.setPurchaseOrderDetail(detail);
        otherInfoBinder.setItems(detail);
        photoRemarkBinder.setPurchaseOrderDetail(detail);
        this.notifyDataSetChanged();
    }

    /**
     * Updates only the status binder and position 0; detail is not replaced, so the section count
     * stays as it was.
     */
    public void setAuditStatus(PurchaseOrderDetail detail) {
        auditStatusBinder.setPurchaseOrderDetail(detail);
        this.notifyItemChanged(0);
    }

    @Override
    public ItemType getEnumFromOrdinal(int i) {
        return ItemType.values()[i];
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        switch (position) {
            case 0:
                return ItemType.ITEM_STATUS;
            case 1:
                return ItemType.ITEM_CAR_INFO;
            case 2:
                return ItemType.ITEM_PURCHASE_INFO;
            case 3:
                return ItemType.ITEM_CUSTOMER_INFO;
            case 4:
                // A count of 5 maps position 4 to photos and remarks; a count of 6 maps it to
                // other info and position 5 to photos and remarks.
                if (getItemCount() == 5) {
                    return ItemType.ITEM_PHOTO_REMARK;
                }
                if (getItemCount() == 6) {
                    return ItemType.ITEM_OTHER_INFO;
                }
                // falls through
            case 5:
                return ItemType.ITEM_PHOTO_REMARK;
            // Positions past 5 get null; with at most six items, these positions are not
            // requested.
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        if(detail == null) {
            return 0;
        }
        // Store types 1 and 2 add the other-info section.
        if (detail.getStoreType() == 1 || detail.getStoreType() == 2) {
            return 6;
        }
        return 5;
    }
}
