/*
 * Connects the hint activity to its layout. The constructor finds the required OK view, stores it
 * in the target's field and attaches a debounced click listener, wrapped by Zeus.newEventDelegate,
 * that calls onClickOk. unbind undoes all of this and may run only once.
 */
package com.lanvitor.fengche.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class ChooseLicenceHintActivity_ViewBinding<T extends ChooseLicenceHintActivity> implements Unbinder {
  protected T target;

  private View okView;

  @UiThread
  public ChooseLicenceHintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails and uses this description in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv_ok_check, "field 'mTvOkCheck' and method 'onClickOk'");
    target.mTvOkCheck = Utils.castView(view, R.id.tv_ok_check, "field 'mTvOkCheck'", TextView.class);
    okView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk(p0);
      }
    }));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOkCheck = null;

    // The listener is replaced by a delegate built from null, which drops the anonymous listener
    // that captured target.
    okView.setOnClickListener(Zeus.newEventDelegate(null));
    okView = null;

    this.target = null;
  }
}
