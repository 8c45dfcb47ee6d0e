/*
 * Binds NewCarNoteActivity's three view fields by resource id when constructed and clears them
 * again in unbind. Each lookup fails if the view is missing or has the wrong type, and the target
 * is held only between construction and unbind.
 */
package com.lanvitor.fengche.ui.activity.findcar.salenote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class NewCarNoteActivity_ViewBinding<T extends NewCarNoteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewCarNoteActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mRvSaleNoteList = Utils.findRequiredViewAsType(source, R.id.rv_sale_note_list, "field 'mRvSaleNoteList'", RecyclerView.class);
    target.mRefreshSaleNoteList = Utils.findRequiredViewAsType(source, R.id.refresh_sale_note_list, "field 'mRefreshSaleNoteList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails this check with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mRvSaleNoteList = null;
    target.mRefreshSaleNoteList = null;

    this.target = null;
  }
}
