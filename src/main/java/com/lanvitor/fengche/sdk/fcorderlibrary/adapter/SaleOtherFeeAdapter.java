/*
 * Lists an order's cost and income entries, followed by one footer row. Both binders share the
 * OrderVOBean given to the constructor. When the entry list is null or empty, only the footer is
 * shown, so the count never drops below one.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOtherFeeFooterBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOtherFeeItemBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

public class SaleOtherFeeAdapter extends EnumMapBindAdapter<SaleOtherFeeAdapter.ItemType> {
    private SaleOtherFeeItemBinder itemBinder;
    private SaleOtherFeeFooterBinder footerBinder;

    private SaleOrderDetail.OrderVOBean orderVO;

    public  SaleOtherFeeAdapter(SaleOrderDetail.OrderVOBean orderVO){
        this.orderVO = orderVO;
        itemBinder = new SaleOtherFeeItemBinder(this,orderVO);
        footerBinder = new SaleOtherFeeFooterBinder(this, orderVO);
        putBinder(ItemType.ITEM_CONTENT, itemBinder);
        putBinder(ItemType.ITEM_FOOT, footerBinder);
    }

    @Override
    public ItemType getEnumFromPosition(int i) {
        // Example: with three entries, positions 0–2 are content rows and position 3, which equals
        // the list size, is the footer. With no entries, position 0 is the footer.
        if(orderVO.getCarCostIncomeDetailBeen()!=null&&!orderVO.getCarCostIncomeDetailBeen().isEmpty()){
            if(i==orderVO.getCarCostIncomeDetailBeen().size()) return ItemType.ITEM_FOOT;
            else  return ItemType.ITEM_CONTENT;
        } else return ItemType.ITEM_FOOT;

    }

    @Override
    public ItemType getEnumFromOrdinal(int i) {
        return ItemType.values()[i];
    }

    @Override
    public int getItemCount() {
        // orderVO must be non-null. The list is read again on each call, so changes to it appear
        // after a refresh.
        if(orderVO.getCarCostIncomeDetailBeen()!=null&&!orderVO.getCarCostIncomeDetailBeen().isEmpty()){
            return orderVO.getCarCostIncomeDetailBeen().size()+1;
        }else return 1;
    }

    enum ItemType {
        ITEM_CONTENT,
        ITEM_FOOT
    }
}
