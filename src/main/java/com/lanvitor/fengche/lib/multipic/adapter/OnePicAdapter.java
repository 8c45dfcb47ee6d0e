/*
 * Lists pictures of any IPicture type, one cell each, showing the image from getImageUrl over a
 * background that marks whether the item is selected. Clicks on a picture report the position it
 * was bound at to the listener. setPicsData and addPicsData change the data without notifying, so
 * callers must refresh the adapter themselves.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.base.IPicture;

import java.util.ArrayList;
import java.util.List;

public class OnePicAdapter<T extends IPicture> extends RecyclerView.Adapter<OnePicAdapter.ViewHolder> {

    private List<T> picsData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Null is ignored; the given list is kept, not copied, so a later addPicsData appends to the
     * caller's list.
     */
    public void setPicsData(List<T> picsData) {
        if (picsData == null) {
            return;
        }
        this.picsData = picsData;
    }

    public void addPicsData(List<T> picsData) {
        if (picsData == null) {
            return;
        }
        this.picsData.addAll(picsData);
    }

    public List<T> getPicsData() {
        return picsData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multipic_item_one_pic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.picView = (SimpleDraweeView) view.findViewById(R.id.pic);
        holder.backgroundView = view.findViewById(R.id.pic_background);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry is skipped, and the reused holder keeps what it showed before.
        final T picData = picsData.get(position);
        if (picData == null) {
            return;
        }

        // Both branches set a background, so a reused holder never keeps the other state.
        if (picData.isSelected()) {
            holder.backgroundView.setBackgroundResource(R.drawable.multipic_bg_add_on_select);
        } else {
            holder.backgroundView.setBackgroundResource(R.drawable.multipic_bg_add_on_normal);
        }

        holder.picView.setImageURI(picData.getImageUrl());
        // A new click handler replaces the old one on each bind, carrying this bind's position.
        holder.picView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too, so each takes a cell that binds nothing.
        return picsData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView picView;
        View backgroundView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
