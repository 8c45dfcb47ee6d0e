/*
 * Edits an existing customer's buy and sell car demands: the demands arrive as JSON in the intent
 * and are shown in a buy-demand edit view and a sold-car demand view. On submit they are read back
 * from those views, checked against the required-field configuration and sent through the
 * presenter. The presenter reports back through the View methods, which drive the loading dialog,
 * the router callback on success and the error route on failure. Leaving with back drops the
 * router callback, while success invokes it with an empty map.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.BasicPermission;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import java.util.Collections;

public class ModifyBuyCarDemandActivity extends BaseActivity implements ModifyBuyDemandContract.View {

    public static final String KEY_CUSTOMER_DEMANDS = "key_CUSTOMER_DEMANDS";

    @BindView(R2.id.modify_buy_car_demand_view)
    BuyCarDemandEditView contentView;
    @BindView(R2.id.modify_sold_car_demand_view)
    SoldCarDemandView mModifySoldCarDemandView;

    private CustomerDemands demands;

    private String customerId;
    private SellCarDemand sellCarDemand;

    private FCLoadingDialog loadingDialog;
    private ModifyBuyDemandPresenter presenter;
    private String shopCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("");
        setContentView(R.layout.act_modify_buy_car_demand);
        // Views must be bound before loadDemandData and bindDemandViews, which both feed data into
        // them.
        ButterKnife.bind(this);
        loadDemandData();
        bindDemandViews();
        contentView.setBaseRequestCode(0);
        contentView.foldContent();
        presenter = new ModifyBuyDemandPresenter(this, new ModifyBuyDemandRepoImpl());
    }

    private void loadDemandData() {
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String demandsJson = getIntent().getStringExtra(KEY_CUSTOMER_DEMANDS);
        // With no JSON an empty CustomerDemands is used, and customerId, shopCode and
        // sellCarDemand stay null.
        if (!TextUtils.isEmpty(demandsJson)) {
            demands = gson.fromJson(demandsJson, CustomerDemands.class);//传来已有的demand，在此基础上修改
            customerId = demands.getCustomerId();
            shopCode = demands.getShopCode();
            sellCarDemand = demands.getSellCarDemand();
        } else {
            demands = new CustomerDemands();
        }
    }

    private void bindDemandViews() {
        contentView.setCustomerDemand(demands);//传入初始demand
        contentView.setCustomerInfo(customerId, shopCode);//传入客户信息
        contentView.setCustomerLabels(demands.getCustomerLabels());//传入标签
        contentView.loadIntentionCarInfo();//加载意向车源
        contentView.setRemarkInfo(demands.getRemark());//设置备注信息

        mModifySoldCarDemandView.setShopCode(shopCode);//设置shopCode
        if (sellCarDemand != null) {
            mModifySoldCarDemandView.setSoldCarDemand(sellCarDemand);
        }
        // 根据配置判断是否显示必填星号
        if (BasicPermission.hasPermission("CRM-USER-DEMAND")) {
            // Requirement 1 marks the budget and requirement 2 the brand series as required,
            // matching the checks made again on save in makeCustomerDemandModel.
            if (RequireController.checkRequire(1)) {
                contentView.setBudgetRequire();
            }
            if (RequireController.checkRequire(2)) {
                contentView.setBrandRequire();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The buy-demand view gets the result first; only a result it does not consume is passed
        // on to the sold-car view.
        if (contentView.onActivityResult_2(requestCode, resultCode, data)) {
            return;
        } else {
            mModifySoldCarDemandView.onActivityResult_2(requestCode, resultCode, data);
        }
    }

    @Override
    protected void back() {
        // Clears the shared intention car holder and drops the callback registered under this
        // page's request code before leaving.
        IntentionCarHolder.getInstance().clear();
        Router.removeCallback(mRouterRequestCode);
        super.back();
    }

    @Override
    public void modifyDemandSuccess() {
        IntentionCarHolder.getInstance().clear();
        // Reports success with no result data to the callback registered under this page's request
        // code, then closes the page.
        Router.invokeCallback(mRouterRequestCode, Collections.EMPTY_MAP, true);
        finish();
    }

    @Override
    public void modifyDemandFailed(ResponseError error) {
        Router.start(this, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; the isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this, "正在保存");
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R2.id.tv_submit)
    void onClickSaveBtn() {
        // Nothing is sent when validation fails; the toast from makeCustomerDemandModel is the
        // only feedback.
        if (makeCustomerDemandModel()) {
            presenter.updateCustomerDemands(demands);
        }
    }

    /**
     * Under the demand permission, returns false with a toast when a required budget lacks its
     * from or to value or required brand series are null or empty; otherwise copies the buy
     * demand, the first sold-car demand, the selected labels, the remark text and shopCode into
     * demands and returns true.
     */
    protected boolean makeCustomerDemandModel() {
        BuyCarDemand buyCarDemand = contentView.getBuyCarDemand();
        if (BasicPermission.hasPermission("CRM-USER-DEMAND")) {
            if (RequireController.checkRequire(1) && (buyCarDemand == null || buyCarDemand.getActualBudgetFrom() == null || buyCarDemand.getActualBudgetTo() == null)) {
                BasicToast.toast("请填写预算");
                return false;
            }
            if (RequireController.checkRequire(2) && (buyCarDemand == null || buyCarDemand.getBrandSeries() == null || buyCarDemand.getBrandSeries().size() <= 0)) {
                BasicToast.toast("请填写品牌车系");
                return false;
            }
        }
        //不判断，保存时，允许购车需求为空
        demands.setBuyCarDemand(buyCarDemand);

        demands.setSellCarDemand(mModifySoldCarDemandView.getSoldCarDemandListFromSellDemand().get(0));

        demands.setCustomerLabels(contentView.getSelectedLabelIds());
        demands.setRemark(contentView.getmEtRemarkInfo().getText().toString());
        demands.setShopCode(shopCode);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaching first nulls the presenter's view reference and cancels its repo before the
        // activity is torn down.
        presenter.detachFromView();
        super.onDestroy();
    }

    @Override
    public void setPresenter(ModifyBuyDemandContract.Presenter presenter) {
        //NoOp
    }
}
