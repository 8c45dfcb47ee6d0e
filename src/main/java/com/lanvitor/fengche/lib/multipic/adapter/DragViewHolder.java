/*
 * Gives a dragged row visual feedback: on selection it fades to 85% opacity and grows to 110%, and
 * onItemClear returns it to full opacity and normal size.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.lib.multipic.listener.ItemTouchHelperViewHolder;

public class DragViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    public DragViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onItemSelected() {
        itemView.setAlpha(0.85f);
        itemView.setScaleX(1.1f);
        itemView.setScaleY(1.1f);
    }

    @Override
    public void onItemClear() {
        itemView.setAlpha(1.0f);
        itemView.setScaleX(1.0f);
        itemView.setScaleY(1.0f);
    }

}
