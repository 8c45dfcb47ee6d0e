/*
 * A visit-record list item that reuses VisitTrack's binding, turns off its car-detail flag, and
 * shows the operator.
 */
package com.lanvitor.fengche.model.findcar;

import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.model.customer.track.VisitTrack;

/**
 * 带看记录
 */
public class VisitRecord extends VisitTrack {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        // This is cleared before the parent bind so the flag is already false while the parent
        // binds.
        this.toCarDetail = false;
        super.onBindViewHolder(holder);
        ((VisitTrack.ViewHolder)holder).operator.setText(getOperator());
    }
}
