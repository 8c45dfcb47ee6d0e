/*
 * Fills and clears the three view fields of a DealQRCodeActivity. The constructor looks up each
 * view by id in the given root view, and unbind sets the fields back to null.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class DealQRCodeActivity_ViewBinding<T extends DealQRCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DealQRCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mSdvDealQrCode = Utils.findRequiredViewAsType(source, R.id.sdv_deal_qr_code, "field 'mSdvDealQrCode'", SimpleDraweeView.class);
    target.mTvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'mTvCarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call clears the target reference at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmptyLayout = null;
    target.mSdvDealQrCode = null;
    target.mTvCarTitle = null;

    this.target = null;
  }
}
