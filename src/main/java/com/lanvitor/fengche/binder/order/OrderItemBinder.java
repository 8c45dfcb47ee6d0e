/*
 * Holds one section's car orders for a multi-view-type RecyclerView adapter, inflating an order
 * row per item and passing each entity with the activity to OrderViewHolder.bind. The list given
 * to the constructor is kept and changed in place, so it must be mutable and the caller sees every
 * change. setItems reports a full data change and addItems a ranged insert.
 */
package com.lanvitor.fengche.binder.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

public class OrderItemBinder extends DataBinder<OrderViewHolder> {

  private final List<CarOrderEntity> items;
  private BaseActivity               activity;

  public OrderItemBinder(DataBindAdapter dataBindAdapter, BaseActivity activity, List<CarOrderEntity> items) {
    super(dataBindAdapter);
    this.activity = activity;
    this.items = items;
  }

  public void setItems(List<CarOrderEntity> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyBinderDataSetChanged();
  }

  public void addItems(List<CarOrderEntity> items) {
    // The notified start is the first new element's index; with 3 existing items, new ones land
    // at 3 and the notice starts at 3.
    int insertStartIndex = this.items.size();
    this.items.addAll(this.items.size(), items);
    notifyBinderItemRangeInserted(insertStartIndex, items.size());
  }

  @Override
  public OrderViewHolder newViewHolder(ViewGroup parent) {
    // With attachToRoot false the parent still supplies layout params, and the RecyclerView
    // attaches the row itself.
    View inflate = LayoutInflater.from(activity).inflate(R.layout.item_view_order_list, parent, false);
    return new OrderViewHolder(inflate);
  }

  @Override
  public void bindViewHolder(OrderViewHolder holder, int position) {
    holder.bind(items.get(position), activity);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
