/*
 * Fills a TitleGridLayout from one icon model (title, sub label, column count, protocol and items)
 * and passes badge counts on to it. A null model hides the layout and leaves it otherwise
 * unchanged.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.mainmodule.R2;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.widgets.TitleGridLayout;

import java.util.Map;

public class TitleGridViewHolder extends MultipleViewHolder {
    @BindView(R2.id.tl_task)
    TitleGridLayout mTitleGridLayout;

    public TitleGridViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setIconModel(IconTextModel iconModel) {
        this.mIconModel = iconModel;
        if (mIconModel != null) {
            // Shown again because an earlier null bind of this reused holder may have hidden it.
            mTitleGridLayout.setVisibility(View.VISIBLE);
            mTitleGridLayout.setTitle(iconModel.getText());
            mTitleGridLayout.setSubLabel(iconModel.getSubText());
            mTitleGridLayout.setNumColumns(iconModel.getNumColumn());
            mTitleGridLayout.setProtocol(iconModel.getProtocol());
            mTitleGridLayout.setItems(iconModel.getIcons());
        } else {
            mTitleGridLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBadgeMap(Map<String, BadgeModel> badgeMap) {
        // Badges are passed on even while the layout is hidden.
        mTitleGridLayout.setBadgeMap(badgeMap);
    }
}
