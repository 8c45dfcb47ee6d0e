/*
 * Loan section with four numeric rows labelled by the prepaid, loan fee, loan period and monthly
 * fee string resources; only the period row has a unit. A separator sits above the first row and
 * between rows, but none follows the last one.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.components.Component;
import com.lanvitor.fengche.ui.components.ComponentContainer;
import com.lanvitor.fengche.ui.components.pure.ColumnDigitsComponent;
import com.lanvitor.fengche.ui.components.pure.LineComponent;

public final class LoanComponent extends ComponentContainer {

  /**
   * Built in field initialisers, which run after the superclass constructor has inflated the root
   * that each builder receives through this.
   */
  private ColumnDigitsComponent prepaidInput = new ColumnDigitsComponent.Builder(this)
      .nameRes(R.string.car_give_price_prepaid).create();
  private ColumnDigitsComponent loanFeeInput = new ColumnDigitsComponent.Builder(this)
      .nameRes(R.string.car_give_price_loan_fee).create();
  private ColumnDigitsComponent loanPeriodInput = new ColumnDigitsComponent.Builder(this)
      .nameRes(R.string.car_give_price_loan_period)
      .unitRes(R.string.car_price_loan_time_unit)
      .create();
  private ColumnDigitsComponent monthlyFeeInput = new ColumnDigitsComponent.Builder(this)
      .nameRes(R.string.car_give_price_loan_monthly_fee).create();

  LoanComponent(ViewGroup parent) {
    super(parent);
    addComponent(new LineComponent(mContentView));
    addRow(prepaidInput);
    addRow(loanFeeInput);
    addRow(loanPeriodInput);
    addComponent(monthlyFeeInput);
  }

  private void addRow(Component component) {
    addComponent(component);
    addComponent(new LineComponent(mContentView));
  }

  @Override
  protected int layoutId() {
    return R.layout.component_loan;
  }

  public static class Builder {

    private ViewGroup parent;

    public Builder(ComponentContainer parent) {
      // Keeps only the container's root ViewGroup as the inflation parent. create does not add the
      // new component, so the caller must still pass it to addComponent.
      this.parent = parent.mContentView;
    }

    public LoanComponent create() {
      return new LoanComponent(this.parent);
    }
  }
}
