/*
 * ButterKnife binding for ListUpPopWindow: the constructor looks up both option TextViews in the
 * source view and stores them in the target's fields, and unbind clears them again. The quoted
 * field names are used in the error raised when a required view is missing or has the wrong type.
 */
package com.lanvitor.fengche.widget.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class ListUpPopWindow_ViewBinding<T extends ListUpPopWindow> implements Unbinder {
  protected T target;

  @UiThread
  public ListUpPopWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.mNewCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.new_create_time_tv, "field 'mNewCreateTimeTv'", TextView.class);
    target.mNewFollowTimeTv = Utils.findRequiredViewAsType(source, R.id.new_follow_time_tv, "field 'mNewFollowTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewCreateTimeTv = null;
    target.mNewFollowTimeTv = null;

    this.target = null;
  }
}
