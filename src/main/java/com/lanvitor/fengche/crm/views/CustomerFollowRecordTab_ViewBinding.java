/*
 * Binds CustomerFollowRecordTab's record list and empty layout by id, and clears both on unbind.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class CustomerFollowRecordTab_ViewBinding<T extends CustomerFollowRecordTab>
        implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is absent from source or if the view is not of the given class.
     */
    @UiThread
    public CustomerFollowRecordTab_ViewBinding(T target, View source) {
        this.target = target;

        target.recordList = Utils.findRequiredViewAsType(source, R.id.customer_follow_record_list,
                "field 'recordList'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source,
                R.id.customer_follow_record_list_empty_layout, "field 'emptyLayout'",
                EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recordList = null;
        target.emptyLayout = null;

        this.target = null;
    }
}
