/*
 * Binds a list of photo URLs to a grid of image views, each loaded from a resized URL, and reports
 * taps to a single item listener with the tapped item's position.
 */
package com.lanvitor.fengche.lib.pic.presenter.selectcar;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.StringUtils;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCarPhotoToShareAdapter extends RecyclerView.Adapter<SelectCarPhotoToShareAdapter.ViewHolder> {

    private List<String> photoUrls = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.piclib_list_select_car_image_viewer_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final  ViewHolder holder, int position) {
        // The single-argument resizeImgURL is used here, separate from the sized URLs the activity
        // builds for the template screen.
        Uri uri = Uri.parse(StringUtils.resizeImgURL(photoUrls.get(position)));
        holder.image.setImageURI(uri);
        holder.image.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // follows the item's current place; the listener must be set before any tap.
                int position = holder.getAdapterPosition();
                itemClickListener.onItemClick(v,position);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    public void setPhotoUrls(List<String> photoUrls){
        // The given list is copied into this adapter's own list, so later changes to it show only
        // after another setPhotoUrls call.
        this.photoUrls.clear();
        this.photoUrls.addAll(photoUrls);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView image;
        public ViewHolder(View itemView) {
            super(itemView);
            image = ViewUtils.findById(itemView,R.id.image_item);
        }
    }
}
