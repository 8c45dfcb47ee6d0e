/*
 * Connects a ClearEditTextView to its layout. It assigns the input, the clear icon and the clear
 * container, and sends clicks on the container to onClick() through a debouncing listener.
 * unbind() clears all three fields and detaches the listener, and a second call throws because the
 * target is already null.
 */
package com.lanvitor.fengche.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ClearEditTextView_ViewBinding<T extends ClearEditTextView> implements Unbinder {
  protected T target;

  private View view2131823984;

  @UiThread
  public ClearEditTextView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // The container is looked up once as a plain View, then serves both as the click source and,
    // after a checked cast, as the RelativeLayout field.
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onClick'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    view2131823984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInput = null;
    target.ivClear = null;
    target.rlClear = null;

    // The listener is removed from the kept view so it no longer holds the target after unbinding.
    view2131823984.setOnClickListener(null);
    view2131823984 = null;

    this.target = null;
  }
}
