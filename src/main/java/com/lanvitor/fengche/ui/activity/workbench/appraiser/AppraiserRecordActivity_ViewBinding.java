/*
 * Connects AppraiserRecordActivity's list, tip text and empty layout to the views in its layout by
 * id, and releases them on unbind. Each lookup requires a view of the declared type, and the field
 * name is included if the lookup fails. unbind sets the three fields and the stored target to
 * null, so any later unbind throws.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AppraiserRecordActivity_ViewBinding<T extends AppraiserRecordActivity>
    implements Unbinder {
    protected T target;

    @UiThread public AppraiserRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_visit, "field 'mRecyclerView'",
            RecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.appraiser_record_tips, "field 'mTips'",
            TextView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'",
            EmptyLayout.class);
    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        // This check makes unbind a one-time call, because the target is cleared at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mTips = null;
        target.mEmptyLayout = null;

        this.target = null;
    }
}
