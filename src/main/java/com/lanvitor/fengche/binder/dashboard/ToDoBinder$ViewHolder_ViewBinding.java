package com.lanvitor.fengche.binder.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.R;

public class ToDoBinder$ViewHolder_ViewBinding<T extends ToDoBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ToDoBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.dashboard_todo_img, "field 'img'", SimpleDraweeView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.dashboard_todo_text, "field 'text'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.dashboard_todo_badge, "field 'badge'", FCBadgeTextView.class);
    // The divider is only needed as a plain View, so it is looked up without a type cast.
    target.line = Utils.findRequiredView(source, R.id.dashboard_todo_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.text = null;
    target.badge = null;
    target.line = null;

    this.target = null;
  }
}
