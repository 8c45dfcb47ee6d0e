/*
 * Connects an AppraisalUntreatedFragment's annotated view fields to views in the inflated layout,
 * and clears them again. The constructor looks up each id in source and casts it to the field's
 * type. unbind sets every field back to null and drops the target reference. A second unbind call
 * fails instead of running silently.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;

public class AppraisalUntreatedFragment_ViewBinding<T extends AppraisalUntreatedFragment> implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public AppraisalUntreatedFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup goes through findRequiredViewAsType, and the quoted field name is passed
        // with the id.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_follow, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.remindInfoText = Utils.findRequiredViewAsType(source, R.id.tv_header_remind_info, "field 'remindInfoText'", TextView.class);
        target.remindBtn = Utils.findRequiredViewAsType(source, R.id.btn_one_key_remind, "field 'remindBtn'", Button.class);
        target.remindView = Utils.findRequiredViewAsType(source, R.id.layout_reminder_root, "field 'remindView'", LinearLayout.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
        target.llTaskType = Utils.findRequiredViewAsType(source, R.id.ll_task_type, "field 'llTaskType'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwipe = null;
        target.mRecyclerView = null;
        target.mEmptyLayout = null;
        target.remindInfoText = null;
        target.remindBtn = null;
        target.remindView = null;
        target.tvTaskType = null;
        target.llTaskType = null;

        // Clearing the target after the fields makes the next unbind hit the check above.
        this.target = null;
    }
}
