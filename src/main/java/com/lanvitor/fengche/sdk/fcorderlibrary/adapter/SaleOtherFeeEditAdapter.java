/*
 * Shows an order's cost and income entries as editable rows plus a footer, and lets the caller
 * read back what was entered. getIncomeDetailBeen reads from the item binder and getRemark from
 * the footer binder. The row layout depends on the shared OrderVOBean: with a null or empty entry
 * list, only the footer row appears.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOtherFeeEditFooterBinder;
import com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder.SaleOtherFeeEditItemBinder;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

public class SaleOtherFeeEditAdapter extends EnumMapBindAdapter<SaleOtherFeeEditAdapter.ItemType> {
    private SaleOtherFeeEditItemBinder itemBinder;
    private SaleOtherFeeEditFooterBinder footerBinder;

    private SaleOrderDetail.OrderVOBean orderVO;

    public SaleOtherFeeEditAdapter(SaleOrderDetail.OrderVOBean orderVO) {
        this.orderVO = orderVO;
        itemBinder = new SaleOtherFeeEditItemBinder(this, orderVO);
        footerBinder = new SaleOtherFeeEditFooterBinder(this, orderVO);
        putBinder(ItemType.ITEM_CONTENT, itemBinder);
        putBinder(ItemType.ITEM_FOOT, footerBinder);
    }

    /**
     * Returns the list the item binder holds. Its contents are decided by that binder, not read
     * from orderVO here.
     */
    public List<SaleOrderDetail.OrderVOBean.IncomeDetailBeen>getIncomeDetailBeen(){
        return itemBinder.getIncomeDetailBeen();
    }

    public String getRemark(){
        return footerBinder.getRemark();
    }

    @Override
    public ItemType getEnumFromPosition(int i) {
        // Example: with two entries, positions 0 and 1 are content and position 2 is the footer.
        // With none, position 0 is the footer.
        if (orderVO.getCarCostIncomeDetailBeen() != null && !orderVO.getCarCostIncomeDetailBeen().isEmpty()) {
            if (i == orderVO.getCarCostIncomeDetailBeen().size()) return ItemType.ITEM_FOOT;
            else return ItemType.ITEM_CONTENT;
        } else return ItemType.ITEM_FOOT;

    }

    @Override
    public ItemType getEnumFromOrdinal(int i) {
        return ItemType.values()[i];
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so at least one row always exists.
        if (orderVO.getCarCostIncomeDetailBeen() != null && !orderVO.getCarCostIncomeDetailBeen().isEmpty()) {
            return orderVO.getCarCostIncomeDetailBeen().size() + 1;
        } else return 1;
    }

    enum ItemType {
        ITEM_CONTENT,
        ITEM_FOOT
    }
}
