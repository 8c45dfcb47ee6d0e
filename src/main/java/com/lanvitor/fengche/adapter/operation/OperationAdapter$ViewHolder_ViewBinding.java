/*
 * Finds the required ImageView and TextView in an OperationAdapter row and assigns them to the
 * holder's public fields. unbind clears both and then target itself, so a second call fails the
 * null check and throws IllegalStateException.
 */
package com.lanvitor.fengche.adapter.operation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class OperationAdapter$ViewHolder_ViewBinding<T extends OperationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OperationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.operator_img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.operator_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.text = null;

    this.target = null;
  }
}
