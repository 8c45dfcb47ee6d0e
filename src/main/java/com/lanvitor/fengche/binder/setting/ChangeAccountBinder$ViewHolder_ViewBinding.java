/*
 * Binds the six view fields of a ChangeAccountBinder.ViewHolder to the views of one inflated
 * account row, and clears them again on unbind. The constructor looks up each view by id and casts
 * it to the field's type. In ButterKnife these lookups are required, so a layout missing any of
 * these ids fails while binding. unbind nulls every field and then the target, so the holder can
 * no longer reach the row's views.
 */
package com.lanvitor.fengche.binder.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class ChangeAccountBinder$ViewHolder_ViewBinding<T extends ChangeAccountBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChangeAccountBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only appear in the error message when a lookup fails.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userinfo_profile_image, "field 'userImage'", SimpleDraweeView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'nameTxt'", TextView.class);
    target.roleTxt = Utils.findRequiredViewAsType(source, R.id.setting_role, "field 'roleTxt'", TextView.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.userinfo_selected, "field 'selectedIcon'", IconTextView.class);
    target.userinfoEdit = Utils.findRequiredViewAsType(source, R.id.userinfo_edit, "field 'userinfoEdit'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userImage = null;
    target.nameTxt = null;
    target.roleTxt = null;
    target.selectedIcon = null;
    target.userinfoEdit = null;
    target.itemLayout = null;

    // Clearing target last is what makes a repeated unbind detectable.
    this.target = null;
  }
}
