/*
 * ButterKnife binding for FastSelectModelActivity. The constructor looks up the empty layout, the
 * recycler view and the refresh layout in the given root and assigns them to the activity's
 * fields, and unbind sets those fields back to null. A second unbind throws IllegalStateException
 * because the first one cleared the target.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class FastSelectModelActivity_ViewBinding<T extends FastSelectModelActivity> implements Unbinder{
    protected T target;

    @UiThread
    public FastSelectModelActivity_ViewBinding(T target, View view) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the message, if the id is missing or
        // the view has a different type.
        target.mEmptyLayout = Utils.findRequiredViewAsType(view,R.id.empty_layout,"field 'mEmptyLayout'", EmptyLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view,R.id.recycler_view,"field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view,R.id.swipeRefreshLayout,"field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        // Clearing target is what makes any later unbind call hit the exception above.
        this.target = null;
    }
}
