/*
 * Shows a model's icons in a single HzScrollView and passes it the icon list and column count on
 * each bind.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.widgets.HzScrollView;

public class HzScrollViewHolder extends MultipleViewHolder {
    @BindView(R2.id.tool_view)
    HzScrollView mHzScrollView;

    public HzScrollViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setIconModel(IconTextModel iconModel) {
        // Stored even when null. A null model leaves the scroll view with the icons from the
        // previous bind.
        this.mIconModel = iconModel;
        if (mIconModel != null) {
            mHzScrollView.setIcons(iconModel.getIcons(), iconModel.getNumColumn());
        }
    }
}
