/*
 * Contract for a channel-specific filter bar on car lists: configure with initialized, attach with
 * addToContainer, then wire clicks and update item status.
 */
package com.lanvitor.sass.themecart.channelfactory;

import android.view.ViewGroup;

import com.lanvitor.android.sdk.channelfactory.ChannelInterface;
import com.lanvitor.sass.themecart.widget.ActionBarView;

public interface CarListFilterComponentInterface extends ChannelInterface {
    void initialized(boolean fromHomePage, boolean isAssessList);

    void addToContainer(ViewGroup parent);

    void addOnActionClickListener(ActionBarView.OnActionClickListener listener);

    void changeActionStatus(int index, boolean isUp);
}
