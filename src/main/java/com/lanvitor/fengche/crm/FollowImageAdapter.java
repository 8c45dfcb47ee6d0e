/*
 * Shows a list of image URLs or local file paths, always followed by one extra tile. Tapping that
 * tile posts an AddImageEvent on the default EventBus; image rows have an empty click action.
 */
package com.lanvitor.fengche.crm;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FollowImageAdapter extends RecyclerView.Adapter {

    private List<String> imageUrls = new ArrayList<>();

    private static String buildResUri(int resId) {
        return "res://com.fengche.lanvitor/" + resId;
    }

    private static String toDisplayUrl(String url) {
        if (url.startsWith("http")) {
            return StringUtils.resizeImgURL(url);
        } else {
            return "file://" + url;
        }
    }

    /**
     * Copies the given items into the adapter's own list; null empties it.
     */
    public void setData(List<String> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null)
            this.imageUrls.addAll(imageUrls);
        notifyDataSetChanged();
    }

    public void addData(List<String> imageUrls) {
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_follow_images_big, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A position equal to the item count is the trailing add tile, the one extra row
        // getItemCount reserves.
        if (position == imageUrls.size()) {
            ((ImageVH) holder).bindImage(buildResUri(R.drawable.ic_add_image));
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new AddImageEvent());
                }
            }));
        } else {
            ((ImageVH) holder).bindImage(toDisplayUrl(imageUrls.get(position)));
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.size() + 1;
    }


    static class ImageVH extends RecyclerView.ViewHolder {

        public ImageVH(View itemView) {
            super(itemView);
        }

        /**
         * The item layout's root view must be a SimpleDraweeView, since itemView is cast to it.
         */
        public void bindImage(String url) {
            ((SimpleDraweeView) itemView).setImageURI(Uri.parse(url));
        }
    }

    /**
     * Carries no data; receivers only learn that the add tile was tapped.
     */
    public static class AddImageEvent {
    }
}
