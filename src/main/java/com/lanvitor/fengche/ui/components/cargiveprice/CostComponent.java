/*
 * Shows a breakdown of a car's cost figures, each as a formatted line in its own TextView.
 * bindPrice sets visibility from a permission check and fills every line from a CarPrice. Missing
 * values are shown as a dash.
 */
package com.lanvitor.fengche.ui.components.cargiveprice;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.ui.components.ComponentContainer;

public final class CostComponent extends ComponentContainer {

  CostComponent(ViewGroup parent) {
    super(parent);
    // Fills the @BindView fields, which bindPrice needs.
    bindButterKnife(this);
  }

  void bindPrice(CarPrice carPrice) {
    // The whole block is hidden with GONE when the permission is absent, though its text is still
    // filled.
    setVisible(FengCheAppLike.hasPermission("ACCREDIT-DETAIL-COST"));
    updateTotalCost(carPrice.getTotalCost());
    // Without the purchase-price permission an empty price is passed, which formatFee shows as a
    // dash.
    updatePurchaseFee(
        FengCheAppLike.hasPermission("APP-CAR_DETAIL-BUY_PRICE")
            ? carPrice.getPurchasePrice()
            : "");
    updateEquipmentFee(carPrice.getRealFixPrice());
    updateTransferFee(carPrice.getTransferFee());
    updateOtherFee(carPrice.getOtherFeeTotal());
  }

  @BindView(R.id.car_inside_price_cost) TextView tvTotal;
  @BindView(R.id.car_inside_price_purcharse_price) TextView tvPurchase;
  @BindView(R.id.car_inside_price_real_equipment_price) TextView tvEquipment;
  @BindView(R.id.car_inside_price_transfer_price) TextView tvTransfer;
  @BindView(R.id.car_inside_price_other_price) TextView tvOther;

  private void updateTotalCost(String str) {
    tvTotal.setText(formatFee(R.string.car_give_price_total_cost, str));
  }

  private void updatePurchaseFee(String str) {
    tvPurchase.setText(formatFee(R.string.car_give_price_purchase_fee, str));
  }

  private void updateEquipmentFee(String str) {
    tvEquipment.setText(formatFee(R.string.car_give_price_equipment_fee, str));
  }

  private void updateTransferFee(String str) {
    tvTransfer.setText(formatFee(R.string.car_give_price_transfer_fee, str));
  }

  private void updateOtherFee(String str) {
    tvOther.setText(formatFee(R.string.car_give_price_other_fee, str));
  }

  private String formatFee(int stringRes, String price) {
    // Null, empty or the literal text "null" become a dash, and each string resource must take one
    // %s-style argument. If a resource read "Cost: %s", then "3.2" gives "Cost: 3.2" and "null"
    // gives "Cost: -".
    return TextUtils.isEmpty(price) || "null".equals(price)
        ? String.format(getContext().getString(stringRes), "-")
        : String.format(getContext().getString(stringRes), price);

  }

  @Override
  protected int layoutId() {
    return R.layout.component_car_give_price_cost;
  }
}
