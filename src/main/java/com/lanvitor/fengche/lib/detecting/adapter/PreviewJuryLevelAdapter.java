/*
 * Renders report damage entries as rows showing the damaged part name, the chosen option and its
 * level icon, with a photo icon that is clickable only when the entry has images.
 */
package com.lanvitor.fengche.lib.detecting.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.detecting.model.ReportDamageModel;

import java.util.List;

public class PreviewJuryLevelAdapter extends FCAdapter<ReportDamageModel.ReportDamageInfoDtoListBean> {

    public PreviewJuryLevelAdapter(List<ReportDamageModel.ReportDamageInfoDtoListBean> data) {
        super(R.layout.detecting_view_jury_level_describle, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, ReportDamageModel.ReportDamageInfoDtoListBean item) {
        holder.setText(R.id.lib_detecting_jury_level_parts, item.getDamageName());
        holder.setText(R.id.lib_detecting_jury_level_name, item.getOptionName());
        SimpleDraweeView icon = (SimpleDraweeView) holder.getView(R.id.lib_detecting_jury_level_sdv);
        icon.setImageURI(item.getLevelImg());
        // getImgs() must not be null here; an empty list hides the photo icon but keeps its space,
        // and a non-empty one shows it and registers it as a clickable child.
        if (item.getImgs().size() == 0) {
            holder.getView(R.id.lib_detecting_jury_level_iv).setVisibility(View.INVISIBLE);
        } else {
            holder.addOnClickListener(R.id.lib_detecting_jury_level_iv);
            holder.setVisible(R.id.lib_detecting_jury_level_iv, true);
        }

    }
}
