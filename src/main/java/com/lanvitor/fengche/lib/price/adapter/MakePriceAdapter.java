/*
 * Shows one header row followed by one row per CarEvaluatePrice, drawn by MakePriceHeaderBinder
 * and MakePriceContentBinder. The setters pass shared inputs such as the choice parameters and
 * type to both binders, while items here only decides how many content rows exist.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;

import com.lanvitor.fengche.lib.price.binder.MakePriceContentBinder;
import com.lanvitor.fengche.lib.price.binder.MakePriceHeaderBinder;
import com.lanvitor.fengche.lib.price.model.CarEvaluatePrice;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class MakePriceAdapter extends EnumMapBindAdapter<MakePriceAdapter.ItemType> {

    enum ItemType {
        VIEW_HEADER,
        VIEW_ITEM,
    }

    private MakePriceHeaderBinder headerBinder;

    /**
     * When false, getItemCount drops all content rows and only the header shows.
     */
    private boolean hasContent = true;

    private List<CarEvaluatePrice> items = new ArrayList<CarEvaluatePrice>();//测评数据

    private MakePriceContentBinder contentBinder;

    public MakePriceAdapter(Context context) {
        headerBinder = new MakePriceHeaderBinder(this, context);
        contentBinder = new MakePriceContentBinder(this, context);
        putBinder(ItemType.VIEW_HEADER, headerBinder);
        putBinder(ItemType.VIEW_ITEM, contentBinder);
    }

    /**
     * Position 0 is always the header, so content entry n sits at adapter position n + 1.
     */
    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            return ItemType.VIEW_HEADER;
        } else {
            return ItemType.VIEW_ITEM;
        }
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }


    /**
     * Replaces rather than appends: the old entries are cleared before the new ones are copied in.
     */
    public void addItems(List<CarEvaluatePrice> items) {
        contentBinder.addItems(items);
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setParamsBean(ChoiceParamsBean paramsBean) {
        headerBinder.setChoiceParamsBean(paramsBean);
        contentBinder.setChoiceParamsBean(paramsBean);
        // Only row 0, the header, is redrawn.
        notifyItemChanged(0);
    }

    /**
     * Neither this nor setModelYear redraws anything; the new values show at the next bind.
     */
    public void setType(String type) {
        headerBinder.setType(type);
        contentBinder.setType(type);
    }

    public void setIsHasContent(boolean isHasContent) {
        this.hasContent = isHasContent;
        headerBinder.setIsHasContent(hasContent);
        notifyDataSetChanged();
    }

    public void setModelYear(String modelYear) {
        headerBinder.setModelYear(modelYear);
    }

    @Override
    public int getItemCount() {
        if (!hasContent) {
            return 1;
        }
        // The extra row is the header; 4 evaluations give a count of 5.
        return items.size() + 1;
    }
}
