package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;

import java.util.List;

/**
 * The photo grid of an order's documents: one picture per cell, from its big picture url.
 */
public class OrderPhotosLookAdapter extends RecyclerView.Adapter<OrderPhotosLookAdapter.ViewHolder> {

    private final Context context;
    private final List<CarPictureVO> photos;

    public OrderPhotosLookAdapter(Context context, List<CarPictureVO> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ordermodule_item_order_photo_look, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = photos.get(position).getPictureBig();
        if (url != null) {
            holder.photo.setImageURI(Uri.parse(url));
        } else {
            holder.photo.setImageURI((Uri) null);
        }
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView photo;

        ViewHolder(View itemView) {
            super(itemView);
            photo = (SimpleDraweeView) itemView.findViewById(R.id.item_order_photo_look_img);
        }
    }
}
