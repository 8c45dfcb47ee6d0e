/*
 * Binds and releases the eight view fields of SWListActivity. The constructor looks up each id in
 * source and assigns the view to the matching activity field. Utils.findRequiredViewAsType fails
 * when a view is missing or has another type, and names the field in its message. unbind nulls
 * those fields and then clears target, so a second unbind throws IllegalStateException.
 */
package com.lanvitor.fengche.stockwarning.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.stockwarning.FcDragTopLayout;

public class SWListActivity_ViewBinding<T extends SWListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SWListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.baselib_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
        target.mTvCarUnit = Utils.findRequiredViewAsType(source, R.id.tv_car_unit, "field 'mTvCarUnit'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.drag_content_view, "field 'mContentView'", LinearLayout.class);
        target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mDragLayout'", FcDragTopLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mTvCarNum = null;
        target.mTvCarUnit = null;
        target.mTvDes = null;
        target.mTopView = null;
        target.mRv = null;
        target.mContentView = null;
        target.mDragLayout = null;

        this.target = null;
    }
}
