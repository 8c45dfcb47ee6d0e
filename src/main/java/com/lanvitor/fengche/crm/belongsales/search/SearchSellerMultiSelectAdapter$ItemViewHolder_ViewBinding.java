/*
 * Fills an ItemViewHolder of SearchSellerMultiSelectAdapter with its four row views, looked up in
 * the row's inflated view, and with the highlight colour; unbind nulls the view fields again.
 */
package com.lanvitor.fengche.crm.belongsales.search;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SearchSellerMultiSelectAdapter$ItemViewHolder_ViewBinding<T extends SearchSellerMultiSelectAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchSellerMultiSelectAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageSelectState = Utils.findRequiredViewAsType(source, R.id.image_select_state, "field 'imageSelectState'", ImageView.class);
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepartName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);
    // The colour is resolved with the row context's resources and theme once per holder, and is
    // kept in colorOrange for highlighting the keyword in names.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.colorOrange = Utils.getColor(res, theme, R.color.base_fc_c1);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is nulled at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view fields are cleared; colorOrange is a primitive and keeps its value.
    target.imageSelectState = null;
    target.sdvPicture = null;
    target.tvName = null;
    target.tvDepartName = null;

    this.target = null;
  }
}
