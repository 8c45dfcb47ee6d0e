/*
 * Shows a RecyclerView of photo slots for guided capture, where each PhotoItem is a slot whose
 * photoPath stays empty until a photo is saved into it. currentPosition marks the selected slot:
 * bindItem draws it as selected, onPhotoCaptured fills it, and taps or deletions move it by
 * redrawing the old and new rows. pickedCount counts the slots that hold a photo. That count,
 * together with the search for the next empty slot, decides the OnChangedListener calls for the
 * mask, completion and action state. The context comes from the first parent passed to
 * inflateViewHolder, and Glide binding and the media scan both use that field.
 */
package com.lanvitor.android.plugin.jx.multiphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.android.plugin.jx.R;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.android.zeus.Zeus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PhotoAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps the caller's list object, so changes to photoPath made here are visible
     * through that same list.
     */
    private List<PhotoItem> items;
    /**
     * Keyed by photoPath; a path's entry is dropped when that photo is replaced or deleted.
     */
    private Map<String, Bitmap> bitmapCache = new HashMap<>();
    private List<View> itemViews = new ArrayList<>();
    private OnChangedListener listener;
    private Context context;
    private int initialCount = 0;
    /**
     * Number of slots with a non-empty photoPath. It is recounted by the constructor and setItems,
     * goes up on a capture into an empty slot and goes down on delete.
     */
    private int pickedCount = 0;
    /**
     * Index of the selected slot. It starts at 0 and becomes -1 when a capture leaves no empty
     * slot.
     */
    private int currentPosition;

    /**
     * Counts the slots that already have a photo, so a list that arrives partly filled starts with
     * the right pickedCount.
     */
    public PhotoAdapter(List<PhotoItem> items) {
        this.items = items;
        for (PhotoItem item : this.items) {
            if (!TextUtils.isEmpty(item.photoPath)) {
                pickedCount++;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder) holder, position);
    }

    /**
     * pickedCount is recounted from the new list, starting again from zero.
     */
    public void setItems(List<PhotoItem> items) {
        // Neither notifies the RecyclerView nor resets currentPosition, so rows on screen are not
        // redrawn by this call.
        this.items = items;
        pickedCount = 0;
        for (PhotoItem item : this.items) {
            if (!TextUtils.isEmpty(item.photoPath)) {
                pickedCount++;
            }
        }
    }

    /**
     * Only stores the index; rows keep their old selected state until they are rebound.
     */
    public void setCurrentPosition(int position) {
        if (position != currentPosition) {
            currentPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Saves the captured photo into the current slot and moves to the next empty slot.
     */
    public void onPhotoCaptured(Bitmap bitmap) {
        // Fills the current slot, then looks for the next slot with an empty photoPath: first after
        // the old position, then wrapping around to the start. Example: with 5 slots, capturing
        // into slot 3 while slots 4 and 0 are still empty selects 4; if only 0 is empty, it
        // selects 0.
        PhotoItem item = items.get(currentPosition);
        // wasEmpty decides two things: whether an old file must be deleted, and whether
        // pickedCount grows.
        boolean wasEmpty = TextUtils.isEmpty(item.photoPath);
        // The new photo is saved before the old file is deleted, and the slot points at the new
        // path only after both steps.
        String savePath = CameraFileUtils.savePhoto(bitmap);
        scanMediaFile(context, savePath);
        if (!wasEmpty) {
            CameraFileUtils.deleteFile(item.photoPath);
            bitmapCache.remove(item.photoPath);
        }
        item.photoPath = savePath;
        // The filled slot is redrawn while currentPosition still names it. The redraw is queued,
        // so the row is actually rebound after the new selection below is set.
        notifyItemChanged(currentPosition);
        int originPosition = currentPosition;
        // -1 means "not found yet" for the two searches that follow.
        currentPosition = -1;
        if (wasEmpty) {
            pickedCount++;
        }
        for (int i = originPosition + 1; i < items.size(); i++) {
            PhotoItem model = items.get(i);
            if (TextUtils.isEmpty(model.photoPath)) {
                currentPosition = i;
                break;
            }
        }

        // Wrap-around pass over the slots before the one just filled.
        if (currentPosition == -1) {
            for (int i = 0; i < originPosition; i++) {
                PhotoItem model = items.get(i);
                if (TextUtils.isEmpty(model.photoPath)) {
                    currentPosition = i;
                    break;
                }
            }
        }
        // Still -1 here means every slot holds a photo, so completion is reported instead of a new
        // mask.
        if (currentPosition != -1) {
            if (listener != null) {
                listener.onMaskChanged(currentPosition);
            }
            notifyItemChanged(currentPosition);
        } else {
            if (listener != null) {
                listener.onCompleteStatusChanged(true);
            }
        }
        if (listener != null) {
            // Sent after every capture, because at least one slot now holds a photo.
            listener.onShowAction(true);
        }
    }

    /**
     * Asks the media scanner to index the saved file. Any exception is swallowed, so capture goes
     * on even if the broadcast fails.
     */
    private void scanMediaFile(Context context, String photoPath) {
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.parse("file://" + photoPath);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * The context is cached from the first parent seen. Each inflated row is also added to
     * itemViews.
     */
    public PhotoViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.layout_jx_item_photo_guide, parent, false);
        itemViews.add(v);
        return new PhotoViewHolder(v);
    }

    /**
     * The selected state is derived from currentPosition, so any change to it needs both the old
     * and new rows redrawn. The index label is one-based: position 2 of 5 shows "3/5".
     */
    public void bindItem(PhotoViewHolder holder, int position) {
        final PhotoItem item = items.get(position);

        holder.nameView.setText(item.photoName);
        if (currentPosition == position) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        if (TextUtils.isEmpty(item.photoPath)) {
            bindEmptySlot(holder, item);
        } else {
            bindPhotoSlot(holder, item.photoPath, item);
        }
        holder.indexView.setText((position + 1) + "/" + items.size());
    }

    /**
     * Tapping the photo selects its slot and opens the preview; fast repeated taps are ignored
     * through DoubleUtils. The delete button opens a confirm dialog, and only its right button
     * deletes.
     */
    private void bindPhotoSlot(final PhotoAdapter.PhotoViewHolder holder, String photoPath, final PhotoItem item) {
        Glide.with(context).load(photoPath).into(holder.photoView);
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.photoView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                removePhotoItem(item);
                listener.goToPreview(item);
            }
        }));
        holder.deleteView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SCDialog dialog = new SCDialog(v.getContext());
                dialog.withTitle("\u5220\u9664")
                        .withContent("\u786e\u8ba4\u5220\u9664\u6b64\u56fe\u7247\u5417\uff1f")
                        .withLeftButton("\u53d6\u6d88", new OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismiss();
                            }
                        })
                        .withRightButton("\u5220\u9664", new OnButtonClickListener() {
                            @Override
                            public void onButtonClick() {
                                dialog.dismiss();
                                deletePhoto(holder, item);
                            }
                        })
                        .show();
            }
        }));
    }

    private void bindEmptySlot(PhotoAdapter.PhotoViewHolder holder, final PhotoItem item) {
        // Loading null through Glide and then clearing the bitmap keeps a recycled view from
        // showing the photo of the slot it was bound to before.
        Glide.with(context).load((String) null).into(holder.photoView);
        holder.deleteView.setVisibility(View.GONE);
        holder.photoView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an empty slot only selects it.
                removePhotoItem(item);
            }
        }));
        holder.photoView.setImageBitmap(null);
    }

    /**
     * Reports completion as false because one slot is now empty, and hides the action only when
     * the last photo is gone. photoPath is cleared before removePhotoItem, so the rebound row
     * shows an empty slot that is also the selected one. Example: deleting slot 2 while 4 is
     * selected makes 2 current and redraws rows 4 and 2.
     */
    private void deletePhoto(PhotoAdapter.PhotoViewHolder holder, PhotoItem item) {
        pickedCount--;
        if (pickedCount == 0) {
            if (listener != null) {
                listener.onShowAction(false);
            }
        }
        if (listener != null) {
            listener.onCompleteStatusChanged(false);
        }
        CameraFileUtils.deleteFile(item.photoPath);
        bitmapCache.remove(item.photoPath);
        item.photoPath = null;
        removePhotoItem(item);
    }

    /**
     * The item stays in the list: its slot becomes current and is reported through onMaskChanged.
     * indexOf matches by identity, since PhotoItem does not override equals.
     */
    private void removePhotoItem(PhotoItem item) {
        int itemPosition = items.indexOf(item);
        moveCurrentPosition(itemPosition);
        if (listener != null) {
            listener.onMaskChanged(itemPosition);
        }
    }

    /**
     * Redraws both the old and the new row so the selected highlight moves. When they are the same
     * index, that row is simply redrawn twice.
     */
    private void moveCurrentPosition(int removePosition) {
        int originPosition = currentPosition;
        currentPosition = removePosition;
        notifyItemChanged(originPosition);
        notifyItemChanged(removePosition);
    }

    void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    public int getPickedCount() {
        return pickedCount;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Needs a selected slot; with currentPosition at -1, List.get throws
     * IndexOutOfBoundsException.
     */
    public PhotoItem getCurrentItem() {
        return items.get(currentPosition);
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the layout
     * again.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView photoView;
        View deleteView;
        TextView indexView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_model_name);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteView = itemView.findViewById(R.id.btn_del_photo);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * onMaskChanged gets the newly selected position. onCompleteStatusChanged is true when a
     * capture leaves no empty slot and false after a delete. onShowAction is true after each
     * capture and false once the last photo is deleted.
     */
    public interface OnChangedListener {
        void onMaskChanged(int changedPosition);

        void onCompleteStatusChanged(boolean isCompleted);

        void goToPreview(PhotoItem item);

        void onShowAction(boolean isOperate);
    }

}
