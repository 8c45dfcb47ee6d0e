/*
 * Connects the footer row's holder to its four views. The constructor looks up each view by id in
 * the inflated row, assigning the label text and the three GlobalCarItemView entries. unbind
 * clears all four before dropping the holder.
 */
package com.lanvitor.fengche.binder.globalsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.workbench.search.globalcar.GlobalCarItemView;

public class GlobalCarSearchFooterBinder$ViewHolder_ViewBinding<T extends GlobalCarSearchFooterBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GlobalCarSearchFooterBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing from the layout or holds a view of
    // another type.
    target.tvLabelOtherCarSource = Utils.findRequiredViewAsType(source, R.id.tv_label_other_car_source, "field 'tvLabelOtherCarSource'", TextView.class);
    target.globalItemUnion = Utils.findRequiredViewAsType(source, R.id.global_item_union, "field 'globalItemUnion'", GlobalCarItemView.class);
    target.globalItemLocal = Utils.findRequiredViewAsType(source, R.id.global_item_local, "field 'globalItemLocal'", GlobalCarItemView.class);
    target.globalItemCountry = Utils.findRequiredViewAsType(source, R.id.global_item_country, "field 'globalItemCountry'", GlobalCarItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLabelOtherCarSource = null;
    target.globalItemUnion = null;
    target.globalItemLocal = null;
    target.globalItemCountry = null;

    this.target = null;
  }
}
