/*
 * Binds AuditHistoryActivity's empty layout and history RecyclerView from the source view by id.
 * unbind() sets both fields and the target back to null.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class AuditHistoryActivity_ViewBinding<T extends AuditHistoryActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AuditHistoryActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Both ids are required, so binding fails if the layout lacks either view.
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mRcHistory = Utils.findRequiredViewAsType(source, R.id.activity_audit_history_rv, "field 'mRcHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // A cleared target means unbind() has already run, so a second call throws instead of
        // touching the released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mRcHistory = null;

        this.target = null;
    }
}
