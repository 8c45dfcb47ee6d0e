/*
 * Binds the seven views of a UserRoadETypeMsgVH from its item view and clears them again on
 * unbind. Each lookup checks both that the id exists in source and that the view has the stated
 * class, so middleLayout must really be a LinearLayout and infoImage a SimpleDraweeView. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.lanvitor.fengche.crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class UserRoadETypeMsgVH_ViewBinding<T extends UserRoadETypeMsgVH> implements Unbinder {
  protected T target;

  @UiThread
  public UserRoadETypeMsgVH_ViewBinding(T target, View source) {
    this.target = target;

    target.stateName = Utils.findRequiredViewAsType(source, R.id.item_user_road_state_name, "field 'stateName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_user_road_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_user_road_desc, "field 'desc'", TextView.class);
    // infoImage, infoTitle and infoTime take the car image, car name and car price ids, matching
    // the car-info layout the holder inflates.
    target.infoImage = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_image, "field 'infoImage'", SimpleDraweeView.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_name, "field 'infoTitle'", TextView.class);
    target.middleLayout = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_middle_layout, "field 'middleLayout'", LinearLayout.class);
    target.infoTime = Utils.findRequiredViewAsType(source, R.id.item_user_road_car_price, "field 'infoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateName = null;
    target.title = null;
    target.desc = null;
    target.infoImage = null;
    target.infoTitle = null;
    target.middleLayout = null;
    target.infoTime = null;

    this.target = null;
  }
}
