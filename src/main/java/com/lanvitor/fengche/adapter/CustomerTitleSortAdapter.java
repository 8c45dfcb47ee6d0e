/*
 * Shows a fixed sort menu of two entries from sortNames and highlights one of them. The
 * constructor selects entry 0. A tap moves the highlight to the tapped row, redraws the list and
 * posts a SORT_CHANGE CustomerEvent on the default EventBus. The event carries the row's position
 * as the order value and its label as the order name.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.CustomerEvent;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

import de.greenrobot.event.EventBus;

public class CustomerTitleSortAdapter extends RecyclerView.Adapter<CustomerTitleSortAdapter.ViewHolder> {
    /**
     * The number and order of rows come from this array, so a row's position is the order value
     * sent in the event.
     */
    private final String[] sortNames = {"跟进时间", "最近创建"};
    private final int orangeColor;
    private final int blackColor;
    private int selectedPos = -1;

    public CustomerTitleSortAdapter(Context context) {
        selectedPos = 0;
        orangeColor = ContextCompat.getColor(context, R.color.orange);
        blackColor = ContextCompat.getColor(context, R.color.black);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customer_sort_choose_content, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String name = sortNames[position];
        holder.name.setText(name);
        // Both branches set the colour and the icon text, so a recycled holder never keeps an
        // earlier row's highlight.
        if (position == selectedPos) {
            holder.name.setTextColor(orangeColor);
            holder.select.setTextColor(orangeColor);
            holder.select.setText("{selected_13}");
        } else {
            holder.name.setTextColor(blackColor);
            holder.select.setTextColor(blackColor);
            holder.select.setText("");
        }

        //点击事件
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped. The label was captured at bind time and still
                // matches, because no method changes sortNames.
                final int positon = holder.getAdapterPosition();
                selectedPos = positon;
                notifyDataSetChanged();
                CustomerEvent customerEvent = new CustomerEvent(CustomerEvent.ItemType.SORT_CHANGE);
                customerEvent.setmOrder(positon);
                customerEvent.setmOrderName(name);
                EventBus.getDefault().post(customerEvent);
            }
        }));
    }


    @Override
    public int getItemCount() {
        return sortNames.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_title_text)
        public TextView name;
        @BindView(R.id.customer_selected_icon)
        public IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
