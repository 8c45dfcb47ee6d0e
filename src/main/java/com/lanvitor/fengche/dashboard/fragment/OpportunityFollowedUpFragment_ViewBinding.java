/*
 * Binds OpportunityFollowedUpFragment's empty layout, recycler view and swipe layout by id from
 * its inflated root, then clears them on unbind. ButterKnife.bind in onCreateView creates it, and
 * onDestroyView calls unbind.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class OpportunityFollowedUpFragment_ViewBinding<T extends OpportunityFollowedUpFragment> implements Unbinder {

    protected T target;

    @UiThread
    public OpportunityFollowedUpFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name goes into
        // the exception message.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mRecyclerView = null;
        target.mSwipe = null;

        // Dropping the target leaves the binding holding no reference to the fragment.
        this.target = null;
    }
}
