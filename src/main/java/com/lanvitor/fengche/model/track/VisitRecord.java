/*
 * Binds a visit track row with car-detail clicks off, setting the flag before the parent bind,
 * then overwrites the prefixed operator text with the bare operator.
 */
package com.lanvitor.fengche.model.track;

import android.support.v7.widget.RecyclerView;

/**
 * 到店看车记录
 */
public class VisitRecord extends VisitTrack {
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder) {
		toCarDetail = false;
		super.onBindViewHolder(holder);
		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.operator.setText(getOperator());
	}
}
