/*
 * Connects AppraiserChoiceActivity's swipe layout, picker list and empty layout to the views in
 * its layout by id, and clears them on unbind. Each lookup requires the view to exist with the
 * declared type and names the field if it does not. After unbind the fields and the stored target
 * are null, so calling unbind again throws.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AppraiserChoiceActivity_ViewBinding<T extends AppraiserChoiceActivity>
    implements Unbinder {
    protected T target;

    @UiThread public AppraiserChoiceActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'",
            SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_choice, "field 'mRecyclerView'",
            RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'",
            EmptyLayout.class);
    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        // The target becomes null only at the end of a completed unbind, so this check rejects a
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwipe = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;

        this.target = null;
    }
}
