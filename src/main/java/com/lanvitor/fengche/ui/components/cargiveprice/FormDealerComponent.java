/*
 * Form section with a required price input and a transfer checkbox, each followed by a separator
 * line. Listeners write edits straight into the shared CarGivePriceForm. bindPrice fills both rows
 * from the loaded price, and validate checks the price before the page submits.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.findcar.CarGivePriceForm;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.ui.components.Component;
import com.lanvitor.fengche.ui.components.ComponentContainer;
import com.lanvitor.fengche.ui.components.pure.ColumnCheckComponent;
import com.lanvitor.fengche.ui.components.pure.ColumnDigitsComponent;
import com.lanvitor.fengche.ui.components.pure.LineComponent;

public final class FormDealerComponent extends ComponentContainer {

  /**
   * Field initialisers run after the superclass constructor, so this already has its inflated root
   * when the builders receive it.
   */
  private ColumnDigitsComponent priceInput = new ColumnDigitsComponent.Builder(this)
      .nameRes(R.string.car_give_price_make_price)
      .required(true)
      .create();

  private ColumnCheckComponent transferCheck = new ColumnCheckComponent.Builder(this)
      .nameRes(R.string.car_give_price_include_transfer_price)
      .create();

  FormDealerComponent(ViewGroup parent, final CarGivePriceForm form) {
    super(parent);
    addRow(priceInput);
    addRow(transferCheck);
    // Listeners are wired once here, and form is held only by these listeners, not by a field.
    bindForm(form);
  }

  void bindPrice(CarPrice price) {
    priceInput.setValue(price.getInfo().getSalePrice());
    transferCheck.check(price.getInfo().getIsGuohu());
  }

  private void addRow(Component component) {
    addComponent(component);
    addComponent(new LineComponent(mContentView));
  }

  private void bindForm(final CarGivePriceForm form) {
    this.priceInput.setTextChangeListener(new ColumnDigitsComponent.TextChangeListener() {
        @Override
        public void afterTextChange(String text) {
            // Reads the row's value rather than the text argument, so form gets whatever getValue
            // reports.
            form.setSalePrice(priceInput.getValue());
        }
    });
    transferCheck.setOnCheckChangeListener(new ColumnCheckComponent.OnCheckChangeListener() {
      @Override
      public void onCheckChange(boolean isChecked) {
          form.setIsGuohu(isChecked);
      }
    });
  }

  boolean validate() {
    // Empty covers both null and a blank value; the price limit is checked only once a value
    // exists.
    if (TextUtils.isEmpty(priceInput.getValue())) {
      priceInput.setErrorRes(R.string.error_field_required);
      return false;
    }
    return checkPriceLimit(priceInput);
  }

  private boolean checkPriceLimit(ColumnDigitsComponent columnPriceWithUnitComponent) {
    // The limit logic lives in CarGivePriceForm; here a failed check only sets the row's error and
    // returns false.
    if (!CarGivePriceForm.checkPriceLessThanTenThousand(columnPriceWithUnitComponent.getValue())) {
      columnPriceWithUnitComponent.setErrorRes(R.string.car_give_error_more_than_ten_thousand);
      return false;
    }
    return true;
  }

  @Override
  protected int layoutId() {
    return R.layout.component_form;
  }
}
