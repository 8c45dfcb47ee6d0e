/*
 * Binds ContactResultActivity's three view fields for ButterKnife. The constructor looks each one
 * up by id with its expected type. unbind nulls them and the target, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class ContactResultActivity_ViewBinding<T extends ContactResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // There are no click handlers on this screen, so unbind has nothing to undo beyond these three
    // fields.
    target.resultText = Utils.findRequiredViewAsType(source, R.id.contact_result_text, "field 'resultText'", TextView.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.contact_result_list, "field 'resultList'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resultText = null;
    target.resultList = null;
    target.emptyLayout = null;

    this.target = null;
  }
}
