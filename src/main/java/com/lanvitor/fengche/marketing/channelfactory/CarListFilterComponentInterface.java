/*
 * Defines the contract for a car list filter bar that a channel factory can supply: set up its
 * items with initialized, attach it with addToContainer, then wire clicks and switch action
 * states.
 */
package com.lanvitor.fengche.marketing.channelfactory;

import android.view.ViewGroup;

import com.lanvitor.android.sdk.channelfactory.ChannelInterface;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;

public interface CarListFilterComponentInterface extends ChannelInterface {

    /**
     * 初始化组件
     * @param isEnterpriseCarSource 判断是否为企业库车源
     * @param ignoreStatusFilter    是否忽略状态过滤 true ：忽略，false：选用
     */
    void initialized(boolean isEnterpriseCarSource, boolean ignoreStatusFilter);

    void addToContainer(ViewGroup container);

    void addOnActionClickListener(ActionBarView.OnActionClickListener listener);

    void changeActionStatus(int actionType, boolean active);
}
