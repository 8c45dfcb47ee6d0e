/*
 * Contract for a view holder that renders one TrackView message.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.model.TrackView;

public interface TrackViewMsgVH {
    void bindMessage(TrackView trackView);
}
