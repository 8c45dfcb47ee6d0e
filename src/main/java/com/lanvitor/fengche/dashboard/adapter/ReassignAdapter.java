/*
 * Shows customer rows that can be ticked for a transfer, wrapping each CustomerItemInfo in a
 * CheckableItem whose flag flips on each tap of the row. The adapter keeps a running checkedCount
 * alongside the flags and reports it to an optional OnCheckStateChangeListener after every toggle.
 * getSelectCustomers rescans the data list to collect the ids of ticked rows. Register the
 * listener before taps start if every count change is needed.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.view.View;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;

import java.util.ArrayList;

/**
 * @Description 转交adapter
 */
public class ReassignAdapter extends FCAdapter<ReassignAdapter.CheckableItem> {

    private OnCheckStateChangeListener checkStateListener;
    /**
     * Running total adjusted by one per tap rather than recomputed from the list; it starts at
     * zero, so it matches the flags only while items enter the list unchecked.
     */
    private int checkedCount;

    public ReassignAdapter() {
        super(R.layout.item_visit_customer, new ArrayList<CheckableItem>());
    }

    @Override
    protected void bindData(final FCViewHolder holder, final CheckableItem item) {
        CustomerItemInfo customerInfo = item.customerInfo;

        holder.setText(R.id.item_visit_customer_name, "name");
        holder.setText(R.id.item_visit_customer_phone, "phone");
        holder.setText(R.id.item_visit_customer_content, "content");
        holder.setText(R.id.item_visit_customer_desc, "desc");
        holder.setText(R.id.item_visit_customer_alarm_time, "回访过期10天");


        holder.getContentView().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first so the rebind from notifyItemChanged and the count update
                // below both see the new state; tapping the same row twice returns the count to
                // its earlier value.
                item.checked = !item.checked;
                notifyItemChanged(holder.getAdapterPosition());
                if (item.checked) {
                    checkedCount++;
                } else {
                    checkedCount--;
                }
                if (checkStateListener != null) {
                    checkStateListener.onCheckStateChange(checkedCount);
                }
            }
        }));

    }

    public void setCheckStateChangeListener(OnCheckStateChangeListener listener) {
        this.checkStateListener = listener;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public ArrayList<String> getSelectCustomers() {
        ArrayList<String> selectedCustomers = new ArrayList<>();
        // Walks every item in list order, so ids come back in display order; an empty list yields
        // an empty result.
        for (CheckableItem customerItem : mData) {
            if (customerItem.checked) {
                selectedCustomers.add(customerItem.customerInfo.getId());
            }
        }
        return selectedCustomers;
    }

    static class CheckableItem {
        CustomerItemInfo customerInfo;
        boolean checked;
    }

    public interface OnCheckStateChangeListener {
        void onCheckStateChange(int numChecked);
    }
}
