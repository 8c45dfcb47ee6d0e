/*
 * Looks up the five views of a platform row by id in the source view and stores them, cast to
 * their declared types, in the holder's fields. unbind sets those fields back to null. The
 * constructor must run before the holder's fields are read, and unbind works only once.
 */
package com.lanvitor.fengche.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

public class CarOnStorePlatFormsAdapter$ViewHolder_ViewBinding<T extends CarOnStorePlatFormsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CarOnStorePlatFormsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, so every id here must exist in the row layout.
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'statusImg'", IconTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.arrowRightImg = Utils.findRequiredViewAsType(source, R.id.arrow_right_img, "field 'arrowRightImg'", IconTextView.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", RelativeLayout.class);
    target.selectedText = Utils.findRequiredViewAsType(source, R.id.selected_text, "field 'selectedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusImg = null;
    target.img = null;
    target.arrowRightImg = null;
    target.selectLayout = null;
    target.selectedText = null;

    // Clearing target is what makes a second unbind throw at the null check above.
    this.target = null;
  }
}
