/*
 * Picks between the manual and automatic financing views depending on whether any loan plans
 * exist, and forwards every OrderDetailView call to the chosen one. Until init runs, contentView
 * is null and those calls do nothing. getView returns this wrapper, so callers always add the same
 * container.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;

import unnamed.OrderDetailView;

public class CarBookingFinancialLayout extends LinearLayout implements OrderDetailView {
    private OrderDetailView contentView;

    public CarBookingFinancialLayout(Context context) {
        super(context);
    }

    public CarBookingFinancialLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarBookingFinancialLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@Nullable SaleOrderDetail.CarSalesLoanSolutionsVO carSalesLoanSolutionsVO, @NonNull String orderNo) {
        // Each init replaces any earlier child, so switching modes does not leave both views in
        // place.
        removeAllViews();
        // Null plan data, a null list or an empty list all fall back to the manual-entry view; one
        // or more plans selects automatic calculation.
        if (carSalesLoanSolutionsVO == null || carSalesLoanSolutionsVO.getSolutionDtos() == null || carSalesLoanSolutionsVO.getSolutionDtos().size() == 0) {
            //展示普通样式
            contentView = new CarBookingFinancialNormalView(getContext());
        } else {
            //展示自动计算模式
            contentView = new CarBookingFinancialAutoView(getContext());
        }
        // The child's init runs before the child is added, so its layout is already inflated when
        // it is shown.
        contentView.init(carSalesLoanSolutionsVO, orderNo);
        // The child fills the width and wraps its height.
        addView(contentView.getView(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void assignData(@NonNull SaleOrderDetail.OrderVOBean model) {
        if (contentView != null) {
            contentView.assignData(model);
        }
    }

    @Override
    public void initData(@NonNull SaleOrderDetail.OrderVOBean model) {
        if (contentView != null) {
            contentView.initData(model);
        }
    }

    @Override
    public void setFinalPrice(double finalPrice) {
        if (contentView != null) {
            contentView.setFinalPrice(finalPrice);
        }
    }

    @Override
    public void setModifyState(boolean modify) {
        if (contentView != null) {
            contentView.setModifyState(modify);
        }
    }

    @Override
    public View getView() {
        return this;
    }

}
