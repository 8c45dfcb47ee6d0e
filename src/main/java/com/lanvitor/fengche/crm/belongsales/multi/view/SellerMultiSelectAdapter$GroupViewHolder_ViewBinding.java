/*
 * Binds the four views of a group row in the seller multi-select list to the matching fields of a
 * GroupViewHolder by resource id. It clears those fields again on unbind. The holder must stay
 * bound from construction until unbind, and unbind can run only once.
 */
package com.lanvitor.fengche.crm.belongsales.multi.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class SellerMultiSelectAdapter$GroupViewHolder_ViewBinding<T extends SellerMultiSelectAdapter.GroupViewHolder> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as cleared, and
   * unbind uses that to reject a second call.
   */
  protected T target;

  @UiThread
  public SellerMultiSelectAdapter$GroupViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the row layout lacks this id or holds
    // a view of another type, so a mismatched layout fails here during construction.
    target.imageSelectState = Utils.findRequiredViewAsType(source, R.id.image_select_state, "field 'imageSelectState'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_group_count, "field 'tvGroupCount'", TextView.class);
    target.imageDrop = Utils.findRequiredViewAsType(source, R.id.image_drop, "field 'imageDrop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageSelectState = null;
    target.tvGroupName = null;
    target.tvGroupCount = null;
    target.imageDrop = null;

    // Dropping the reference lets the holder be released and marks this binder as used up.
    this.target = null;
  }
}
