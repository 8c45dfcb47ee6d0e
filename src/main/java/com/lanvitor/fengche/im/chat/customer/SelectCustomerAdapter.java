/*
 * Keeps the rows for the customer picker and a single-choice selection over them. Each row click
 * updates selectedPosition and redraws only the rows whose state changed, and getSelectedItem
 * reads it back for the activity. setData replaces all rows and clears the selection, while
 * addData appends and keeps it.
 */
package com.lanvitor.fengche.im.chat.customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.model.customer.UserInfo;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.adapter.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerAdapter extends LoadMoreAdapter {
    private List<UserInfo> items = new ArrayList<>();
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
        return new SelectCustomerViewHolder(parent);
    }

    @Override
    public void onViewHolderBind(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SelectCustomerViewHolder) {
            SelectCustomerViewHolder itemHolder = (SelectCustomerViewHolder) holder;
            itemHolder.bindData(items.get(position), selectedPosition == position);
            itemHolder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three cases: with nothing selected this row becomes selected; tapping the
                    // selected row clears it; otherwise the selection moves. Example: row 2
                    // selected, tap row 5, so rows 2 and 5 are both redrawn.
                    if (selectedPosition < 0) {
                        selectedPosition = position;
                        notifyItemChanged(position);
                    } else if (selectedPosition == position) {
                        selectedPosition = -1;
                        notifyItemChanged(position);
                    } else {
                        int oldPosition = selectedPosition;
                        selectedPosition = position;
                        notifyItemChanged(oldPosition);
                        notifyItemChanged(position);
                    }
                }
            }));
            itemHolder.bindData(items.get(position), position == selectedPosition);
        }
    }

    @Override
    public int onItemCountGet() {
        return items.size();
    }

    @Override
    public int onItemViewTypeGet(int position) {
        return 5;
    }

    /**
     * A null list clears all rows. selectedPosition is reset, so nothing is selected after a
     * reload.
     */
    public void setData(List<UserInfo> data) {
        items.clear();
        selectedPosition = -1;
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<UserInfo> data) {
        if (data != null) {
            // Appending keeps selectedPosition valid because existing indices do not move.
            items.addAll(data);
            notifyDataSetChanged();
        }
    }

    public UserInfo getSelectedItem() {
        // The bounds check covers -1 and any index left past the end of the list.
        if (selectedPosition < 0 || selectedPosition >= items.size()) {
            return null;
        } else {
            return items.get(selectedPosition);
        }
    }
}
