/*
 * Generated ButterKnife binding for the list header's view holder: the constructor looks up the
 * logo image view and title text in the inflated row and stores them on the holder, and unbind()
 * clears them again. Each binding can be unbound once only; a second unbind() throws.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;

public class FastSelectModelAdapter$ModelHeaderViewHolder_ViewBinding<T extends FastSelectModelAdapter.ModelHeaderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FastSelectModelAdapter$ModelHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSdvCarModelLogo = Utils.findRequiredViewAsType(source, R.id.sdv_car_model_logo, "field 'mSdvCarModelLogo'", SimpleDraweeView.class);
    target.mTvCarModelHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_model_header_title, "field 'mTvCarModelHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeat call fails loudly instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSdvCarModelLogo = null;
    target.mTvCarModelHeaderTitle = null;

    // Dropping the reference lets the holder be collected and marks this binding as spent.
    this.target = null;
  }
}
