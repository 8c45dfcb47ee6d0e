/*
 * Binds the select marker, avatar and name views of a single-seller row to an ItemViewHolder by
 * resource id, and clears those fields on unbind. Unbind may run only once per binder.
 */
package com.lanvitor.fengche.crm.belongsales.multi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class SellerMultiSelectAdapter$ItemViewHolder_ViewBinding<T extends SellerMultiSelectAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SellerMultiSelectAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imageSelectState = Utils.findRequiredViewAsType(source, R.id.image_select_state, "field 'imageSelectState'", ImageView.class);
    // The view found under sdv_picture must be a SimpleDraweeView, because the holder loads the
    // seller's image URL into it. Any other view type makes this lookup throw.
    target.sdvPicture = Utils.findRequiredViewAsType(source, R.id.sdv_picture, "field 'sdvPicture'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind throw instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSelectState = null;
    target.sdvPicture = null;
    target.tvName = null;

    // Clearing the target releases the holder, and it is the state the check above tests on a
    // later call.
    this.target = null;
  }
}
