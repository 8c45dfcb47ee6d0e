package com.lanvitor.fengche.carunion.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class UnionStoreInfoItem_ViewBinding<T extends UnionStoreInfoItem> implements Unbinder {
  protected T target;

  private View foldBtnView;
  private View checkStoreBtnView;

  @UiThread
  public UnionStoreInfoItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.union_store_item_fold_btn, "field 'mUnionStoreItemFoldBtn' and method 'onClickEventAction'");
    target.mUnionStoreItemFoldBtn = Utils.castView(view, R.id.union_store_item_fold_btn, "field 'mUnionStoreItemFoldBtn'", TextView.class);
    foldBtnView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEventAction(p0);
      }
    }));
    target.mUnionStoreItemPerson = Utils.findRequiredViewAsType(source, R.id.union_store_item_person, "field 'mUnionStoreItemPerson'", TextView.class);
    target.mUnionStoreItemPhone = Utils.findRequiredViewAsType(source, R.id.union_store_item_phone, "field 'mUnionStoreItemPhone'", TextView.class);
    target.mUnionStoreItemCarCount = Utils.findRequiredViewAsType(source, R.id.union_store_item_car_count, "field 'mUnionStoreItemCarCount'", TextView.class);
    target.mUnionStoreItemPrice = Utils.findRequiredViewAsType(source, R.id.union_store_item_price, "field 'mUnionStoreItemPrice'", TextView.class);
    target.mUnionStoreItemCarAddress = Utils.findRequiredViewAsType(source, R.id.union_store_item_car_address, "field 'mUnionStoreItemCarAddress'", TextView.class);
    target.mUnionStoreItemCarDemand = Utils.findRequiredViewAsType(source, R.id.union_store_item_car_demand, "field 'mUnionStoreItemCarDemand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.union_store_item_check_store_btn, "field 'mUnionStoreItemCheckStoreBtn' and method 'onClickEventAction'");
    target.mUnionStoreItemCheckStoreBtn = Utils.castView(view, R.id.union_store_item_check_store_btn, "field 'mUnionStoreItemCheckStoreBtn'", TextView.class);
    checkStoreBtnView = view;
    view.setOnClickListener(Zeus.newEventDelegate(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEventAction(p0);
      }
    }));
    target.mUnionStoreItemStoreInfo = Utils.findRequiredViewAsType(source, R.id.union_store_item_store_info, "field 'mUnionStoreItemStoreInfo'", RelativeLayout.class);
    target.mLlRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view_union_store_item, "field 'mLlRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUnionStoreItemFoldBtn = null;
    target.mUnionStoreItemPerson = null;
    target.mUnionStoreItemPhone = null;
    target.mUnionStoreItemCarCount = null;
    target.mUnionStoreItemPrice = null;
    target.mUnionStoreItemCarAddress = null;
    target.mUnionStoreItemCarDemand = null;
    target.mUnionStoreItemCheckStoreBtn = null;
    target.mUnionStoreItemStoreInfo = null;
    target.mLlRootView = null;

    foldBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    foldBtnView = null;
    checkStoreBtnView.setOnClickListener(Zeus.newEventDelegate(null));
    checkStoreBtnView = null;

    this.target = null;
  }
}
