/*
 * Looks up the image and text views of an OperationAdapter.ViewHolder under the given root and
 * stores them in its fields; unbind nulls those fields and the held holder. Unbind can run only
 * once, because a second call finds no target and throws IllegalStateException.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;

public class OperationAdapter$ViewHolder_ViewBinding<T extends OperationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OperationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.operator_img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.operator_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.text = null;

    this.target = null;
  }
}
