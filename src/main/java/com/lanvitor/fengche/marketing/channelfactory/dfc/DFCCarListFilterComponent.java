/*
 * Supplies a filter bar component and registers it with the ChannelFactory under the key
 * CHANNEL_DFC_ENTERPRISE. initialized fills a list of action items, and addToContainer builds one
 * ActionBarView holding those items, or reuses the existing one. The calls must run in that order,
 * because listener and status calls are ignored until the bar exists.
 */
package com.lanvitor.fengche.marketing.channelfactory.dfc;

import android.view.ViewGroup;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.marketing.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.sass.themecart.model.ActionItem;
import com.lanvitor.fengche.marketing.specialcar.widget.ActionBarView;

import java.util.ArrayList;
import java.util.List;

public class DFCCarListFilterComponent implements CarListFilterComponentInterface {

    /**
     * Rebuilt by each initialized call and handed to the bar on each addToContainer; the same list
     * instance is passed every time.
     */
    private final List<ActionItem> actionItems = new ArrayList<>();

    public DFCCarListFilterComponent() {
    }

    /**
     * Created lazily by the first addToContainer that gets a non-null container and reused
     * afterwards, so it stays null until then.
     */
    private ActionBarView actionBar;

    /**
     * Returns a separate implementation whose every method does nothing; it shares no state with
     * this class.
     */
    public static CarListFilterComponentInterface constructDefaultComponent() {
        return new CarListFilterComponentInterface() {
            @Override
            public void initialized(boolean isEnterpriseCarSource, boolean ignoreStatusFilter) {
            }

            @Override
            public void addToContainer(ViewGroup container) {
            }

            @Override
            public void addOnActionClickListener(ActionBarView.OnActionClickListener listener) {
            }

            @Override
            public void changeActionStatus(int actionType, boolean active) {
            }
        };
    }

    @AutoInit(name = "com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent",
            description = "DFC car list filter component")
    public static void init(AutoInitContext context) {
        final ChannelFactory factory = ChannelFactory.getInstance(context.getContext());
        // Registers the class itself, not an instance, under the channel key.
        factory.register("CHANNEL_DFC_ENTERPRISE", DFCCarListFilterComponent.class);
    }

    @Override
    public void initialized(boolean isEnterpriseCarSource, boolean ignoreStatusFilter) {
        // Clearing first keeps repeated calls from appending duplicate items. Enterprise sources
        // get brand, guidance price and car model. Other sources get brand, then status unless
        // ignoreStatusFilter is true, then sort and filter. For example, false/true yields three
        // items and false/false yields four.
        actionItems.clear();
        if (isEnterpriseCarSource) {
            actionItems.add(new ActionItem(FilterFunctionType.brandFunc, "品牌", "{arrow_down}", false));
            actionItems.add(new ActionItem(FilterFunctionType.guidancePricingFunc, "指导价", "{arrow_down}", false));
            actionItems.add(new ActionItem(FilterFunctionType.carModelFunc, "车型", "{arrow_down}", false));
        } else {
            actionItems.add(new ActionItem(FilterFunctionType.brandFunc, "品牌", "{arrow_down}", false));
            if (!ignoreStatusFilter) {
                actionItems.add(new ActionItem(FilterFunctionType.statusFunc, "状态", "{arrow_down}", false));
            }
            // The sort item is the only one built with the final ActionItem argument set to true.
            actionItems.add(new ActionItem(FilterFunctionType.sortFunc, "排序", "{arrow_down}", true));
            actionItems.add(new ActionItem(FilterFunctionType.filterFunc, "筛选", "{arrow_down}", false));
        }
    }

    @Override
    public void addToContainer(ViewGroup container) {
        if (container != null) {
            if (actionBar == null) {
                actionBar = new ActionBarView(container.getContext());
            }
            // Items are set on every call, so calling initialized again and then addToContainer
            // refreshes a bar that already exists.
            actionBar.setActionItems(actionItems);
            // A view can have only one parent, and addView throws if the child already has one, so
            // the bar is detached from any earlier container before it moves to this one.
            if (actionBar.getParent() instanceof ViewGroup) {
                ((ViewGroup) actionBar.getParent()).removeView(actionBar);
            }
            container.addView(actionBar);
        }
    }

    @Override
    public void addOnActionClickListener(ActionBarView.OnActionClickListener listener) {
        // Before addToContainer has created the bar, the listener is dropped rather than stored,
        // so register it afterwards.
        if (actionBar == null) {
            return;
        }
        actionBar.setOnActionClickListener(listener);
    }

    @Override
    public void changeActionStatus(int actionType, boolean active) {
        // Likewise ignored until the bar exists.
        if (actionBar == null) {
            return;
        }
        actionBar.setActionStatus(actionType, active);
    }
}
