/*
 * Assigns FunctionLimitedActivity's tip text and button fields from a root view and routes button
 * taps to onClickBtn; unbind() undoes both. Every lookup is required, so a missing id fails at
 * bind time with the quoted description.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class FunctionLimitedActivity_ViewBinding<T extends com.lanvitor.fengche.marketing.view.activity.FunctionLimitedActivity> implements Unbinder {
  protected T target;

  private View btnTextView;

  @UiThread
  public FunctionLimitedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'mTvTipContent'", TextView.class);
    // tv_btn_text is both a field and the click target, so it is found once as a plain View and
    // then cast for the field.
    btnTextView = Utils.findRequiredView(source, R.id.tv_btn_text, "field 'mTvBtnText' and method 'onClickBtn'");
    target.mTvBtnText = Utils.castView(btnTextView, R.id.tv_btn_text, "field 'mTvBtnText'", TextView.class);
    // Debounced, so rapid taps open one web page, with the listener passed through the event
    // delegate.
    btnTextView.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTipContent = null;
    target.mTvBtnText = null;

    // Detaches the delegate from the button before the reference is dropped. Because target is
    // cleared after this, a second unbind() throws.
    btnTextView.setOnClickListener(Zeus.newEventDelegate(null));
    btnTextView = null;

    this.target = null;
  }
}
