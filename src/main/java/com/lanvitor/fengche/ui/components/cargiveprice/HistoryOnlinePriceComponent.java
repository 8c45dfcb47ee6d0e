/*
 * Lists a car's past price entries in a RecyclerView, or shows a prompt when there are none.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarDetailInfoOperationNotesAdapter;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.ui.components.ComponentContainer;

public final class HistoryOnlinePriceComponent extends ComponentContainer {

  @BindView(R.id.recycler_view)
  RecyclerView recy;

  @BindView(R.id.car_give_price_no_history_prompt)
  TextView tvNoHistory;

  private CarDetailInfoOperationNotesAdapter adapter;

  HistoryOnlinePriceComponent(ViewGroup parent) {
    super(parent);
    bindButterKnife(this);
    // Views are bound first, since recy is null until bindButterKnife runs; the default
    // LinearLayoutManager lays the items out vertically.
    adapter = new CarDetailInfoOperationNotesAdapter(getContext());
    recy.setLayoutManager(new LinearLayoutManager(getContext()));
    recy.setAdapter(adapter);
  }

  void bindHistory(CarPrice carPrice) {
    // Null and empty history both show the prompt, and in that branch the adapter is left as it
    // was.
    if (carPrice.getPriceHistory() == null || carPrice.getPriceHistory().size() == 0) {
      tvNoHistory.setVisibility(View.VISIBLE);
    } else {
      adapter.addAllItems(carPrice.getPriceHistory());
    }
  }

  @Override
  protected int layoutId() {
    return R.layout.component_car_give_history_online_price;
  }
}
