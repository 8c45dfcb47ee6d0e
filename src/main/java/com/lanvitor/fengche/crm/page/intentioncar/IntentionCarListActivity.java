/*
 * Hosts a CustomerCarIntentionView for the customer and shop named in the launching intent's
 * extras. submit starts the view's add flow, activity results are offered to the view first, and
 * going back always reports RESULT_OK.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;

/**
 * 意向车辆列表
 */
public class IntentionCarListActivity extends BaseActivity{

    /**
     * A missing customer id extra puts the view in its local holder mode.
     */
    public static final String EXTRA_INTENTION_CUSTOMERID = "IntentionCarListActivity.CustomerID";
    public static final String EXTRA_INTENTION_SHOPCODE = "IntentionCarListActivity.ShopCode";

    @BindView(R2.id.intention_car_view)
    CustomerCarIntentionView mIntentionCarView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("添加");
        setContentView(R.layout.activity_intention_car_list);
        ButterKnife.bind(this);
        setCustomerFromIntent(getIntent());
    }

    private void setCustomerFromIntent(Intent intent){
        if(intent != null) {
            mIntentionCarView.setCustomerId(getIntent().getStringExtra(EXTRA_INTENTION_CUSTOMERID), getIntent().getStringExtra(EXTRA_INTENTION_SHOPCODE));
        }
    }

    @Override
    protected void back() {
        // RESULT_OK is set on every back, whether or not anything changed.
        setResult(RESULT_OK);
        super.back();
    }

    @Override
    protected void submit() {
        mIntentionCarView.goAddIntentionCarList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view acts only when the request code equals its base request code; its return value
        // is ignored, and super still runs.
        mIntentionCarView.onActivityResult_2(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
