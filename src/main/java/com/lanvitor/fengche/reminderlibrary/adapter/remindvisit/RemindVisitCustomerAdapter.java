/*
 * Lays out follow-up customers in the same sections as the car list but on its own: it owns the
 * follow list, the load-more flag and the section counts, and registers one binder per row type
 * with the EnumMapBindAdapter base. Row 0 is the today header, the first todayNum follows come
 * next, then the later header when hasLaterSection allows it, the other follows and finally the
 * progress row if enabled. The follow list is handed to the customer binder at construction and
 * only changed in place, so both refer to the same list. Appends and the load-more toggle send
 * targeted notifications unless the later header appears or disappears, which forces a full
 * refresh; the count setters always refresh fully.
 */
package com.lanvitor.fengche.reminderlibrary.adapter.remindvisit;

import android.content.Context;

import com.lanvitor.fengche.reminderlibrary.adapter.binder.LaterBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.LoadMoreBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.NewRemindCustomerBinder;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.TodayBinder;
import com.lanvitor.fengche.reminderlibrary.model.Follow;
import com.yqritc.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.ArrayList;
import java.util.List;

public class RemindVisitCustomerAdapter extends EnumMapBindAdapter<RemindVisitCustomerAdapter.ItemType> {
    /**
     * Final and only changed in place, since this same instance is given to the customer binder.
     */
    private final List<Follow> follows = new ArrayList<>();
    private int todayNum = 0;
    private int laterNum = 0;
    private boolean enableProg = true;

    private TodayBinder todayBinder = new TodayBinder(this);
    private LaterBinder laterBinder = new LaterBinder(this);
    private NewRemindCustomerBinder newRemindCustomerBinder;

    public RemindVisitCustomerAdapter(Context context) {
        newRemindCustomerBinder = new NewRemindCustomerBinder(this, context, follows);
        // 客户回访
        putBinder(ItemType.VIEW_TODAY, todayBinder);
        putBinder(ItemType.VIEW_LATER, laterBinder);
        putBinder(ItemType.VIEW_ITEM, newRemindCustomerBinder);
        putBinder(ItemType.VIEW_PROG, new LoadMoreBinder(this));
    }

    public void setTodayNum(int todayNum) {
        // Clamped to 0 and passed to both the today header binder and the item binder.
        this.todayNum = todayNum <= 0 ? 0 : todayNum;
        todayBinder.setTodayNum(this.todayNum);
        newRemindCustomerBinder.setTodayNum(this.todayNum);
        notifyDataSetChanged();
    }

    public void setLaterNum(int laterNum) {
        this.laterNum = laterNum <= 0 ? 0 : laterNum;
        laterBinder.setLaterNum(this.laterNum);
        notifyDataSetChanged();
    }

    /**
     * With both counts zero hasLaterSection reports true, so afterwards the later header sits at
     * position 1.
     */
    public void resetItemsNum() {
        todayNum = 0;
        laterNum = 0;
        notifyDataSetChanged();
    }


    /**
     * Always true when both counts are zero; otherwise, e.g. todayNum 3 with 3 follows, false
     * while load-more is on and true when it is off.
     */
    private boolean hasLaterSection() {
        if (todayNum == 0 && laterNum == 0) {
            return true;
        } else {
            if (ismEnableProg()) {
                return follows.size() > todayNum;
            } else {
                return follows.size() >= todayNum;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (ismEnableProg()) {
            if (hasLaterSection()) {
                return follows.size() + 2 + 1;
            } else {
                return follows.size() + 1 + 1;
            }

        } else {
            if (hasLaterSection()) {
                return follows.size() + 1 + 1;
            } else {
                return follows.size() + 1;
            }
        }
    }

    /**
     * getEnumFromOrdinal maps ordinals back through values(), so the declaration order fixes each
     * constant's ordinal.
     */
    public enum ItemType {
        VIEW_ITEM,
        VIEW_PROG,
        VIEW_TODAY,
        VIEW_LATER
    }

    public void addFollowItems(List<Follow> items) {
        int startPosition = follows.size() + 1;
        boolean hadLaterSection = hasLaterSection();
        if (hadLaterSection) {
            startPosition = follows.size() + 2;
        }
        follows.addAll(follows.size(), items);
        // If the append makes the later header appear or vanish, the rows after it shift as well,
        // so a full refresh replaces the range insert.
        if (hadLaterSection != hasLaterSection()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, items.size());
        }
    }

    /**
     * Replaces the contents rather than the list, keeping the binder on the same instance; the
     * section counts are left unchanged.
     */
    public void setFollowItems(List<Follow> items) {
        this.follows.clear();
        this.follows.addAll(items);
        notifyDataSetChanged();
    }

    public boolean ismEnableProg() {
        return enableProg;
    }

    /**
     * Only an actual change notifies. getItemCount is read after the flag changes, so it already
     * counts the new state; the whole list is redrawn when the later header toggles with it.
     */
    public void setmEnableProg(boolean enableProg) {
        if (this.enableProg != enableProg) {
            boolean hadLaterSection = hasLaterSection();
            this.enableProg = enableProg;
            if (hadLaterSection != hasLaterSection()) {
                notifyDataSetChanged();
            } else if (enableProg) {
                // E.g. 5 follows, todayNum 2, later header shown: turning load-more on gives 8
                // rows and inserts at 7; turning it off gives 7 rows and removes the old last row
                // at 7.
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    @Override
    public ItemType getEnumFromPosition(int position) {
        if (position == 0) {
            return ItemType.VIEW_TODAY;
        } else if (hasLaterSection() && position == todayNum + 1) {
            return ItemType.VIEW_LATER;
        } else {
            if (ismEnableProg()) {
                // The progress row is the last position: all follows plus the today header, plus
                // the later header when shown.
                if (hasLaterSection() && position == follows.size() + 2) {
                    return ItemType.VIEW_PROG;
                } else if (!hasLaterSection() && position == follows.size() + 1) {
                    return ItemType.VIEW_PROG;
                }
            }

            return ItemType.VIEW_ITEM;
        }
    }

    @Override
    public ItemType getEnumFromOrdinal(int ordinal) {
        // An ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        return ItemType.values()[ordinal];
    }
}
