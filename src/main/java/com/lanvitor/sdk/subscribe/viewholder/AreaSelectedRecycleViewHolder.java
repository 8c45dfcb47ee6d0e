/*
 * Holds the text view of one selectable area row, sets its default text color, and reports clicks
 * on the whole row to the listener with the row's adapter position.
 */
package com.lanvitor.sdk.subscribe.viewholder;

import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sdk.subscribe.R;
import com.lanvitor.sdk.subscribe.interf.RecyclerViewItemClickListener;

public class AreaSelectedRecycleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	public TextView tv_context;

	private RecyclerViewItemClickListener listener;

	public AreaSelectedRecycleViewHolder(View itemView, RecyclerViewItemClickListener listener) {
		super(itemView);
		tv_context = (TextView) itemView.findViewById(R.id.tv_content);
		//设置 默认颜色
		int color = ActivityCompat.getColor(itemView.getContext(), R.color.styled_text_color);
		tv_context.setTextColor(color);
		this.listener = listener;
		itemView.setOnClickListener(Zeus.newEventDelegate(this));
	}

	@Override public void onClick(View v) {
		// getAdapterPosition returns NO_POSITION (-1) if the row was removed before the click is
		// handled, so the listener may receive -1.
		listener.onItemClick(v, getAdapterPosition());
	}
}
