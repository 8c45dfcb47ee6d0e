/*
 * Lets the user edit a customer's buy and sell car demands, intention cars and remark, then saves
 * them through BuyCarDemandApi. onCreate reads a Router request code and a JSON-encoded
 * CustomerDemands from the Intent, prepares a loading dialog and fills the EditCustomerNeedView
 * from that model. submit copies the view's values back into the same customerDemands object and
 * sends it with updateCustomerDemands. On success the Router callback for the stored request code
 * is invoked and the screen closes; back() removes that callback instead.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.network.retrofit.ResponseError;
import com.lanvitor.android.sdk.network.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R2;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.BuyCarDemandApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerDemands;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.EditCustomerNeedView;

import java.util.Collections;

public class EditCustomerNeedActivity extends FCBaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so initViews must run after the
     * bind call.
     */
    @BindView(R2.id.view_edit_customer_need)
    EditCustomerNeedView mEditNeedView;

    /**
     * Request code for the Router callback; it stays -1 when the Intent carries no
     * EXTRA_ROUTER_REQUEST_CODE.
     */
    protected int mRouterRequestCode = -1;

    /**
     * The one model for this screen: read from the Intent, shown in the view, overwritten with the
     * edited values in submit, then sent as the request body.
     */
    private CustomerDemands customerDemands;
    private Dialog loadingDialog;

    /**
     * Customer id and shop code are taken from the incoming model and written back onto
     * customerDemands in submit; both stay null when no model JSON was passed.
     */
    private String customerId;
    private String shopCode;

    public static final String EXTRA_ROUTER_REQUEST_CODE = "DFC_ROUTER_REQ_CODE";
    public static final String KEY_CUSTOMER_DEMANDS = "key_CUSTOMER_DEMANDS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.addcustomer_activity_edit_customer_need);
        ButterKnife.bind(this);
        // Binding comes first so mEditNeedView exists, and initIntentData must come before
        // initViews because initViews reads customerDemands.
        initIntentData();
        initLoadingDialog();
        initViews();
    }


    private void initIntentData() {
        if (getIntent() != null && getIntent().hasExtra(EXTRA_ROUTER_REQUEST_CODE)) {
            mRouterRequestCode = getIntent().getIntExtra(EXTRA_ROUTER_REQUEST_CODE, -1);
        }
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String strCus = getIntent().getStringExtra(KEY_CUSTOMER_DEMANDS);
        // A missing or empty extra gives a blank CustomerDemands, so the editor opens with no
        // demands and with customerId and shopCode left null.
        if (!TextUtils.isEmpty(strCus)) {
            customerDemands = gson.fromJson(strCus, CustomerDemands.class);
            customerId = customerDemands.getCustomerId();
            shopCode = customerDemands.getShopCode();
        } else {
            customerDemands = new CustomerDemands();
        }
    }

    private void initLoadingDialog() {
        loadingDialog = LoadingDialogCompat.dialog(this);
    }

    private void initViews() {
        // Each demand is passed to the view only when present. setUpView is called last, after
        // every value has been set.
        if (customerDemands.getSellCarDemand() != null) {
            mEditNeedView.setSellDemand(customerDemands.getSellCarDemand());
        }
        if (customerDemands.getBuyCarDemand() != null) {
            mEditNeedView.setBuyDemand(customerDemands.getBuyCarDemand());
        }
        if (customerDemands != null) {
            mEditNeedView.setIntentionCars(customerDemands.getIntentionCars());
        }
        mEditNeedView.setRemark(customerDemands.getRemark());
        mEditNeedView.setUpView();
    }

    private void submitDemands() {
        // Both callbacks dismiss the dialog, so each outcome of the request hides it again.
        loadingDialog.show();
        AddCustomerHelper.getCrmRetrofit().create(BuyCarDemandApi.class).
                updateCustomerDemands(customerDemands).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleSaved((String) data);
            }

            protected void handleSaved(String customerId) {
                loadingDialog.dismiss();
                // Reports success with an empty result map to the caller registered under
                // mRouterRequestCode, then closes the screen.
                Router.invokeCallback(mRouterRequestCode, Collections.EMPTY_MAP, true);
                finish();
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                loadingDialog.dismiss();
                // On failure the screen stays open with the edited values and shows the server's
                // error message, so the user can save again.
                AddCustomerHelper.toast(EditCustomerNeedActivity.this, responseError.serveErrorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed on to the editor view.
        mEditNeedView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void submit() {
        super.submit();

        // These fields are copied in before the buy demand is checked. If submitBuyCarDemand
        // returns null, the method stops without sending, but these fields have already been
        // changed on customerDemands.
        customerDemands.setRemark(mEditNeedView.getRemark());
        customerDemands.setShopCode(shopCode);
        customerDemands.setCustomerId(customerId);
        customerDemands.setOperateIntentionCars(true);
        customerDemands.setIntentionCars(mEditNeedView.getIntentionCars());

        BuyCarDemand buyCarDemand = mEditNeedView.submitBuyCarDemand();
        if (buyCarDemand == null) {
            return;
        }
        customerDemands.setBuyCarDemand(buyCarDemand);
        customerDemands.setSellCarDemand(mEditNeedView.getSellCarDemand());
        submitDemands();

        // The save event is recorded as soon as the request is queued, not when it succeeds, and
        // it is skipped when the buy demand returned null.
        RouteUtil.onBuryEvent("CRM_APP_CUST_EDIT_REQURIEMENT_SAVE");
    }

    @Override
    protected void back() {
        super.back();
        // Leaving without saving unregisters the Router callback for mRouterRequestCode instead of
        // invoking it.
        Router.removeCallback(mRouterRequestCode);
    }
}
