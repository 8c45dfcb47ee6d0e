/*
 * Binds the activity's annotated view fields and click handler. The constructor looks up each view
 * by id in the given root, casts it, stores it on the target, and hooks five clickable views so a
 * click calls target.onClick(v) through a ButterKnife DebouncingOnClickListener wrapped by
 * Zeus.newEventDelegate. Those five views are also kept in fields here so unbind can reset their
 * listeners later. unbind clears every target field and those listeners, and can run only once per
 * binding.
 */
package com.lanvitor.fengche.trademarket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

public class LanvitorWholeSaleManagerActivity_ViewBinding<T extends LanvitorWholeSaleManagerActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a second unbind then finds null and throws.
   */
  protected T target;

  private View editView;
  private View carActionView;
  private View noPassView;
  private View sourceView;
  private View carModelView;

  @UiThread
  public LanvitorWholeSaleManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view has another type, so removing any of these ids breaks construction.
    target.tvCarStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_wholemanager_carstatus, "field 'tvCarStatusStr'", TextView.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tvCarModel'", TextView.class);
    target.tvCarMillage = Utils.findRequiredViewAsType(source, R.id.carmillage, "field 'tvCarMillage'", TextView.class);
    target.tvAskNum = Utils.findRequiredViewAsType(source, R.id.tv_asknum, "field 'tvAskNum'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance serves as both the field
    // value and the click source.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editView = view;
    // All five click sources go to the single target.onClick, which branches on the clicked view's
    // id.
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    }));
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contactpeople, "field 'tvContactName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", SimpleDraweeView.class);
    target.upCarNum = Utils.findRequiredViewAsType(source, R.id.up_carnumb, "field 'upCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_action, "field 'rl_carAction' and method 'onClick'");
    target.rl_carAction = Utils.castView(view, R.id.rl_car_action, "field 'rl_carAction'", RelativeLayout.class);
    carActionView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    }));
    target.tvCarAction = Utils.findRequiredViewAsType(source, R.id.tv_caraction, "field 'tvCarAction'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.whole_emptylayout, "field 'emptyLayout'", EmptyLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_nopass, "field 'll_nopass' and method 'onClick'");
    target.ll_nopass = Utils.castView(view, R.id.rl_nopass, "field 'll_nopass'", RelativeLayout.class);
    noPassView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    }));
    target.tv_nopass_title = Utils.findRequiredViewAsType(source, R.id.tv_nopass_title, "field 'tv_nopass_title'", TextView.class);
    target.tv_nopass_reason = Utils.findRequiredViewAsType(source, R.id.tv_nopass_reason, "field 'tv_nopass_reason'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    // rl_source and carModel have no field on the activity; only their clicks are bound, so this
    // class holds their only references.
    view = Utils.findRequiredView(source, R.id.rl_source, "method 'onClick'");
    sourceView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    }));
    view = Utils.findRequiredView(source, R.id.carModel, "method 'onClick'");
    carModelView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    }));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCarStatusStr = null;
    target.tvCarModel = null;
    target.tvCarMillage = null;
    target.tvAskNum = null;
    target.tvEdit = null;
    target.tvContactName = null;
    target.tvPrice = null;
    target.ivCar = null;
    target.upCarNum = null;
    target.rl_carAction = null;
    target.tvCarAction = null;
    target.emptyLayout = null;
    target.scrollView = null;
    target.ll_nopass = null;
    target.tv_nopass_title = null;
    target.tv_nopass_reason = null;
    target.tv_carinfo = null;

    // Each listener is reset through Zeus.newEventDelegate(null), the same way it was set, before
    // the view reference is dropped.
    editView.setOnClickListener(Zeus.newEventDelegate(null));
    editView = null;
    carActionView.setOnClickListener(Zeus.newEventDelegate(null));
    carActionView = null;
    noPassView.setOnClickListener(Zeus.newEventDelegate(null));
    noPassView = null;
    sourceView.setOnClickListener(Zeus.newEventDelegate(null));
    sourceView = null;
    carModelView.setOnClickListener(Zeus.newEventDelegate(null));
    carModelView = null;

    this.target = null;
  }
}
