/*
 * Looks up each view field of a CarIdMatchedActivity by resource id when constructed, and resolves
 * its three color fields through the view's theme. unbind later sets the view fields back to null.
 * Construction must come before the activity uses any of these fields, and unbind may run only
 * once per binding.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.SpaceShipEmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * Holds the activity only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class CarIdMatchedActivity_ViewBinding<T extends CarIdMatchedActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CarIdMatchedActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or wrong view type fails at once with an
        // exception naming the field, such as 'field mRecyclerView', instead of leaving a null
        // behind.
        target.mRecyclerView =
            Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'",
            EmptyLayout.class);
        target.contentLayout =
            Utils.findRequiredViewAsType(source, R.id.find_car_content_layout, "field 'contentLayout'",
                RelativeLayout.class);
        target.headerCustomerTypeText =
            Utils.findRequiredViewAsType(source, R.id.header_customer_type_text, "field 'headerCustomerTypeText'",
                TextView.class);
        target.headerCustomerTypeArrow =
            Utils.findRequiredViewAsType(source, R.id.header_customer_type_arrow, "field 'headerCustomerTypeArrow'",
                IconTextView.class);
        target.headerCustomerType =
            Utils.findRequiredViewAsType(source, R.id.header_customer_type, "field 'headerCustomerType'",
                RelativeLayout.class);
        target.headerFollowedTimeText =
            Utils.findRequiredViewAsType(source, R.id.header_followed_time_text, "field 'headerFollowedTimeText'",
                TextView.class);
        target.headerFollowedTimeArrow =
            Utils.findRequiredViewAsType(source, R.id.header_followed_time_arrow, "field 'headerFollowedTimeArrow'",
                IconTextView.class);
        target.headerFollowedTime =
            Utils.findRequiredViewAsType(source, R.id.header_followed_time, "field 'headerFollowedTime'",
                RelativeLayout.class);
        target.mSwipe =
            Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mSearchResult =
            Utils.findRequiredViewAsType(source, R.id.search_result, "field 'mSearchResult'",
                SpaceShipEmptyLayout.class);

        // Colors are resolved with the source view's context theme, so theme-dependent color
        // resources follow the activity's theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.orange = Utils.getColor(res, theme, R.color.base_fc_c1);
        target.black = Utils.getColor(res, theme, R.color.color_333333);
        target.grey = Utils.getColor(res, theme, R.color.base_fc_c4);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws instead of silently doing nothing.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view fields are cleared; the three color ints hold no view references and keep
        // their values.
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.contentLayout = null;
        target.headerCustomerTypeText = null;
        target.headerCustomerTypeArrow = null;
        target.headerCustomerType = null;
        target.headerFollowedTimeText = null;
        target.headerFollowedTimeArrow = null;
        target.headerFollowedTime = null;
        target.mSwipe = null;
        target.mSearchResult = null;

        // Clearing target last is what lets a repeated unbind be detected by the check above.
        this.target = null;
    }
}
