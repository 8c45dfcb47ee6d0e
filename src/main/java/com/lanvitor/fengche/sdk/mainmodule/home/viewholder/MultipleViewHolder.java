/*
 * Base RecyclerView holder for the home list's item types. It gives onRefresh, setIconModel and
 * setBadgeMap empty defaults, so a caller can send any of them to any holder, and only subclasses
 * that override them react.
 */
package com.lanvitor.fengche.sdk.mainmodule.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.sdk.mainmodule.home.interfaces.OnRefresh;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;

import java.util.Map;

public class MultipleViewHolder extends RecyclerView.ViewHolder implements OnRefresh{
    /**
     * Never set by this class; subclasses that keep the model assign it themselves.
     */
    protected IconTextModel mIconModel;

    public MultipleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onRefresh() {

    }

    public void setIconModel(IconTextModel iconModel) {

    }

    public void setBadgeMap(Map<String, BadgeModel> map){

    }
}
