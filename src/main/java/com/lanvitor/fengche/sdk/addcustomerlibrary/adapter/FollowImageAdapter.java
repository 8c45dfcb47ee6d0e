/*
 * Shows a grid of follow-up image URLs with a trailing add tile. The item count is one more than
 * the number of images, except when there are none or exactly eight. The extra last position shows
 * a bundled drawable and posts an AddImageEvent on the default EventBus when tapped, leaving the
 * host to supply images through addData.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FollowImageAdapter extends RecyclerView.Adapter<FollowImageAdapter.ImageViewHolder> {

    private List<String> imageUrls = new ArrayList<>();

    private static String getResourceUri(int imgId) {
        return "res://com.fengche.lanvitor/" + imgId;
    }

    public void setData(List<String> imgUrl) {
        imageUrls.clear();
        if (imgUrl != null) {
            imageUrls.addAll(imgUrl);
        }
        notifyDataSetChanged();
    }

    public void addData(List<String> imgUrl) {
        if (imgUrl != null) {
            imageUrls.addAll(imgUrl);
            notifyDataSetChanged();
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addcustomer_item_follow_images, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // With three images there are four items and position 3 is the add tile. With eight images
        // there are eight items and this branch is never taken.
        if (imageUrls.size() != 8 && position == imageUrls.size()) {
            holder.bindImage(getResourceUri(R.drawable.ic_add_image));
            holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FollowImageAdapter.AddImageEvent());
                }
            }));
        } else {
            holder.bindImage(imageUrls.get(position));
            // Removes any add-tile listener a recycled view may still carry.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        if (imageUrls.size() == 0) {
            return 0;
        } else if (imageUrls.size() == 8) {
            return imageUrls.size();
        } else {
            return imageUrls.size() + 1;
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        public void bindImage(String urlStr) {
            // An empty URL leaves the view showing whatever it last displayed. The item layout's
            // root must be a SimpleDraweeView for the cast below.
            if (TextUtils.isEmpty(urlStr)) {
                return;
            }
            ((SimpleDraweeView) itemView).setImageURI(Uri.parse(urlStr));
        }
    }

    public static class AddImageEvent {
    }
}
