package com.lanvitor.fengche.lib.car.widget;

import android.support.v7.widget.RecyclerView;

public class CarLibLoadMoreBinder {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
