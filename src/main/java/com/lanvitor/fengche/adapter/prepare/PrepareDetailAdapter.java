/*
 * Shows one preparation record as a header row, one row per detail entry, and a footer that shows
 * the price. setInVO is the entry point: it picks the layout type from whether the record has
 * detail entries, gives the record to the header binder and the price to the footer binder, then
 * loads the entries through addItems. While type is 1, only the header row is counted; while type
 * is 2, the header sits at 0, entries at 1 to n and the footer at n + 1.
 */
package com.lanvitor.fengche.adapter.prepare;

import android.content.Context;

import com.lanvitor.fengche.binder.prepare.PrepareDetailContentBinder;
import com.lanvitor.fengche.binder.prepare.PrepareDetailFootBinder;
import com.lanvitor.fengche.binder.prepare.PrepareDetailHeaderBinder;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeDetail;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeInfosVO;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrepareDetailAdapter extends EnumMapBindAdapter<PrepareDetailAdapter.ItemType> {

    /**
     * addItems hands this same list to contentBinder, so both see the same entries.
     */
    private List<ReorganizeDetail> details = new ArrayList<>();

    private PrepareDetailHeaderBinder headerBinder;
    private PrepareDetailContentBinder contentBinder;
    private PrepareDetailFootBinder footBinder;
    private ReorganizeInfosVO reorganizeInfo;
    private int type = 2; // 1 表示没有整备总要 2 表示有整备总要

    public PrepareDetailAdapter(Context context) {
        headerBinder = new PrepareDetailHeaderBinder(this, context);
        contentBinder = new PrepareDetailContentBinder(this, context);
        footBinder = new PrepareDetailFootBinder(this, context);
        putBinder(ItemType.VIEW_HEADER, headerBinder);
        putBinder(ItemType.VIEW_ITEM, contentBinder);
        putBinder(ItemType.VIEW_FOOT, footBinder);
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        // With 3 entries, position 0 is the header, 1 to 3 are entries, and 4 is the footer, out
        // of a count of 5.
        if (position == 0) {
            return ItemType.VIEW_HEADER;
        } else if (position == details.size() + 1) {
            return ItemType.VIEW_FOOT;
        } else {
            return ItemType.VIEW_ITEM;
        }
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        return ItemType.values()[ordinal];
    }

    /**
     * Replaces the entries instead of appending to them, and a null argument leaves the list
     * empty.
     */
    public void addItems(List<ReorganizeDetail> item) {
        details.clear();
        if (item != null) {
            details.addAll(item);
        }
        contentBinder.addItems(details);
        notifyDataSetChanged();
    }

    public void setInVO(ReorganizeInfosVO infosVO) {
        reorganizeInfo = infosVO;
        // A null or an empty nested list both switch to type 1 and tell the header to show its
        // no-item state; reorganizeInfo and its getReorganizeDetail() must not be null here.
        if (reorganizeInfo.getReorganizeDetail().getReorganizeDetail() == null ||
            reorganizeInfo.getReorganizeDetail().getReorganizeDetail().size() == 0) {
            // 有可能没有 item
            type = 1;
            headerBinder.isShowNoItem(true);
        } else {
            type = 2;
            headerBinder.isShowNoItem(false);
        }
        headerBinder.setInfosVO(reorganizeInfo);
        footBinder.setFeeStr(reorganizeInfo.getRealityPrice());
        addItems(reorganizeInfo.getReorganizeDetail().getReorganizeDetail());
    }

    @Override
    public int getItemCount() {
        // Type 1 counts only the header, so entry rows and the footer are not bound even if
        // details holds entries.
        if (type == 1) {
            return 1;
        }
        return details.size() + 2;
    }

    /**
     * Overrides the type that setInVO chose and redraws every row; getItemCount treats any value
     * other than 1 like 2.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    enum ItemType {
        VIEW_HEADER,
        VIEW_ITEM,
        VIEW_FOOT
    }
}
