/*
 * Lays out follow-up customers as a today header at position 0, the first todayNum follows, a
 * later header, the remaining follows and, while enableProg is true, a load-more row at the end.
 * getItemCount, getEnumFromPosition and the update methods all go through isLaterShown, which
 * depends on the counts, the loaded follows and enableProg, so a change to any of them can move or
 * hide the later header. When that happens the adapter redraws everything; otherwise it reports
 * the exact rows inserted or removed.
 */
package com.lanvitor.fengche.adapter.remindvisit;

import android.content.Context;

import com.lanvitor.fengche.adapter.remindvisit.binder.LaterBinder;
import com.lanvitor.fengche.adapter.remindvisit.binder.NewRemindCustomerBinder;
import com.lanvitor.fengche.adapter.remindvisit.binder.TodayBinder;
import com.lanvitor.fengche.binder.LoadMoreBinder;
import com.lanvitor.fengche.crm.model.Follow;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemindVisitCustomerAdapter extends EnumMapBindAdapter<RemindVisitCustomerAdapter.ItemType> {
    /**
     * Final and only refilled in place; the same list object is handed to NewRemindCustomerBinder.
     */
    private final List<Follow> follows = new ArrayList<>();

    private int todayNum = 0;
    private int laterNum = 0;

    /**
     * Starts true, so a fresh adapter already counts a load-more row.
     */
    private boolean enableProg = true;

    private TodayBinder todayBinder = new TodayBinder(this);
    private LaterBinder laterBinder = new LaterBinder(this);
    private NewRemindCustomerBinder newRemindBinder;

    public RemindVisitCustomerAdapter(Context context) {
        super();
        newRemindBinder = new NewRemindCustomerBinder(this,context,follows);
        putBinder(ItemType.VIEW_TODAY, todayBinder);
        putBinder(ItemType.VIEW_LATER, laterBinder);
        putBinder(ItemType.VIEW_ITEM, newRemindBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    /**
     * The follow binder also gets todayNum; a full redraw is needed because the later header moves
     * to todayNum+1.
     */
    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
        todayBinder.setTodayNum(todayNum);
        newRemindBinder.setTodayNum(todayNum);
        this.notifyDataSetChanged();
    }

    public void setLaterNum(int laterNum) {
        this.laterNum = laterNum;
        laterBinder.setLaterNum(laterNum);
        this.notifyDataSetChanged();
    }
    /**
     * Resets only this adapter's counts to 0, so the later header shows again; the binders keep
     * the last values passed to them.
     */
    public void resetItemsNum() {
        this.todayNum = 0;
        this.laterNum = 0;
        notifyDataSetChanged();
    }
    private boolean isLaterShown() {
        // If both counts are 0, the later header is shown. While loading, it appears once more
        // than todayNum follows are loaded. Otherwise it appears once at least todayNum are
        // loaded.
        if (!(todayNum == 0 && laterNum == 0)) {
            if (ismEnableProg()) {
                if (follows.size() <= todayNum) {
                    return false;
                } else {
                    return true;
                }
            } else {
                if (follows.size() < todayNum) return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        if (ismEnableProg()) {
            if (isLaterShown()) {
                // Example: 4 follows, later shown, paging on: today header, 4 follows, later
                // header and load-more row make 7.
                return follows.size() + 2 + 1;
            } else {
                return follows.size() + 1 + 1;
            }
        } else {
            if (isLaterShown()) {
                return follows.size() + 1 + 1;
            } else {
                return follows.size() + 1;
            }
        }
    }
    public void addFollowItems(List<Follow> follows) {
        // Sampled before adding, because the start position depends on the old layout.
        boolean laterWasShown = isLaterShown();
        int start = this.follows.size() + 1;
        if (laterWasShown) start += 1;
        this.follows.addAll(this.follows.size(), follows);
        // If these follows make the later header appear, a range insert would miss the header row,
        // so everything is redrawn.
        if (laterWasShown != isLaterShown()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, follows.size());
        }
    }

    /**
     * Replaces all follows; todayNum and laterNum stay as they are.
     */
    public void setFollowItems(List<Follow> follows) {
        this.follows.clear();
        this.follows.addAll(follows);
        notifyDataSetChanged();
    }

    public boolean ismEnableProg() {
        return enableProg;
    }

    public void setmEnableProg(boolean mEnableProg) {
        if (this.enableProg != mEnableProg){
            // As in addFollowItems, the later-header state is taken before the flag flips.
            boolean laterWasShown = isLaterShown();
            this.enableProg = mEnableProg;
            if (laterWasShown != isLaterShown()) {
                notifyDataSetChanged();
            } else if (this.enableProg){
                // After enabling, the new load-more row is the last index.
                notifyItemInserted(getItemCount() - 1);
            } else {
                // After disabling, getItemCount() has dropped by one and equals the index the
                // load-more row held. Example: 4 follows with later shown: the count goes from 7
                // to 6 and row 6 is removed.
                notifyItemRemoved(getItemCount());
            }
        }
    }
    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            return ItemType.VIEW_TODAY;
        } else if (isLaterShown() && position == todayNum+1) {
            return ItemType.VIEW_LATER;
        }
        if (ismEnableProg()) {
            if (isLaterShown()) {
                // The load-more row is the last row; the offset is 2 with both headers and 1 with
                // only the today header.
                if (position == follows.size() + 2) return ItemType.VIEW_PROG;
            } else {
                if (position == follows.size() + 1) return ItemType.VIEW_PROG;
            }
        }
        return ItemType.VIEW_ITEM;
    }

    @Override
    public ItemType getEnumFromOrdinal(int position) {
        // View types are ItemType ordinals, so values() turns one back into its constant; an int
        // outside 0..3 throws.
        return ItemType.values()[position];
    }

    /**
     * Declaration order sets the view-type ints that getEnumFromOrdinal maps back.
     */
    public enum ItemType {
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_TODAY,
        VIEW_LATER
    }
}
