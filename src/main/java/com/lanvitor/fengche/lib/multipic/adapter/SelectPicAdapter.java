/*
 * Feeds a RecyclerView grid of picked pictures, with an optional add tile after them, and supports
 * drag reordering and swipe removal through ItemTouchHelperAdapter. The internal list is the only
 * source of rows. The set and add methods change it without notifying, so callers must trigger a
 * refresh themselves. Tapping a tile's check icon only reports the position to the registered
 * listener, because the adapter itself never changes a picture's selected flag.
 * getSelectedPreviewPics later collects the flagged pictures in list order.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperAdapter;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 9张图片部分的adapter
 */
public class SelectPicAdapter extends RecyclerView.Adapter<SelectPicAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * setPreviewPics copies entries into this list rather than keeping the caller's list, yet
     * getAllPreviewPics hands this same list out, so changes made through it alter the rows
     * directly.
     */
    private List<PreviewPic> previewPics = new ArrayList<>();
    /**
     * When true, getItemCount adds one slot after the pictures for the add tile; changing it does
     * not notify the adapter.
     */
    private boolean enableAddPic = true;

    public void setPreviewPics(List<PreviewPic> previewPics) {
        this.previewPics.clear();
        this.previewPics.addAll(previewPics);
    }

    public void addPreviewPics(List<PreviewPic> previewPics) {
        this.previewPics.addAll(previewPics);
    }

    public void setEnableAddPic(boolean enableAddPic) {
        this.enableAddPic = enableAddPic;
    }

    public boolean isEnableAddPic() {
        return enableAddPic;
    }

    public interface OnSelectedChangedListener {
        void onSelectedChanged(int position);
    }

    private OnSelectedChangedListener selectedChangedListener;

    public void setOnSelectedChangedListener(OnSelectedChangedListener selectedChangedListener) {
        this.selectedChangedListener = selectedChangedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multipic_item_select_pic, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.chooseImage = (ImageView) view.findViewById(R.id.image_choose);
        viewHolder.image = (SimpleDraweeView) view.findViewById(R.id.sdv_image);
        // Must follow the image assignment above, because adjustSize reads the image view's
        // context and layout params.
        viewHolder.adjustSize();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // With an empty list nothing is bound, even though getItemCount still reports the add slot
        // when it is enabled.
        if (previewPics == null || previewPics.isEmpty()) {
            return;
        }
        // The last slot is the add tile only when enabled; e.g. three pictures give four items and
        // position 3 shows the tile.
        if (enableAddPic && position == getItemCount() - 1) {
            // Fresco's res scheme loads a drawable resource whose numeric id is given as the path.
            Uri uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(R.drawable.multipic_add_photo_icon)).build();
            holder.image.setImageURI(uri);
            // The add tile has no selection state, so its check icon is hidden.
            holder.chooseImage.setVisibility(View.INVISIBLE);
        } else {
            holder.chooseImage.setVisibility(View.VISIBLE);
            PreviewPic pic = previewPics.get(position);
            if (pic.isSelected()) {
                holder.chooseImage.setImageResource(R.drawable.multipic_ninephoto_selected);
            } else {
                holder.chooseImage.setImageResource(R.drawable.multipic_ninephoto_disable);
            }
            // The listener reads the holder's current position, so after a move without a rebind
            // it reports the new index.
            holder.chooseImage.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedChangedListener != null) {
                        selectedChangedListener.onSelectedChanged(holder.getAdapterPosition());
                    }
                }
            }));
            holder.image.setImageURI(pic.getUrl());
        }
    }

    @Override
    public int getItemCount() {
        return previewPics.size() + (enableAddPic ? 1 : 0);
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves that start or end on the add tile are refused and return false without touching
        // the list, which keeps the tile last.
        if (enableAddPic && fromPosition == getItemCount() - 1) {
            return false;
        }
        if (enableAddPic && toPosition == getItemCount() - 1) {
            return false;
        }
        // Remove then insert shifts the pictures in between: moving 0 to 2 in [A,B,C] gives [B,C],
        // then [B,C,A].
        PreviewPic pic = previewPics.get(fromPosition);
        previewPics.remove(fromPosition);
        previewPics.add(toPosition, pic);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        previewPics.remove(position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends DragViewHolder {
        SimpleDraweeView image;
        ImageView chooseImage;

        ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The square side is ScreenUtil.getWidth() minus the dp2px(30) padding, divided by three;
         * e.g. a width of 1080 and padding of 90 give 330 per side.
         */
        void adjustSize() {
            int padding = ViewUtils.dp2px(image.getContext(), 30);
            int width = (ScreenUtil.getWidth() - padding) / 3;
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.width = width;
            params.height = width;
            image.setLayoutParams(params);
        }
    }

    public List<PreviewPic> getAllPreviewPics() {
        return previewPics;
    }

    /**
     * Builds a new list of the flagged pictures in their current order; changing it does not touch
     * the adapter.
     */
    public List<PreviewPic> getSelectedPreviewPics() {
        List<PreviewPic> pics = new ArrayList<>();
        for (PreviewPic p : previewPics) {
            if (p.isSelected()) {
                pics.add(p);
            }
        }
        return pics;
    }

}
