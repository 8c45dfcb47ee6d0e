/*
 * Connects SellerCardViewHolder's fields to the views and colors in its item layout, following
 * ButterKnife's binding pattern. The constructor looks up each view by id and assigns it to the
 * holder, then resolves the two colors against the context's theme. unbind clears the view
 * references and may be called only once.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.opportunitylibrary.R;

public class SellerCardViewHolder_ViewBinding<T extends SellerCardViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public SellerCardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, and the description
    // string names the field in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.levelIcon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", TextView.class);
    target.nameOrPhoneNum = Utils.findRequiredViewAsType(source, R.id.name_or_phonenum, "field 'nameOrPhoneNum'", TextView.class);
    target.customerDescription = Utils.findRequiredViewAsType(source, R.id.customer_description, "field 'customerDescription'", TextView.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", SimpleDraweeView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
    target.carPrice = Utils.findRequiredViewAsType(source, R.id.car_price, "field 'carPrice'", TextView.class);
    target.carInfo = Utils.findRequiredViewAsType(source, R.id.car_info, "field 'carInfo'", RelativeLayout.class);
    target.carTimeAndMileage = Utils.findRequiredViewAsType(source, R.id.car_time_and_mileage, "field 'carTimeAndMileage'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.layoutCustomerView = Utils.findRequiredViewAsType(source, R.id.layout_customer_view, "field 'layoutCustomerView'", LinearLayout.class);
    target.layoutOptionContainer = Utils.findRequiredViewAsType(source, R.id.layout_option_container, "field 'layoutOptionContainer'", LinearLayout.class);

    // The colors are resolved through the context's resources and theme, so they follow the theme
    // the item view was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.colorGrey = Utils.getColor(res, theme, R.color.color_999999);
    target.colorRed = Utils.getColor(res, theme, R.color.color_FF3333);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view fields are cleared; the two color ints stay as they are.
    target.time = null;
    target.levelIcon = null;
    target.nameOrPhoneNum = null;
    target.customerDescription = null;
    target.carImage = null;
    target.carType = null;
    target.carPrice = null;
    target.carInfo = null;
    target.carTimeAndMileage = null;
    target.source = null;
    target.layoutCustomerView = null;
    target.layoutOptionContainer = null;

    this.target = null;
  }
}
