/*
 * Finds the seller row's name, avatar and selection-mark views in the inflated item and assigns
 * them to an ItemViewHolder. unbind sets them back to null and throws if called twice.
 */
package com.lanvitor.fengche.crm.belongsales.single.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

// Generated code from Butter Knife. Do not modify!
public class SellerMultiGroupSelectAdapter$ItemViewHolder_ViewBinding<T extends SellerMultiGroupSelectAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SellerMultiGroupSelectAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The avatar must be a SimpleDraweeView because ItemViewHolder loads the image with
    // setImageURI.
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise act on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.sdvPicture = null;
    target.tvSelect = null;

    this.target = null;
  }
}
