/*
 * Wires the three text views of the plain-text timeline holder by id and type, and clears them
 * again on unbind.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UserRoadATypeMsgVH_ViewBinding<T extends UserRoadATypeMsgVH> implements Unbinder {
  /**
   * Non-null until unbind, and it serves as the already-unbound check.
   */
  protected T target;

  @UiThread
  public UserRoadATypeMsgVH_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has another type.
    target.stateName = Utils.findRequiredViewAsType(source, R.id.item_user_road_state_name, "field 'stateName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_user_road_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_user_road_content_text, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateName = null;
    target.title = null;
    target.content = null;

    this.target = null;
  }
}
