package com.lanvitor.fengche.lib.pic.widget;

public interface OnStartDragListener {
    void onBackPressed();
    void onStartDrag(PhotoViewHolder p0);

    public static class PhotoViewHolder {
        public String itemView;
        private String adapterPosition;
        private String key;
        public String getAdapterPosition() {
            return adapterPosition;
        }
        public String getKey() {
            return key;
        }
    }
}
