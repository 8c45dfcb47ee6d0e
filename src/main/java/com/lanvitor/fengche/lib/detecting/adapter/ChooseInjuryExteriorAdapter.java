/*
 * Shows one row per car part, labelled with the part name, and overlays up to three damage-level
 * thumbnails taken from damage already recorded for that part. The recorded damage list is held
 * apart from the row data and joined to each row by damage code at bind time, so parts with no
 * matching record show no thumbnails and no overflow marker. The whole row layout is exposed as a
 * clickable child.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.detecting.model.DamageRecordModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;

import java.util.List;

public class ChooseInjuryExteriorAdapter extends FCAdapter<PositionModel> {

    /**
     * Recorded damage looked up by damage code on each bind; while it is null, no row shows
     * thumbnails.
     */
    private List<DamageRecordModel.ItemsBean> itemsBean;

    public ChooseInjuryExteriorAdapter(List<PositionModel> data) {
        super(R.layout.detecting_item_car_part, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, PositionModel item) {
        holder.setText(R.id.lib_detecting_item_car_part_label, item.getName())
                .addOnClickListener(R.id.lib_detecting_item_car_part_layout);
        // The first record whose damage code equals the part's is used; later records with the
        // same code are ignored.
        DamageRecordModel.ItemsBean checkedBean = null;
        if (itemsBean != null) {
            for (DamageRecordModel.ItemsBean temp : itemsBean) {
                if (TextUtils.equals(temp.getDamageCode(), item.getDamageCode())) {
                    checkedBean = temp;
                    break;
                }
            }
        }

        ((SimpleDraweeView) holder.getView(R.id.lib_detecting_item_car_part_img1)).setImageURI((String) null);
        ((SimpleDraweeView) holder.getView(R.id.lib_detecting_item_car_part_img2)).setImageURI((String) null);
        ((SimpleDraweeView) holder.getView(R.id.lib_detecting_item_car_part_img3)).setImageURI((String) null);
        // The three thumbnails were cleared just above because rows are recycled; without that, a
        // part with fewer options would keep images from whatever row last used the view.
        if (checkedBean != null) {
            // Only three image slots exist, so the overflow marker appears only when more than
            // three options are recorded.
            if (checkedBean.getOptions().size() > 3) {
                holder.getView(R.id.lib_detecting_item_car_part_more).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.lib_detecting_item_car_part_more).setVisibility(View.GONE);
            }
            for (int i = 0; i < checkedBean.getOptions().size(); i++) {
                DamageRecordModel.ItemsBean.OptionsBean childItem = checkedBean.getOptions().get(i);
                // Slots fill from right to left: option 0 goes to img3, option 1 to img2 and
                // option 2 to img1, and options from index 3 on are skipped. With four options,
                // img3, img2 and img1 show options 0, 1 and 2 and the marker is visible.
                switch (i) {
                    case 0:
                        ((SimpleDraweeView) holder.getView(R.id.lib_detecting_item_car_part_img3)).setImageURI(childItem.getLevelImg());
                        break;
                    case 1:
                        ((SimpleDraweeView) holder.getView(R.id.lib_detecting_item_car_part_img2)).setImageURI(childItem.getLevelImg());
                        break;
                    case 2:
                        ((SimpleDraweeView) holder.getView(R.id.lib_detecting_item_car_part_img1)).setImageURI(childItem.getLevelImg());
                        break;
                }
            }
        } else {
            holder.getView(R.id.lib_detecting_item_car_part_more).setVisibility(View.GONE);
        }
    }

    public List<DamageRecordModel.ItemsBean> getItemsBean() {
        return itemsBean;
    }

    /**
     * Replaces the lookup list without rebinding anything; existing rows reflect it only when they
     * are next bound.
     */
    public void setItemsBean(List<DamageRecordModel.ItemsBean> itemsBean) {
        this.itemsBean = itemsBean;
    }

}
