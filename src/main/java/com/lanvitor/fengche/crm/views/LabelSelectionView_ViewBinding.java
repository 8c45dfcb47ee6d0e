/*
 * Binding that ButterKnife.bind(this) in LabelSelectionView uses to fill the view's bound fields
 * from the inflated hierarchy; unbind clears those fields and the target, and it may run only
 * once.
 */
package com.lanvitor.fengche.crm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class LabelSelectionView_ViewBinding<T extends LabelSelectionView> implements Unbinder {
  protected T target;

  @UiThread
  public LabelSelectionView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.label_selection_title, "field 'labelTitle'", TextView.class);
    target.topLevelList = Utils.findRequiredViewAsType(source, R.id.label_selection_top_level_list, "field 'topLevelList'", RecyclerView.class);
    // subLevelIndicator is a plain View, so no type check is needed.
    target.subLevelIndicator = Utils.findRequiredView(source, R.id.label_selection_sub_level_indicator, "field 'subLevelIndicator'");
    target.labelTitleHint = Utils.findRequiredViewAsType(source, R.id.label_selection_title_hint, "field 'labelTitleHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.labelTitle = null;
    target.topLevelList = null;
    target.subLevelIndicator = null;
    target.labelTitleHint = null;

    this.target = null;
  }
}
