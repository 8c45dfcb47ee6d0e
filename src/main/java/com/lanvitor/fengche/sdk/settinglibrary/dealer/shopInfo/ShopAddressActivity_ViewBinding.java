/*
 * Connects ShopAddressActivity to its layout. It looks up the title, market, detail and save views
 * by id, assigns them to the activity's fields, and attaches click listeners that call
 * onClickSave, onClickBack, onClickMarket and onClickDetail. Each listener is a ButterKnife
 * DebouncingOnClickListener passed through Zeus.newEventDelegate before being set. The clickable
 * views are kept in fields so unbind can detach their listeners and clear every reference back to
 * the activity.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  private View saveView;

  private View backView;

  private View marketView;

  private View detailView;

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressActivity_ViewBinding(final ShopAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field or method when the id is missing from
    // the layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mMarket = Utils.findRequiredViewAsType(source, R.id.tv_market_address, "field 'mMarket'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mDetail'", TextView.class);
    // tv_save is both a field and a click target, so it is looked up once, cast for mSave and kept
    // in saveView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSave' and method 'onClickSave'");
    target.mSave = Utils.castView(view, R.id.tv_save, "field 'mSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    }));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    }));
    view = Utils.findRequiredView(source, R.id.rl_market, "method 'onClickMarket'");
    marketView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMarket();
      }
    }));
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClickDetail'");
    detailView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDetail();
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMarket = null;
    target.mDetail = null;
    target.mSave = null;

    // Each listener is replaced through the same delegate call with null, so the views no longer
    // point at the released activity.
    saveView.setOnClickListener(Zeus.newEventDelegate(null));
    saveView = null;
    backView.setOnClickListener(Zeus.newEventDelegate(null));
    backView = null;
    marketView.setOnClickListener(Zeus.newEventDelegate(null));
    marketView = null;
    detailView.setOnClickListener(Zeus.newEventDelegate(null));
    detailView = null;
  }
}
