/*
 * Shows a grid of picture cells, each with the shared label drawn over the picture, and supports
 * reordering by drag and removal by swipe through the ItemTouchHelperAdapter callbacks. The list
 * is the one the caller passed in, so moves and removals change that list directly. Cell pictures
 * are sized as squares in onCreateViewHolder, and clicks on a picture report the position it was
 * bound at.
 */
package com.lanvitor.fengche.lib.multipic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.multipic.R;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.pic.widget.ItemTouchHelperAdapter;
import com.lanvitor.fengche.lib.multipic.utils.ScreenUtil;
import com.lanvitor.fengche.lib.multipic.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LabelMapAdapter extends RecyclerView.Adapter<LabelMapAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Label label;
    private List<PreviewPic> previewPics = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setLabel(Label label) {
        if (label == null) {
            return;
        }
        this.label = label;
    }

    /**
     * Null is ignored; otherwise the list is kept, not copied, and no change is notified.
     */
    public void setPreviewCars(List<PreviewPic> previewCars) {
        if (previewCars == null) {
            return;
        }
        this.previewPics = previewCars;
    }

    public List<PreviewPic> getPreviewCars() {
        return previewPics;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LabelMapAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multipic_item_label_pic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.carPic = (SimpleDraweeView) view.findViewById(R.id.car_pic);
        holder.labelPic = (SimpleDraweeView) view.findViewById(R.id.label_pic);
        holder.setImageSize();
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Nothing is bound until a label has been set.
        if (previewPics == null || label == null) {
            return;
        }

        PreviewPic pic = previewPics.get(position);
        holder.carPic.setImageURI(pic.getUrl());
        if(!pic.isQrCode()){
            holder.labelPic.setImageURI(label.getUrl());
        } else {
            // QR code pics get an empty URI so a reused holder does not keep showing the label.
            holder.labelPic.setImageURI("");
        }

        holder.carPic.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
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
        return previewPics.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Remove, then insert at the target index; for example, moving 0 to 2 in A, B, C, D gives
        // B, C, A, D.
        PreviewPic pic = previewPics.get(fromPosition);
        previewPics.remove(fromPosition);
        previewPics.add(toPosition, pic);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the shared list and tells the view that only this row left.
        previewPics.remove(position);
        notifyItemRemoved(position);
    }

    public static class ViewHolder extends DragViewHolder {

        SimpleDraweeView carPic;
        SimpleDraweeView labelPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each cell is a third of the screen width after 30 is taken off through dp2px; for
         * example, if that gives 90 on a 1080 wide screen, cells are (1080 - 90) / 3 = 330 square.
         * carPic must be assigned before this runs.
         */
        void setImageSize() {
            int pa = ViewUtils.dp2px(carPic.getContext(), 30);
            int size = (ScreenUtil.getWidth() - pa) / 3;
            ViewGroup.LayoutParams layoutParams = carPic.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            carPic.setLayoutParams(layoutParams);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
