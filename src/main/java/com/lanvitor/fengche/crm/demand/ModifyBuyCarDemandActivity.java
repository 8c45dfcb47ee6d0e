/*
 * Screen for adding or editing a customer's buy-car demand. onCreate reads a customer id, a shop
 * code and an optional JSON demand from the intent; when a demand is present the screen modifies
 * it, and otherwise it adds a new one. submit runs the required-field checks when the user has
 * permission, then sends an add or a modify through the presenter. After a successful add, any
 * intention cars from the edit view are saved next, and the screen finishes with RESULT_OK once
 * that chain ends. demandSaved records whether the add step succeeded, so a later intention-car
 * failure is handled differently.
 */
package com.lanvitor.fengche.crm.demand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.page.cardemand.IntentionCarHolder;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.BaseActivity;

import java.util.List;

public class ModifyBuyCarDemandActivity extends BaseActivity implements ModifyBuyDemandContract.View {

    /**
     * Intent extra keys for the demand JSON, the customer id and the shop code.
     */
    public static final String KEY_BUY_DEMAND = "key_buy_demand";
    public static final String KEY_CUSTOMER_ID = "key_customer_id";
    public static final String KEY_SHOP_CODE = "key_shop_code";

    @BindView(R.id.modify_buy_car_demand_view)
    BuyCarDemandEditView contentView;

    private ModifyBuyDemandPresenter presenter;

    /**
     * Non-null only when an existing demand came in the intent; submit uses this to choose modify
     * over add.
     */
    private BuyCarDemand demand;

    private String customerId;
    private String shopCode;

    /**
     * Set once adding the demand succeeds, and read by addIntentionCarFailed.
     */
    private boolean demandSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.act_modify_buy_car_demand);
        // bind must follow setContentView so that contentView exists before it is used below.
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        shopCode = getIntent().getStringExtra(KEY_SHOP_CODE);
        String demandStr = getIntent().getStringExtra(KEY_BUY_DEMAND);
        if (demandStr != null) {
            demand = SingleInstanceUtils.getGsonInstance().fromJson(demandStr, BuyCarDemand.class);
            contentView.setBuyCarDemand(demand);
            contentView.setCustomerInfo(customerId, shopCode);
        } else {
            // Without a passed demand, the edit view gets a null customer id, even if one was in
            // the intent.
            contentView.setCustomerInfo(null, shopCode);
        }
        // The presenter is made here with the intent's customer id; setPresenter below does
        // nothing.
        presenter = new ModifyBuyDemandPresenter(this, new ModifyBuyDemandRepoImpl(), customerId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded, with all its arguments, to the edit view's
        // onActivityResult_2.
        contentView.onActivityResult_2(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(ModifyBuyDemandContract.Presenter presenter) {
        //NoOp
    }

    @Override
    public void addDemandSuccess() {
        // Recorded before the intention-car request, so that request failing can still end with
        // RESULT_OK.
        demandSaved = true;
        List<IntentionCar> intentionCars = contentView.getIntentionCars();
        // With no intention cars, saving the demand finishes the screen.
        if (intentionCars == null || intentionCars.isEmpty()) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            for (IntentionCar intentionCar : intentionCars) {
                // Each car is tagged with the customer id before the list is sent.
                intentionCar.setCustomerId(customerId);
            }
            presenter.addIntentionCar(intentionCars);
        }

    }

    @Override
    public void addDemandFailed(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void addIntentionCarSuccess() {
        // The held intention cars are cleared once they are saved.
        IntentionCarHolder.getInstance().clear();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void addIntentionCarFailed(ResponseError error) {
        // With no demand saved, the error is shown and the screen stays open with its cars.
        if (!demandSaved) {
            ErrorHandler.commonError(this, error);
            return;
        }
        // When the demand was already saved, a failed intention-car save still ends with RESULT_OK
        // and the held cars are dropped.
        IntentionCarHolder.getInstance().clear();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void modifyDemandSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void modifyDemandFailed(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    protected void submit() {
        BuyCarDemand buyCarDemand = contentView.getBuyCarDemand();
        // The required-field checks run only with the CRM-USER-DEMAND permission; without it, any
        // input is sent on.
        if (FengCheAppLike.hasPermission("CRM-USER-DEMAND")) {
            // When rule 1 is on, a null demand or a budget of 0 to 0 stops the submit with a
            // toast, while a budget of 0 to 50 passes.
            if (RequireController.checkRequire(1) && (buyCarDemand == null || (buyCarDemand.getBudgetTo() == 0 && buyCarDemand.getBudgetFrom() == 0))) {
                FengCheAppLike.toast("请填写预算");
                return;
            }
            // When rule 2 is on, a null demand, a null brand series list or an empty one stops the
            // submit with a toast.
            if (RequireController.checkRequire(2) && (buyCarDemand == null || buyCarDemand.getBrandSeries() == null || buyCarDemand.getBrandSeries().size() <= 0)) {
                FengCheAppLike.toast("请填写品牌车系");
                return;
            }
        }

        if (buyCarDemand != null) {
            // Opened without a demand, so this is an add and the customer id is set first.
            if (demand == null) {
                buyCarDemand.setCustomerId(customerId);
                presenter.addBuyCarDemand(buyCarDemand);
            } else {
                presenter.modifyBuyCarDemand(buyCarDemand);
            }
        } else {
            // With no demand entered, only intention cars are saved; if there are none either, the
            // screen closes without setting a result.
            List<IntentionCar> intentionCars = contentView.getIntentionCars();
            if (intentionCars == null || intentionCars.isEmpty()) {
                finish();
            } else {
                for (IntentionCar intentionCar : intentionCars) {
                    intentionCar.setCustomerId(customerId);
                }
                presenter.addIntentionCar(intentionCars);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The presenter is told the view is going away before the activity's own teardown runs.
        presenter.detachFromView();
        super.onDestroy();
    }
}
