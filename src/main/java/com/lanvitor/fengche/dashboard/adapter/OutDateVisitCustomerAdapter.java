/*
 * Lists customer follow-up records, optionally with a check icon on each row so the user can pick
 * customers. Row content is drawn by a VisitCustomerViewHolder cached on each FCViewHolder, while
 * selection is kept in FollowItem wrappers and a running checkedCount. Each toggle posts a
 * CheckChangeEvent with the new count, and getSelectCustomers reads the checked items back as
 * customer IDs.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.remindvisit.binder.VisitCustomerViewHolder;
import com.lanvitor.fengche.crm.model.Follow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OutDateVisitCustomerAdapter extends FCAdapter<OutDateVisitCustomerAdapter.FollowItem> {

    /**
     * Holds the number of checked items, kept in step with the toggles. setData resets it to zero
     * because it replaces every item with an unchecked one.
     */
    private int checkedCount;
    private boolean selectable = false;

    public OutDateVisitCustomerAdapter(boolean selectable) {
        super(R.layout.item_visit_customer_check, new ArrayList<FollowItem>());
        this.selectable = selectable;
    }

    /**
     * Only the end of loading is acted on; passing true does nothing.
     */
    public void setLoadingState(boolean loading) {
        if (!loading) {
            loadComplete();
        }
    }

    public void setData(List<Follow> follows) {
        mData.clear();
        checkedCount = 0;
        if (follows != null) {
            mData.addAll(toItems(follows));
        }
        notifyDataSetChanged();
    }

    /**
     * Appended items start unchecked, so checkedCount stays correct without any change. A null
     * list is ignored.
     */
    public void appendData(List<Follow> follows) {
        if (follows != null) {
            onLoadMoreSucess(toItems(follows));
        }
    }

    @Override
    protected void bindData(final FCViewHolder holder, final FollowItem item) {
        // The VisitCustomerViewHolder is built once per recycled holder and stored on it, so later
        // binds reuse it.
        if (holder.getAssociatedObject() == null) {
            View itemView = holder.getContentView();
            VisitCustomerViewHolder customerViewHolder = new VisitCustomerViewHolder(itemView);
            // In selectable mode, disableItemClick is called on the row holder before the toggle
            // listener below is attached.
            if (selectable) {
                customerViewHolder.disableItemClick();
            }

            holder.setAssociatedObject(customerViewHolder);
        }

        Follow follow = item.follow;
        ((VisitCustomerViewHolder) holder.getAssociatedObject()).bindDataToView(follow);


        if (selectable) {
            holder.setVisible(R.id.item_visit_customer_check_icon, true);
            holder.getView(R.id.item_visit_customer_check_icon).setSelected(item.checked);

            holder.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebinding the row through notifyItemChanged redraws the icon from
                    // item.checked.
                    item.checked = !item.checked;
                    // Layout positions include header rows, which is what notifyItemChanged
                    // expects, so the position is passed as is.
                    notifyItemChanged(holder.getLayoutPosition());

                    // For example, with two rows checked, a tap on an unchecked row raises the
                    // count to 3, and 3 is posted.
                    if (item.checked) {
                        checkedCount++;
                    } else {
                        checkedCount--;
                    }

                    EventBus.getDefault().post(new CheckChangeEvent(checkedCount));
                }
            });
        }
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public ArrayList<String> getSelectCustomers() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (FollowItem item : mData) {
            if (item.checked) {
                stringArrayList.add(item.follow.getCustomerId());
            }
        }
        return stringArrayList;
    }

    private List<FollowItem> toItems(List<Follow> follows) {
        List<FollowItem> items = new ArrayList<>(follows.size());
        for (Follow follow : follows) {
            items.add(new FollowItem(follow));
        }
        return items;
    }

    public static class CheckChangeEvent {
        public int checkCount;

        public CheckChangeEvent(int count) {
            this.checkCount = count;
        }
    }

    static class FollowItem {
        Follow follow;
        boolean checked;

        public FollowItem(Follow follow) {
            this.follow = follow;
        }
    }
}
