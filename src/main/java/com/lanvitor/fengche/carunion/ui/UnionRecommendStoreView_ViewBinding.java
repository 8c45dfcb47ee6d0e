/*
 * Connects the three annotated fields of UnionRecommendStoreView to views found by id in the
 * source hierarchy, and clears them again. The constructor fails if any view is missing or has
 * another type. unbind nulls the fields and can run only once; a second call throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.carunion.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UnionRecommendStoreView_ViewBinding<T extends UnionRecommendStoreView> implements Unbinder {
  protected T target;

  @UiThread
  public UnionRecommendStoreView_ViewBinding(T target, View source) {
    this.target = target;

    target.listTitle = Utils.findRequiredViewAsType(source, R.id.union_store_list_title, "field 'listTitle'", TextView.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.union_store_list_view_more, "field 'viewMore'", TextView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.union_store_list_container, "field 'listContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listTitle = null;
    target.viewMore = null;
    target.listContainer = null;

    // Nulling target marks the binding as spent for the check above.
    this.target = null;
  }
}
