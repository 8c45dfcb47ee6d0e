/*
 * Binds a list of image URLs to RecyclerView items, one image view per URL, and reports item taps
 * to an optional listener. The item layout is chosen per view holder from the adjustWH flag.
 */
package com.lanvitor.fengche.lib.pic.widget;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.ViewHolder> {
    private List<String> mImageUrls = new ArrayList<>();
    private OnItemClickListener mOnItemClick = null;
    /**
     * Selects the alternate item layout in onCreateViewHolder. It is read only when holders are
     * created, so holders that already exist keep their layout.
     */
    private boolean adjustWH = false;//具体图片适配展示

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (adjustWH) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_list_image_viewer_shop_item, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.piclib_list_image_viewer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mImageItem.setImageURI(Uri.parse(mImageUrls.get(position)));
        // A new click listener is set on every bind, replacing the one a recycled holder already
        // had.
        holder.mImageItem.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClick != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after moves. It can be NO_POSITION (-1) while a layout is
                    // pending.
                    int pos = holder.getAdapterPosition();
                    mOnItemClick.onItemClick(view, pos);
                }
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mImageUrls.size();
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to urls do not affect
     * it; a null list throws from addAll.
     */
    public void setImageUrls(List<String> urls) {
        mImageUrls.clear();
        mImageUrls.addAll(urls);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClick = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setAdjustWH(boolean adjustWH) {
        this.adjustWH = adjustWH;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView mImageItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageItem = ViewUtils.findById(itemView, R.id.image_item);
        }

    }

}
