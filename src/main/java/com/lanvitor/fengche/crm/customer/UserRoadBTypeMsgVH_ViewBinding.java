/*
 * Wires the badge, title, text, car list and image grid views of the complex timeline holder by id
 * and type, and clears them on unbind.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UserRoadBTypeMsgVH_ViewBinding<T extends UserRoadBTypeMsgVH> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  protected T target;

  @UiThread
  public UserRoadBTypeMsgVH_ViewBinding(T target, View source) {
    this.target = target;

    target.stateName = Utils.findRequiredViewAsType(source, R.id.item_user_road_state_name, "field 'stateName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_user_road_title, "field 'title'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.item_user_road_content_text, "field 'contentText'", TextView.class);
    // Finds the list and grid by their exact types; a type mismatch fails here with the quoted
    // field name.
    target.infoList = Utils.findRequiredViewAsType(source, R.id.item_user_road_infos, "field 'infoList'", ListView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.item_user_road_images, "field 'imageList'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateName = null;
    target.title = null;
    target.contentText = null;
    target.infoList = null;
    target.imageList = null;

    // Cleared last, so any later unbind reaches the guard.
    this.target = null;
  }
}
