package com.lanvitor.fengche.lib.car.widget;

import android.view.View;

public class CarLibLoadMoreBinder {

    public static class ViewHolder {
        public String itemView;
        public ViewHolder(View p0) {
        }
        private int adapterPosition;
        public int getAdapterPosition() {
            return adapterPosition;
        }
    }
}
