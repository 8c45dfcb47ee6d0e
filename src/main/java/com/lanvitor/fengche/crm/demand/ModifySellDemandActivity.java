/*
 * Screen that creates, updates or deletes a sell-car demand, with the mode picked from the
 * launching intent. If a demand JSON is passed, it is parsed and loaded into the edit view, and
 * saving then updates that demand. Otherwise the customer id from the intent is used to create a
 * new demand, and the delete button is hidden. Saving and deleting show a loading dialog, call the
 * presenter, and wait for its view callbacks. Those callbacks dismiss the dialog, then either
 * finish with RESULT_OK or show the error.
 */
package com.lanvitor.fengche.crm.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.BaseActivity;

/**
 * 添加或修改卖车意向,依据上个页面传参数判断。
 * sell_demand是一个序列化json，或者customer_id字段确定是添加还是删除或者修改。
 */

public class ModifySellDemandActivity extends BaseActivity implements ModifySellDemandContract.View {
    /**
     * Intent extra keys that the launching screen must use: the demand as JSON for edit mode, or
     * the customer id for create mode, plus the shop code.
     */
    public static final String KEY_SELL_DEMAND = "key_sell_demand";
    public static final String KEY_CUSTOMER_ID = "key_customer_id";
    public static final String KEY_DEMAND_MODIFY = "key_demand_modify";
    public static final String KEY_SHOP_CODE = "key_shop_code";

    @BindView(R.id.sell_demand_edit_view)
    SellDemandEditView editView;
    @BindView(R.id.sell_demand_delete) TextView deleteBtn;

    /**
     * Stays null in create mode; submit uses this to choose between create and update.
     */
    private SellCarDemandVM sellDemand;

    private ModifySellDemandPresenter presenter;

    private FCLoadingDialog loadingDialog;

    /**
     * Set only in create mode; in edit mode the customer id is taken from the parsed demand
     * instead.
     */
    private String customerId;
    private String shopCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.act_sell_demand);
        ButterKnife.bind(this);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSellDemand();
            }
        });
        shopCode = getIntent().getStringExtra(KEY_SHOP_CODE);
        editView.setShopCode(shopCode);
        String demandJson = getIntent().getStringExtra(KEY_SELL_DEMAND);
        // The presence of the JSON extra alone picks edit mode, even if the customer id extra is
        // also present.
        if (demandJson != null) {
            sellDemand = SingleInstanceUtils.getGsonInstance().fromJson(demandJson, SellCarDemandVM.class);
            // If parsing yields null, the form stays empty and sellDemand stays null, so submit
            // takes the create path.
            if (sellDemand != null) {
                editView.setSellCarDemand(sellDemand);
            }
        } else {
            customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
            // A new demand has no server record yet, so delete is hidden.
            deleteBtn.setVisibility(View.GONE);
        }
        // 初始化Presenter
        presenter = new ModifySellDemandPresenter(this, new ModifySellDemandRepoImpl());
        loadingDialog = new FCLoadingDialog(this);
    }

    /**
     * callback in SellDemandEditView
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        editView.onActivityResult_2(requestCode, resultCode, data);
    }

    @Override
    protected void submit() {
        // The dialog is shown before the request, and every one of the four view callbacks
        // dismisses it.
        loadingDialog.show();
        SellCarDemand sellCarDemand = editView.getDataModel();
        // Create mode: the form data gets only the customer id captured in onCreate.
        if (sellDemand == null) {
            sellCarDemand.setCustomerId(customerId);
            presenter.createSellCarDemand(sellCarDemand);
        } else {
            // Edit mode: id, customer, source and store are copied from the original demand onto
            // the form data, so the update sends them back with the edited fields.
            sellCarDemand.setCustomerId(sellDemand.getCustomerId());
            sellCarDemand.setId(sellDemand.getId());
            sellCarDemand.setSource(sellDemand.getSource());
            sellCarDemand.setStore(sellDemand.getStore());
            presenter.updateSellCarDemand(sellDemand.getId(), sellCarDemand);
        }
    }

    private void deleteSellDemand() {
        loadingDialog.show();
        // Reached only from the delete button, which stays visible only when a demand JSON was
        // passed.
        presenter.deleteSellCarDemand(sellDemand.getId());
    }

    @Override
    public void saveDemandSuccess() {
        loadingDialog.dismiss();
        //直接更新父页面
        Intent intent = new Intent();
        intent.putExtra(KEY_DEMAND_MODIFY, true);
        // RESULT_OK tells the launching screen that the demand changed and it should refresh.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveDemandFailed(ResponseError error) {
        loadingDialog.dismiss();
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void deleteDemandSuccess() {
        loadingDialog.dismiss();
        // 更新父页面
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteDemandFailed(ResponseError error) {
        loadingDialog.dismiss();
        ErrorHandler.commonError(this, error);
    }

    @Override
    public void setPresenter(ModifySellDemandContract.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy cancels pending calls, so no reply reaches this
        // finishing activity.
        presenter.detachFromView();
        super.onDestroy();
    }
}
