/*
 * Combines a sell-car demand list and an evaluated-car list in one tab, swapping both for an empty
 * view with two add buttons when neither has data. setCustomerInfo passes the customer id, shop
 * code, phone and name on to the child views. setBaseRequestCode gives the children consecutive
 * request codes so onActivityResult_2 can offer each result first to the demand list, then to the
 * car list. While attached, the tab listens on the default EventBus for the car list's
 * GetDataEvent and rechecks which view to show.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CustomerSellDemandTab extends LinearLayout {

  /**
   * Number of request codes the tab uses from its base: the base for the demand list and base + 1
   * for the car list.
   */
  public static final int REQUEST_CODE_COUNT = 2;

  @BindView(R.id.customer_sell_demand_desc_list)
  SellDemandDescView descList;

  @BindView(R.id.customer_evaluated_car_list)
  CustomerEvaluatedCarsView evaluatedCarList;

  @BindView(R.id.tab_sell_car_demand_empty_view)
  LinearLayout emptyView;

  @BindView(R.id.empty_view_add_sell_car_demand)
  View addSellCarDemand;

  @BindView(R.id.empty_view_add_evaluate)
  View addEvaluate;

  private void initView() {
    // Inflates the layout into this LinearLayout before binding, so every bound id must exist in
    // that layout.
    inflate(getContext(), R.layout.customer_sell_demand_tab, this);
    ButterKnife.bind(this);
  }

  public void showEmptyView() {
    descList.setVisibility(GONE);
    evaluatedCarList.setVisibility(GONE);
    emptyView.setVisibility(VISIBLE);
  }

  public void hindEmptyView() {
    descList.setVisibility(VISIBLE);
    evaluatedCarList.setVisibility(VISIBLE);
    emptyView.setVisibility(GONE);
  }

  public void setRecyclerViewHeight(int height) {
    evaluatedCarList.setRecyclerViewHeight(height);
  }

  public CustomerSellDemandTab(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public CustomerSellDemandTab(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public CustomerSellDemandTab(Context context) {
    super(context);
    initView();
  }

  public void setCustomerInfo(CustomerBaseInfo customerInfo) {
    descList.setCustomerId(customerInfo.getId());
    descList.setShopCode(customerInfo.getShopCode());
    evaluatedCarList.setCustomerId(customerInfo.getId());
    evaluatedCarList.setCustomerInfo(customerInfo.getPhone(), customerInfo.getName());
  }

  public void setDemandList(List<SellCarDemandVM> list) {
    descList.setData(list);
    // Tests the passed list rather than descList.hasData(); the empty view shows only when that
    // list is null or empty and the car list has no data either.
    if ((list == null || list.isEmpty()) && !evaluatedCarList.hasCarListData()) {
      showEmptyView();
    } else {
      hindEmptyView();
    }
  }

  public void setBaseRequestCode(int requestCode) {
    descList.setBaseRequestCode(requestCode);
    evaluatedCarList.setBaseRequestCode(requestCode + 1);
  }

  public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
    // Short-circuits, so the car list sees the result only if the demand list did not claim it;
    // true means one of them handled it.
    return descList.onActivityResult_2(requestCode, resultCode, data) ||
        evaluatedCarList.onActivityResult_2(requestCode, resultCode, data);
  }

  @OnClick(R.id.empty_view_add_sell_car_demand)
  public void addSellCarDemand() {
    descList.addSellCarDemand();
  }

  @OnClick(R.id.empty_view_add_evaluate)
  public void addEvaluate() {
    evaluatedCarList.addEvaluate();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with unregister in onDetachedFromWindow, so onEvent runs only while the tab is
    // attached.
    EventBus.getDefault().register(this);
    // Visibility is recomputed from the children's current data each time the tab is attached.
    if (descList.hasData() || evaluatedCarList.hasCarListData()) {
      hindEmptyView();
    } else {
      showEmptyView();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Ignores the event's contents and applies the same rule as onAttachedToWindow.
   */
  public void onEvent(CustomerEvaluatedCarsView.GetDataEvent event) {
    if (descList.hasData() || evaluatedCarList.hasCarListData()) {
      hindEmptyView();
    } else {
      showEmptyView();
    }
  }
}
