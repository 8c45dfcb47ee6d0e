package com.lanvitor.fengche.crm.filter.model;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;

/**
 * A row of the flip-car customer status filter: a status to pick (key and text) with the kind of
 * row it is drawn as.
 */
public class FlipCarCustomerStatusModel extends SimpleItemViewModel {

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
