/*
 * Binds the title and delete views of a BuyerRequireBrandAdapter.BrandViewHolder to one inflated
 * brand row, and clears them on unbind. The lookups are required, so the layout must contain both
 * ids.
 */
package com.lanvitor.fengche.crm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class BuyerRequireBrandAdapter$BrandViewHolder_ViewBinding<T extends BuyerRequireBrandAdapter.BrandViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyerRequireBrandAdapter$BrandViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buyer_requirement_brand_title, "field 'tvTitle'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_buyer_brand_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind clears target at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDelete = null;

    // After this the holder no longer keeps references to the row's views.
    this.target = null;
  }
}
