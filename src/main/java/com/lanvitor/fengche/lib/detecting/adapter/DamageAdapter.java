/*
 * Renders damage-level choices as rows with an optional image, a label and a checkbox. The
 * checkbox state and the label colour both follow the entry's selected flag, using two colours
 * resolved once in the constructor so binding does no resource lookups.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel;

import java.util.List;

public class DamageAdapter extends FCAdapter<DamageLevelModel> {

    private Context context;
    private int unselectedColor;
    private int selectedColor;

    public DamageAdapter(Context context, List<DamageLevelModel> data) {
        super(R.layout.detecting_item_damage, data);
        this.context = context;
        // base_fc_c4 colours unselected labels and base_fc_c1 selected ones.
        unselectedColor = ContextCompat.getColor(context, R.color.base_fc_c4);
        selectedColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }

    @Override
    protected void bindData(FCViewHolder holder, DamageLevelModel item) {
        SimpleDraweeView sdDamage = (SimpleDraweeView) holder.getView(R.id.lib_detecting_damage_image);
        // The image is hidden when its URL is empty or is the literal text "null", so a field
        // holding that word is treated like a missing URL.
        if (TextUtils.isEmpty(item.getImgUrl()) || TextUtils.equals(item.getImgUrl(), "null")) {
            sdDamage.setVisibility(View.GONE);
        } else {
            sdDamage.setVisibility(View.VISIBLE);
            sdDamage.setImageURI(item.getImgUrl());
        }
        // The row layout is the clickable child; the checkbox and colour only mirror
        // item.isSelected(), so a click changes them by updating the model and rebinding the row.
        holder.setText(R.id.lib_detecting_damage_label, item.getText())
                .addOnClickListener(R.id.lib_detecting_damage_layout);
        holder.setChecked(R.id.lib_detecting_damage_cb, item.isSelected());
        holder.setTextColor(R.id.lib_detecting_damage_label, item.isSelected() ? selectedColor : unselectedColor);
    }
}
