/*
 * Connects DistributedFragment to its inflated layout. The constructor finds the recycler view,
 * the swipe layout and the empty layout by id and assigns them to the fragment. unbind sets those
 * fields back to null and releases the fragment, and the fragment's callbacks check for that.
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

public class DistributedFragment_ViewBinding<T extends DistributedFragment> implements Unbinder {
    protected T target;

    @UiThread
    public DistributedFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type, so
        // the layout must contain all three views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmpty'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws; the fragment calls it once in each onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mSwipe = null;
        target.mEmpty = null;

        this.target = null;
    }
}
