/*
 * Binds IntentionCarListActivity's mIntentionCarView to the view with id intention_car_view, which
 * must be a CustomerCarIntentionView; unbind clears that field once, and a second call throws.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.crmibrary.R;

public class IntentionCarListActivity_ViewBinding<T extends IntentionCarListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntentionCarListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or holds another view type under it.
    target.mIntentionCarView = Utils.findRequiredViewAsType(source, R.id.intention_car_view, "field 'mIntentionCarView'", CustomerCarIntentionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIntentionCarView = null;

    this.target = null;
  }
}
