/*
 * Holds one row's text view for a RecyclerView list, colours its text from the styled_text_color
 * resource, and passes each row click to the listener along with the row's position at the time of
 * the click.
 */
package com.lanvitor.baselib.adapter.viewholder;

import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.listener.RecyclerViewItemClickListener;

public class AreaSelectedRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tv_context;
    private RecyclerViewItemClickListener itemClickListener;

    public AreaSelectedRecycleViewHolder(View itemView, RecyclerViewItemClickListener itemClickListener) {
        super(itemView);
        tv_context = (TextView) itemView.findViewById(R.id.tv_content);
        tv_context.setTextColor(ActivityCompat.getColor(itemView.getContext(),R.color.styled_text_color));
        this.itemClickListener = itemClickListener;
        itemView.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read when the click happens, so it follows rows that moved after
        // binding. RecyclerView returns NO_POSITION (-1) while the row is being removed or not yet
        // laid out, and that value is passed on unchanged.
        itemClickListener.onItemClick(v, getAdapterPosition());
    }
}
