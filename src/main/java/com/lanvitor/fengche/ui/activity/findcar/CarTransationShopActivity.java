/*
 * Moves the car from the "car_id" extra out of its current store ("store_id") into a store picked
 * in StoreSelectActivity. The title submit button starts disabled and is enabled only after a
 * store has been picked, because submit sends targetStoreId. submit calls AppCarApi.switchShop
 * with the toggle as "1" or "0" and shows a loading dialog until the reply arrives. On success it
 * calls Router.invokeCallback with the "rn_request_code" extra and finishes.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.view.StoreSelectActivity;

import java.util.HashMap;

/**
 * Description: 车辆转场
 */

public class CarTransationShopActivity extends BaseActivity {
    @BindView(R.id.tv_switch_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tb_switch)
    ToggleButton mTbSwitch;
    private String storeId;
    private String carId;
    private FCLoadingDialog loadingDialog;
    private AppCarApi appCarApi;
    /**
     * This is the Router callback id from the intent; inside onActivityResult the parameter of the
     * same name hides it.
     */
    private int requestCode;
    private String targetStoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("确定");
        setContentView(R.layout.activity_car_transation_shop);
        ButterKnife.bind(this);
        // Stays disabled until onActivityResult receives a store.
        mTitleSubmit.setEnabled(false);
        loadingDialog = new FCLoadingDialog(this);
        // The toggle starts on, so unless the user changes it the request sends "1".
        mTbSwitch.setChecked(true);
        carId = getIntent().getStringExtra("car_id");
        storeId = getIntent().getStringExtra("store_id");
        requestCode = getIntent().getIntExtra("rn_request_code", 0);
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
    }

    @OnClick(R.id.rl_switch_shop)
    void goSelectShop() {
        Intent intent = new Intent(this, StoreSelectActivity.class);
        intent.putExtra(BaseLibConstant.CITY_SHOP_ENTERTYPE, StoreSelectActivity.ENTER_SPECIAL);
        // Request code 0 is the value onActivityResult checks for.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode here is the method parameter, not the field. A cancelled pick leaves the
        // earlier store and button state unchanged.
        if (resultCode == RESULT_OK && requestCode == 0) {
            targetStoreId = data.getStringExtra("store_id");
            String targetStoreName = data.getStringExtra("store_name");
            mTvShopName.setText(targetStoreName);
            mTitleSubmit.setEnabled(true);
        }
    }

    @Override
    protected void submit() {
        loadingDialog.show();
        // Both callbacks dismiss the loading dialog, so it closes on success and on failure alike.
        appCarApi.switchShop(carId, storeId, targetStoreId, mTbSwitch.isChecked() ? "1" : "0").enqueue(new StandCallback<Object>() {
            @Override
            protected void onSuccess(Object obj) {
                loadingDialog.dismiss();
                FengCheAppLike.toast("转场成功,车辆已进入转场店铺");
                // The caller receives an empty map; on success nothing comes back except the
                // signal itself.
                Router.invokeCallback(requestCode, new HashMap());
                finish();
            }

            @Override
            protected void onFailed(ResponseError errorMsg) {
                // After a failure the screen stays open with the chosen store kept, so the user
                // can submit again.
                FengCheAppLike.toast("转场失败");
                loadingDialog.dismiss();
                ErrorHandler.commonError(CarTransationShopActivity.this, errorMsg);
            }
        });
    }
}
