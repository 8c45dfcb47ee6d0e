/*
 * Assigns the three TextViews of a UserRoadDTypeMsgVH from its item view by id, and unbind sets
 * them back to null. A missing view makes the constructor throw. Calling unbind twice throws
 * IllegalStateException because target is already null by then.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UserRoadDTypeMsgVH_ViewBinding<T extends UserRoadDTypeMsgVH> implements Unbinder {
  protected T target;

  @UiThread
  public UserRoadDTypeMsgVH_ViewBinding(T target, View source) {
    this.target = target;

    target.stateName = Utils.findRequiredViewAsType(source, R.id.item_user_road_state_name, "field 'stateName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_user_road_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_user_road_content_text, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateName = null;
    target.title = null;
    target.content = null;

    // Clearing target last is what marks this binding as used up.
    this.target = null;
  }
}
