/*
 * Connects SAFRListActivity's annotated view fields to the views in its layout, and disconnects
 * them again. The constructor looks up each id in the source view and assigns the result to the
 * target's field. ButterKnife's findRequiredViewAsType fails at once if an id is missing or the
 * view has a different class, so every id and field type here must match the layout. unbind clears
 * the same fields so the activity stops holding its views.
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

public class SAFRListActivity_ViewBinding<T extends SAFRListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SAFRListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.baselib_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'mTvPersonNum'", TextView.class);
    target.mTvSubDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvSubDes'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mDragContentView = Utils.findRequiredViewAsType(source, R.id.drag_content_view, "field 'mDragContentView'", LinearLayout.class);
    target.mDragLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mDragLayout'", FcDragTopLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mTvPersonNum = null;
    target.mTvSubDes = null;
    target.mTopView = null;
    target.mRv = null;
    target.mDragContentView = null;
    target.mDragLayout = null;

    // Dropping the target reference makes the binding unusable afterwards and is what the check
    // above detects.
    this.target = null;
  }
}
