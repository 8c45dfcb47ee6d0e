package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;

/**
 * A card holder that shows one opportunity.
 */
public interface ChanceMessageBinder {

    void bindMessage(ChanceView chance);
}
