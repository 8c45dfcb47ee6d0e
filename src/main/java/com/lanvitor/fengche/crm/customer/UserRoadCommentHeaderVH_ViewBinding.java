package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UserRoadCommentHeaderVH_ViewBinding<T extends UserRoadCommentHeaderVH> implements Unbinder {
  protected T target;

  @UiThread
  public UserRoadCommentHeaderVH_ViewBinding(T target, View source) {
    this.target = target;

    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlComment = null;

    this.target = null;
  }
}
