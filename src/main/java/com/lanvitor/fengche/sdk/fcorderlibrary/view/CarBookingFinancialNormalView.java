/*
 * Manual-entry financing view in which the plan name, down-payment ratio, term and the three
 * amounts are all typed into plain text fields. init inflates the layout and looks up the six
 * fields, so it must come before initData, assignData and setModifyState. Values are copied as
 * text in both directions with no parsing or checks.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

import unnamed.OrderDetailView;

public class CarBookingFinancialNormalView extends LinearLayout implements OrderDetailView {
    private EditText mortgagePlanInput;
    private EditText firstPayRatioInput;
    private EditText mortgageAgeInput;
    private EditText firstPayInput;
    private EditText mortgageInput;
    private EditText monthlyPaymentInput;

    public CarBookingFinancialNormalView(Context context) {
        super(context);
    }

    public CarBookingFinancialNormalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarBookingFinancialNormalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@Nullable SaleOrderDetail.CarSalesLoanSolutionsVO carSalesLoanSolutionsVO, @NonNull String orderNo) {
        // Clearing first means a repeated init replaces the layout rather than stacking a second
        // copy.
        removeAllViews();
        inflate(getContext(), R.layout.ordermodule_view_car_booking_financial_normal, this);
        mortgagePlanInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_plan_normal);
        firstPayRatioInput = (EditText) findViewById(R.id.car_booking_sale_info_et_first_pay_radio_normal);
        mortgageAgeInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_age_normal);
        firstPayInput = (EditText) findViewById(R.id.car_booking_sale_info_et_first_pay_normal);
        mortgageInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_pay_normal);
        monthlyPaymentInput = (EditText) findViewById(R.id.car_booking_sale_info_et_mortgage_month_pay_normal);
    }

    @Override
    public void assignData(@NonNull SaleOrderDetail.OrderVOBean model) {
        // No solution id is written here, since a typed plan name has none, so the model keeps
        // whatever id it already had.
        model.setSolutionName(mortgagePlanInput.getText().toString());
        // The ratio and term go in as typed text, without the "%" or "期" formatting the automatic
        // view adds.
        model.setDownPaymentPercentage(firstPayRatioInput.getText().toString());
        model.setMortgagePeriod(mortgageAgeInput.getText().toString());
        model.setDownPayments(firstPayInput.getText().toString());
        model.setMortgage(mortgageInput.getText().toString());
        model.setMonthlyPaymentLoan(monthlyPaymentInput.getText().toString());
    }

    @Override
    public void initData(@NonNull SaleOrderDetail.OrderVOBean model) {
        // Restores the fields exactly as stored, with no formatting.
        mortgagePlanInput.setText(model.getSolutionName());
        firstPayRatioInput.setText(model.getDownPaymentPercentage());
        mortgageAgeInput.setText(model.getMortgagePeriod());
        firstPayInput.setText(model.getDownPayments());
        mortgageInput.setText(model.getMortgage());
        monthlyPaymentInput.setText(model.getMonthlyPaymentLoan());
    }

    /**
     * Price changes are ignored because nothing is computed in this mode; the amounts come from
     * the user.
     */
    @Override
    public void setFinalPrice(double finalPrice) {
        //nothing
    }

    @Override
    public void setModifyState(boolean modify) {
        // Disabling stops input, and the text colours below show the state.
        mortgagePlanInput.setEnabled(modify);
        firstPayRatioInput.setEnabled(modify);
        mortgageAgeInput.setEnabled(modify);
        firstPayInput.setEnabled(modify);
        mortgageInput.setEnabled(modify);
        monthlyPaymentInput.setEnabled(modify);

        // c3 is used for editable text and c5 for disabled text, the same pair the automatic view
        // uses.
        int activeColor = ContextCompat.getColor(getContext(), R.color.base_fc_c3);
        int disableColor = ContextCompat.getColor(getContext(), R.color.base_fc_c5);
        mortgagePlanInput.setTextColor(modify ? activeColor : disableColor);
        firstPayRatioInput.setTextColor(modify ? activeColor : disableColor);
        mortgageAgeInput.setTextColor(modify ? activeColor : disableColor);
        firstPayInput.setTextColor(modify ? activeColor : disableColor);
        mortgageInput.setTextColor(modify ? activeColor : disableColor);
        monthlyPaymentInput.setTextColor(modify ? activeColor : disableColor);
    }

    @Override
    public View getView() {
        return this;
    }
}
