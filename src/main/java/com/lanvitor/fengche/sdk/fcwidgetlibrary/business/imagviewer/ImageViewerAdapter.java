/*
 * Supplies the rows of the image strip. Each row loads its url into an image view, shows a video
 * marker when its index is in videoPositions and reports taps on the image with the row's current
 * position. Data arrives through setImageUrls, which copies and redraws, and setVideoPos, which
 * only swaps the set.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.imagviewer;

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
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.ViewHolder> {
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Starts as an empty set from the constructor, so no row shows the video marker until
     * setVideoPos is called.
     */
    private Set<Integer> videoPositions ;

    private OnItemClickListener onItemClickListener = null;

    // default false
    private boolean adjustWH = false;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen when a holder is created, so changing adjustWH later leaves
        // existing holders on their old layout.
        if (adjustWH) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcwidget_list_image_viewer_shop_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcwidget_list_image_viewer_item, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each url is parsed as a Uri and handed to the image view to load.
        holder.mImageItem.setImageURI(Uri.parse(imageUrls.get(position)));

        if (videoPositions.contains(position)) {
            holder.mVideoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mVideoIcon.setVisibility(View.GONE);
        }

        holder.mImageItem.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time and passed on unchecked, so the listener
                    // can receive RecyclerView.NO_POSITION (-1) for a holder with no current
                    // position.
                    int position = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(v, position);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_item)
        SimpleDraweeView mImageItem;
        @BindView(R.id.car_video_icon)
        ImageView mVideoIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
    }

    public void setVideoPos(Set<Integer> videoPos) {
        // Keeps the given set itself. Rows are not redrawn here, so new positions appear only on
        // the next bind.
        videoPositions = videoPos;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAdjustWH(boolean adjustWH) {
        this.adjustWH = adjustWH;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImageViewerAdapter() {
        videoPositions = new HashSet<>();
    }
}
