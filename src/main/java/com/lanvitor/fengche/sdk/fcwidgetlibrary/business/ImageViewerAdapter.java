/*
 * Shows a list of image URLs in a RecyclerView, one SimpleDraweeView per item, with a video icon
 * on items whose position is in the video set. Callers load URLs through setImageUrls, which
 * refreshes the whole list, and may also supply video positions, a click listener and a layout
 * choice. onBindViewHolder reads all of these each time an item is bound.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.ViewHolder> {

    private List<String> imageUrls = new ArrayList<>();

    private Set<Integer> videoPositions = new HashSet<>();

    private OnItemClickListener onItemClickListener = null;

    private boolean adjustWH = false;

    public ImageViewerAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only holders created after setAdjustWH is called use the changed layout; holders already
        // made keep the one they were inflated with.
        if (adjustWH) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcwidget_list_image_viewer_shop_item, parent, false);
            return new ViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcwidget_list_image_viewer_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mImageItem.setImageURI(Uri.parse(imageUrls.get(position)));
        // Visibility is set in both branches because holders are recycled, so an icon left visible
        // from an earlier video item would otherwise stay on screen.
        if (videoPositions.contains(position)) {
            holder.mVideoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mVideoIcon.setVisibility(View.GONE);
        }
        holder.mImageItem.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items move; it can be RecyclerView.NO_POSITION if the item was
                    // removed.
                    final int position = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(v, position);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public void setImageUrls(List<String> urls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(urls);
        notifyDataSetChanged();
    }

    public void setVideoPos(Set<Integer> poses) {
        // Keeps a reference to the given set and does not notify, so call it before setImageUrls,
        // or the icons change only when items are next bound.
        this.videoPositions = poses;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAdjustWH(boolean adjustWH) {
        this.adjustWH = adjustWH;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.image_item)
        SimpleDraweeView mImageItem;
        @BindView(R2.id.car_video_icon)
        ImageView mVideoIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position);
    }
}
