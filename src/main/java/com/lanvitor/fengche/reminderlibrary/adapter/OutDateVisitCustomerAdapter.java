/*
 * Lists follow records in a paged list and, when built as checkable, lets the user tick rows and
 * read back the ticked customers' ids. setData and appendData wrap each Follow in a
 * CheckableFollow that starts unticked. bindData draws each row through a VisitCustomerViewHolder
 * cached on the row holder and, in checkable mode, toggles the tick on tap. checkedCount is the
 * shared tally: the tap handler changes it and posts it as a CheckChangeEvent on the default
 * EventBus, and getCheckedCount returns it.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.adapter.binder.VisitCustomerViewHolder;
import com.lanvitor.fengche.reminderlibrary.model.Follow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OutDateVisitCustomerAdapter extends FCAdapter<OutDateVisitCustomerAdapter.CheckableFollow> {
    /**
     * Kept in step with the ticks. Only setData resets it to zero, because appended rows start
     * unticked and so never change it.
     */
    private int checkedCount;
    private boolean checkable = false;

    public OutDateVisitCustomerAdapter(boolean checkable) {
        super(R.layout.reminder_item_visit_customer_check, new ArrayList<CheckableFollow>());
        this.checkable = checkable;
    }

    /**
     * Calls loadComplete only when over is false; a true value does nothing here.
     */
    public void setLoadingState(boolean over) {
        if (!over) {
            this.loadComplete();
        }
    }

    /**
     * Replaces all rows, and clears the tally together with the list so no tick from earlier rows
     * survives.
     */
    public void setData(List<Follow> arrayList) {
        mData.clear();
        checkedCount = 0;
        if (arrayList != null) {
            mData.addAll(wrapFollows(arrayList));
        }
        notifyDataSetChanged();
    }

    public void appendData(List<Follow> arrayList) {
        if (arrayList != null) {
            onLoadMoreSucess(wrapFollows(arrayList));
        }
    }

    @Override
    protected void bindData(FCViewHolder holder, final CheckableFollow item) {
        // The row view holder is built once per recycled row and cached as the associated object.
        // Later binds reuse it, so click disabling in checkable mode happens only at creation.
        if (holder.getAssociatedObject() == null) {
            View view = holder.getContentView();
            final VisitCustomerViewHolder viewHolder = new VisitCustomerViewHolder(view);
            if (checkable) {
                viewHolder.disableItemClick();
            }
            holder.setAssociatedObject(viewHolder);
        }

        final Follow follow = item.follow;
        ((VisitCustomerViewHolder) holder.getAssociatedObject()).bindDataToView(follow);

        if (checkable) {
            holder.setVisible(R.id.item_visit_customer_check_icon, true);
            holder.getView(R.id.item_visit_customer_check_icon).setSelected(item.checked);
            // The listener is set again on every bind because it closes over this bind's item; a
            // recycled row must not toggle the item it showed before.
            holder.getContentView().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.checked = !item.checked;
                    // The layout position includes header rows, which is what notifyItemChanged
                    // expects, so the position is passed as is.
                    notifyItemChanged(holder.getLayoutPosition());
                    // Worked example: tick A (1), tick B (2), untick A (1); each tap posts the new
                    // total, which is 1 at the end.
                    if (item.checked) {
                        checkedCount++;
                    } else {
                        checkedCount--;
                    }
                    EventBus.getDefault().post(new CheckChangeEvent(checkedCount));
                }
            }));
        }
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    /**
     * Walks the rows in list order and collects the customer id of each ticked one; with nothing
     * ticked the result is empty.
     */
    public ArrayList<String> getSelectCustomers() {
        ArrayList<String> customers = new ArrayList<>();
        for (CheckableFollow checkableFollow : mData) {
            if (checkableFollow.checked) {
                customers.add(checkableFollow.follow.getCustomerId());

            }
        }
        return customers;
    }

    private List<CheckableFollow> wrapFollows(List<Follow> arrayList) {
        List<CheckableFollow> checkableFollows = new ArrayList<>(arrayList.size());
        for (Follow follow : arrayList) {
            checkableFollows.add(new CheckableFollow(follow));
        }
        return checkableFollows;
    }

    public static class CheckChangeEvent {
        public int checkCount;

        public CheckChangeEvent(int count) {
            this.checkCount = count;
        }
    }

    /**
     * Pairs a Follow with its tick; checked defaults to false.
     */
    static class CheckableFollow {
        boolean checked;
        Follow follow;

        public CheckableFollow(Follow follow) {
            this.follow = follow;
        }
    }
}
