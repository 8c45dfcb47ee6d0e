/*
 * Binds a list of damage-level entries to rows, each showing the entry's text and a selected or
 * unselected picture. The picture is chosen from the model's flag on every bind, so it changes
 * only after the entry's flag is updated and the row is bound again.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.widget.ImageView;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel;

import java.util.List;

public class CheckAdapter extends FCAdapter<DamageLevelModel> {

    public CheckAdapter(List<DamageLevelModel> data) {
        super(R.layout.detecting_item_check, data);

    }

    @Override
    protected void bindData(FCViewHolder holder, DamageLevelModel item) {
        holder.setText(R.id.lib_detecting_checked_label, item.getText());
        ImageView damageBtn = (ImageView) holder.getView(R.id.lib_detecting_checked_iv);
        if (item.isSelected()) {
            damageBtn.setImageResource(R.drawable.detecting_bg_selected);
        } else {
            damageBtn.setImageResource(R.drawable.detecting_bg_unselect);
        }
        // Clicks on the whole row are reported through the adapter's child-click mechanism, not
        // handled here.
        holder.addOnClickListener(R.id.lib_detecting_checked_layout);
    }
}
