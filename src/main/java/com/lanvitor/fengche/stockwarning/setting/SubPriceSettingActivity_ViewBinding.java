/*
 * Connects SubPriceSettingActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields, then wires both mode rows to the activity's click
 * methods; unbind reverses all of it. Each listener is a DebouncingOnClickListener passed through
 * Zeus.newEventDelegate before it is set.
 */
package com.lanvitor.fengche.stockwarning.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class SubPriceSettingActivity_ViewBinding<T extends SubPriceSettingActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable rows are kept so unbind can still reach them to reset their listeners after
   * the activity's fields are cleared.
   */
  private View viewPercentPrice;

  private View viewSubPrice;

  @UiThread
  public SubPriceSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvPercent = Utils.findRequiredViewAsType(source, R.id.iv_sw_sub_percent_seting, "field 'mIvPercent'", ImageView.class);
    target.mIvSubPrice = Utils.findRequiredViewAsType(source, R.id.iv_sw_sub_price_seting, "field 'mIvSubPrice'", ImageView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_sub_price_unit, "field 'mTvUnit'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_sub_price_setting, "field 'mEt'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, so a renamed row fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.ll_sw_percent_price_seting, "method 'onClickPersent'");
    viewPercentPrice = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPersent();
      }
    }));
    view = Utils.findRequiredView(source, R.id.ll_sw_sub_price_seting, "method 'onClickSubPrice'");
    viewSubPrice = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubPrice();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPercent = null;
    target.mIvSubPrice = null;
    target.mTvUnit = null;
    target.mEt = null;

    // The row references stored in the constructor are needed here; once they are nulled, the rows
    // can no longer be reached to reset their listeners.
    viewPercentPrice.setOnClickListener(Zeus.newEventDelegate(null));
    viewPercentPrice = null;
    viewSubPrice.setOnClickListener(Zeus.newEventDelegate(null));
    viewSubPrice = null;

    this.target = null;
  }
}
