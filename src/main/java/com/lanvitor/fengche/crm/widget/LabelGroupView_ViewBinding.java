/*
 * Looks up the title text, the hint text and the top-level list of a LabelGroupView in a source
 * view and stores them in its fields. unbind clears those fields again, and each binding object
 * can be unbound only once.
 */
package com.lanvitor.fengche.crm.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class LabelGroupView_ViewBinding<T extends LabelGroupView> implements Unbinder {
  protected T target;

  @UiThread
  public LabelGroupView_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is not found or the
    // view has another type.
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.label_group_title, "field 'groupTitle'", TextView.class);
    target.titleHint = Utils.findRequiredViewAsType(source, R.id.label_group_title_hint, "field 'titleHint'", TextView.class);
    target.topLevelList = Utils.findRequiredViewAsType(source, R.id.label_selection_top_level_list, "field 'topLevelList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupTitle = null;
    target.titleHint = null;
    target.topLevelList = null;

    this.target = null;
  }
}
