/*
 * A tab view that stacks three sections of a customer's buying needs and passes data, ids and
 * activity results down to them. Each constructor inflates the tab layout and binds the sections.
 * setData hands parts of one CustomerDetailVM to each section, while setCustomerId reaches only
 * the matching-car and intention sections. setBaseRequestCode splits a block of two request codes
 * between those two sections, and onActivityResult_2 offers a result to each in turn until one
 * handles it.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.customer.BuyCarDemandTab;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.page.intentioncar.CustomerCarIntentionView;

public class CustomerBuyDemandTab extends LinearLayout implements BuyCarDemandTab {
    @BindView(R.id.tab_buy_car_new_car)
    CustomerNewCarBuyDemandView newCarSession;
    @BindView(R.id.tab_buy_car_session)
    CustomerInfoBuyCarView buyCarSession;
    @BindView(R.id.tab_car_intention_session)
    CustomerCarIntentionView carIntentionSession;
    private CustomerDetailVM customerDetail;

    public CustomerBuyDemandTab(Context context) {
        super(context);
        initView();
    }

    public CustomerBuyDemandTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomerBuyDemandTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.customer_buy_demand_tab, this);
        ButterKnife.bind(this);
        buyCarSession.withLimitListSize();
        // The matching-car section appears only with the CRM-USER-DEMAND permission, checked once
        // at init; GONE also frees its space.
        buyCarSession.setVisibility(FengCheAppLike.hasPermission("CRM-USER-DEMAND") ? VISIBLE : GONE);
    }

    @Override
    public void setRecyclerViewHeight(int height) {
        carIntentionSession.setRecyclerViewHeight(height);
    }

    @Override
    public void setCustomerId(String mShopCode, String mCustomerId) {
        buyCarSession.setCustomerId(mShopCode, mCustomerId);
        carIntentionSession.setCustomerId(mShopCode, mCustomerId);
    }

    @Override
    public void setData(com.lanvitor.fengche.crm.model.CustomerDetailVM customerDetail) {
        this.customerDetail = customerDetail;
        // A null detail is ignored, leaving the sections showing whatever they were last given.
        if (this.customerDetail == null) {
            return;
        }
        bindData();
    }

    private void bindData() {
        newCarSession.setData(customerDetail);
        buyCarSession.setData(customerDetail.getMatchCount());
        carIntentionSession.setData(customerDetail.getIntentionCarsCount(), customerDetail.getIntentionCarViews());
    }

    @Override
    public void setBaseRequestCode(int baseRequestCode) {
        // With base 100 the matching-car section uses 100 and the intention section 101, so the
        // caller must reserve REQUEST_CODE_COUNT consecutive codes from the base.
        buyCarSession.setBaseRequestCode(baseRequestCode);
        carIntentionSession.setBaseRequestCode(baseRequestCode + 1);
    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        // The first section that reports the result as handled wins; the intention section is
        // asked only when the matching-car section declines.
        boolean isHandled = buyCarSession.onActivityResult_2(requestCode, resultCode, data);
        if (!isHandled) {
            isHandled = carIntentionSession.onActivityResult_2(requestCode, resultCode, data);
        }
        return isHandled;
    }

    /**
     * Must equal the number of codes handed out in setBaseRequestCode, here base and base + 1.
     */
    public static final int REQUEST_CODE_COUNT = 2;
    @Override
    public int getRequestCodeCount() {
        return REQUEST_CODE_COUNT;
    }
}
