/*
 * A filter-bar component registered with ChannelFactory for one channel key. The expected order is
 * initialized, which fills the item list, then addToContainer, which creates the ActionBarView
 * once and hands it those items. Only after that do addOnActionClickListener and
 * changeActionStatus take effect, because both do nothing while the bar is null.
 * constructDefaultComponent supplies a component whose four methods do nothing.
 */
package com.lanvitor.sass.themecart.channelfactory.dfc;

import android.view.ViewGroup;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.sass.themecart.channelfactory.CarListFilterComponentInterface;
import com.lanvitor.sass.themecart.model.ActionItem;
import com.lanvitor.sass.themecart.widget.ActionBarView;

import java.util.ArrayList;
import java.util.List;

public class DFCCarListFilterComponent implements CarListFilterComponentInterface {
    /**
     * Rebuilt by each initialized call and passed to the bar on each addToContainer.
     */
    private final List<ActionItem> actionItems = new ArrayList<>();

    private ActionBarView actionBar;

    /**
     * Maps the key "CHANNEL_DFC_ENTERPRISE" to this class in the ChannelFactory of the supplied
     * context.
     */
    @AutoInit(description = "DFC car list filter component", name = "com.lanvitor.sass.themecart.channelfactory.dfc.DFCCarListFilterComponent")
    public static void init(AutoInitContext context) {
        ChannelFactory.getInstance(context.getContext())
                .register("CHANNEL_DFC_ENTERPRISE", DFCCarListFilterComponent.class);
    }

    public static CarListFilterComponentInterface constructDefaultComponent() {
        // Every method is empty, so a caller can use the result without null checks and get no
        // bar.
        return new CarListFilterComponentInterface() {

            @Override
            public void initialized(boolean fromHomePage, boolean isAssessList) {
            }

            @Override
            public void addToContainer(ViewGroup parent) {
            }

            @Override
            public void addOnActionClickListener(ActionBarView.OnActionClickListener listener) {
            }

            @Override
            public void changeActionStatus(int index, boolean isUp) {

            }
        };
    }

    @Override
    public void initialized(boolean fromHomePage, boolean isAssessList) {
        // Clearing first means repeated calls replace the items instead of appending duplicates.
        actionItems.clear();
        if (fromHomePage) {
            actionItems.add(new ActionItem(FilterFunctionType.brandFunc, "品牌", "{arrow_down}", false));
            actionItems.add(new ActionItem(FilterFunctionType.guidancePricingFunc, "指导价", "{arrow_down}", false));
            actionItems.add(new ActionItem(FilterFunctionType.carModelFunc, "车型", "{arrow_down}", false));
        } else {
            actionItems.add(new ActionItem(FilterFunctionType.brandFunc, "品牌", "{arrow_down}", false));
            if (!isAssessList) {
                actionItems.add(new ActionItem(FilterFunctionType.statusFunc, "状态", "{arrow_down}", false));
            }
            // The sort item is the only one built with true as the last argument.
            actionItems.add(new ActionItem(FilterFunctionType.sortFunc, "排序", "{arrow_down}", true));
            actionItems.add(new ActionItem(FilterFunctionType.filterFunc, "筛选", "{arrow_down}", false));
        }
    }

    @Override
    public void addToContainer(ViewGroup parent) {
        // A null parent is ignored. The bar is created on the first call and reused afterwards;
        // before a later call it must be detached from any earlier parent, since ViewGroup.addView
        // rejects a child that already has one.
        if (parent != null) {
            if(actionBar == null){
                actionBar = new ActionBarView(parent.getContext());
            }
            actionBar.setActionItems(actionItems);
            parent.addView(actionBar);
        }
    }

    @Override
    public void addOnActionClickListener(ActionBarView.OnActionClickListener listener) {
        // Before addToContainer has run, the listener is dropped rather than stored for later.
        if (actionBar == null) {
            return;
        }
        actionBar.setOnActionClickListener(listener);
    }

    @Override
    public void changeActionStatus(int index, boolean isUp) {
        // Also ignored before the bar exists; the index is passed through as given.
        if (actionBar == null) {
            return;
        }
        actionBar.setActionStatus(index, isUp);
    }
}
