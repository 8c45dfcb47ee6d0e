/*
 * Lists car pictures for changing their photo type. Each row shows the picture, a tag label when
 * the picture has a tag, and a modify area. Tapping that area posts a ModifyLicenseTypeEvent
 * carrying the row's current adapter position on the default EventBus.
 */
package com.lanvitor.fengche.lib.car.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.ModifyLicenseTypeEvent;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 修改照片类型
 */
public class ModifyLicenseTypeAdapter extends RecyclerView.Adapter<ModifyLicenseTypeAdapter.ModifyViewHolder> {

    /**
     * The caller's list is held as given, so rows reflect changes to it only after the adapter is
     * notified.
     */
    private List<CarPictureVO> pictures;

    public ModifyLicenseTypeAdapter(List<CarPictureVO> pictures) {
        this.pictures = pictures;
    }

    @Override
    public ModifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.carlib_item_modify_license_type, null);
        return new ModifyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ModifyViewHolder holder, int position) {
        CarPictureVO pictureVO = pictures.get(position);
        // The label is keyed on getTag being non-null but shows getTagName; visibility is set both
        // ways because rows are recycled.
        if (pictureVO.getTag() == null) {
            holder.tagView.setVisibility(View.GONE);
        } else {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(pictureVO.getTagName());
        }
        holder.photoView.setImageURI(pictureVO.getPictureBig());
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    static class ModifyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SimpleDraweeView photoView;
        TextView tagView;
        LinearLayout modifyLayout;

        ModifyViewHolder(View itemView) {
            super(itemView);
            photoView = (SimpleDraweeView) itemView.findViewById(R.id.photo_sv);
            tagView = (TextView) itemView.findViewById(R.id.photo_tag_tv);
            modifyLayout = (LinearLayout) itemView.findViewById(R.id.modify_ll);
            // The holder is its own click listener and is registered once when it is created, so
            // it captures no bound item and instead reads the position when tapped.
            modifyLayout.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.modify_ll) {
                postModifyEvent();
            }
        }

        private void postModifyEvent() {
            // getAdapterPosition is read at tap time, so it follows moves; it can be NO_POSITION
            // (-1), for example after the row has been removed.
            ModifyLicenseTypeEvent event = new ModifyLicenseTypeEvent(getAdapterPosition());
            EventBus.getDefault().post(event);
        }
    }
}
