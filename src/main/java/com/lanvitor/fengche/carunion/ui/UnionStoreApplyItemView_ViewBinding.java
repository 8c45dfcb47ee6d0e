/*
 * Wires the eleven annotated fields of UnionStoreApplyItemView to views found by id in the source
 * hierarchy, and releases them again. Each lookup requires the view to exist and checks its type,
 * failing on the first missing or mismatched id, so layout ids and field types must stay in step
 * with the annotations. unbind nulls every field and then the target; a second call throws
 * IllegalStateException.
 */
package com.lanvitor.fengche.carunion.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvitor.fengche.R;

public class UnionStoreApplyItemView_ViewBinding<T extends UnionStoreApplyItemView> implements Unbinder {
  protected T target;

  @UiThread
  public UnionStoreApplyItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.union_store_item_title, "field 'itemTitle'", TextView.class);
    target.itemFoldBtn = Utils.findRequiredViewAsType(source, R.id.union_store_item_fold_btn, "field 'itemFoldBtn'", TextView.class);
    target.itemPersonName = Utils.findRequiredViewAsType(source, R.id.union_store_item_person, "field 'itemPersonName'", TextView.class);
    target.itemPhoneNumber = Utils.findRequiredViewAsType(source, R.id.union_store_item_phone, "field 'itemPhoneNumber'", TextView.class);
    target.itemCarCount = Utils.findRequiredViewAsType(source, R.id.union_store_item_car_count, "field 'itemCarCount'", TextView.class);
    target.itemAddress = Utils.findRequiredViewAsType(source, R.id.union_store_item_car_address, "field 'itemAddress'", TextView.class);
    target.itemCarDemand = Utils.findRequiredViewAsType(source, R.id.union_store_item_car_demand, "field 'itemCarDemand'", TextView.class);
    target.itemCheckStoreBtn = Utils.findRequiredViewAsType(source, R.id.union_store_item_check_store_btn, "field 'itemCheckStoreBtn'", TextView.class);
    // The store info block is looked up as a RelativeLayout and the apply control as a Button,
    // matching the declared field types.
    target.itemStoreInfo = Utils.findRequiredViewAsType(source, R.id.union_store_item_store_info, "field 'itemStoreInfo'", RelativeLayout.class);
    target.itemOrderUnion = Utils.findRequiredViewAsType(source, R.id.union_store_item_order_union, "field 'itemOrderUnion'", Button.class);
    target.tvOrderUnionState = Utils.findRequiredViewAsType(source, R.id.tv_union_store_item_order_union_state, "field 'tvOrderUnionState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local first lets the null check catch a repeated unbind before any
    // field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitle = null;
    target.itemFoldBtn = null;
    target.itemPersonName = null;
    target.itemPhoneNumber = null;
    target.itemCarCount = null;
    target.itemAddress = null;
    target.itemCarDemand = null;
    target.itemCheckStoreBtn = null;
    target.itemStoreInfo = null;
    target.itemOrderUnion = null;
    target.tvOrderUnionState = null;

    this.target = null;
  }
}
