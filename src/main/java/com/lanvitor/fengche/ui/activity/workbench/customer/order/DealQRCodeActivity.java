/*
 * Shows the QR code and car model name for one car, fetched from the finance service with the
 * logged-in user's id and store and a car id passed in the launching intent. A loading dialog
 * covers the request. A network failure turns the empty layout into an error view, and tapping it
 * repeats the request. While the activity is started, a screenshot detector shows a warning dialog
 * whenever a screenshot is taken.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.order.OrderFinanceApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.order.DealOrder;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order.ScreenshotDetector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealQRCodeActivity extends BaseActivity {
    /**
     * Intent extra key for the car id. Callers must put a non-empty string under it, or the
     * activity shows a toast and calls finish.
     */
    public static String EXTRA_QR_CAR_ID = "DealQRCodeActivity.EXTRA_QR_CAR_ID";
    private FCLoadingDialog loadingDialog;
    /**
     * Set once from the intent in onCreate and reused by every retry of the request.
     */
    private String carId;
    /**
     * Created in onCreate and registered only between onStart and onStop.
     */
    private ScreenshotDetector screenshotDetector;

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.sdv_deal_qr_code) SimpleDraweeView mSdvDealQrCode;
    @BindView(R.id.tv_car_title) TextView mTvCarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The car id is read first because the request started below sends it.
        parseCarIdFromIntent(getIntent());
        setupTitleBar();
        setContentView(R.layout.act_fast_deal_qr_code);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. It must also come before initViews, which uses the empty layout.
        ButterKnife.bind(DealQRCodeActivity.this);
        // initViews creates the loading dialog, so it has to run before loadQRCodeDetail;
        // showLoadingDialog does nothing while the dialog is null.
        initViews();
        loadQRCodeDetail();
        screenshotDetector = new ScreenshotDetector(this, new ScreenshotDetector.DetectListener() {
            @Override
            public void onDetect(String screenshotPath) {
                // Posting through a view runs the dialog code on the UI thread, whatever thread
                // the detector reports from.
                mEmptyLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The warning says the code is valid for one hour, is only for the
                        // customer to view financing plans and credit checks, and must not be
                        // shared.
                        FCDialog warningDialog = new FCDialog(DealQRCodeActivity.this);
                        warningDialog.withContent("该二维码有效期一小时，仅用于客户查看金融方案和征信查询，请勿传播").withCenterButton("确定").show();
                    }
                });
            }
        });
    }

    private void loadQRCodeDetail() {
        showLoadingDialog();
        OrderFinanceApi orderFinanceApi = RetrofitFactory.getFinancesInstance().create(OrderFinanceApi.class);
        // The login info is fetched twice, once for the user id and once for the store; the car id
        // comes from the intent.
        Call<StandRespI<DealOrder>> qrCodeDetailCall = orderFinanceApi.getAlipayQRCodeDetail(AccountInfoManager.getLoginInfoWithExitAction().getId(), AccountInfoManager.getLoginInfoWithExitAction().getStore(), carId);
        qrCodeDetailCall.enqueue(new Callback<StandRespI<DealOrder>>() {
            @Override
            public void onResponse(Call<StandRespI<DealOrder>> call, Response<StandRespI<DealOrder>> response) {
                hideLoadingDialog();
                // A null error counts as success. Any server error goes to the shared error
                // handler rather than the error view.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    DealOrder dealOrder = response.body().getData();
                    // A success with no data leaves the title and image unchanged.
                    if (dealOrder != null) {
                        mTvCarTitle.setText(dealOrder.getCarModelName());
                        mSdvDealQrCode.setImageURI(dealOrder.getQrCodeUrl());
                    }
                } else {
                    ErrorHandler.commonError(DealQRCodeActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<DealOrder>> call, Throwable t) {
                // Transport failures, unlike server errors, switch the empty layout to its error
                // state so the user can tap to retry.
                onNetError();
            }
        });
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(this);
        // Each tap runs the whole request again with the same car id and shows the loading dialog
        // again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQRCodeDetail();
            }
        });
    }

    /**
     * A missing or empty extra shows a toast and finishes the activity. A null intent leaves carId
     * null and does neither.
     */
    private void parseCarIdFromIntent(Intent intent) {
        if (intent != null) {
            carId = intent.getStringExtra(EXTRA_QR_CAR_ID);
            if (TextUtils.isEmpty(carId)) {
                FCToast.toast(DealQRCodeActivity.this, "所选择车辆ID为空", 0, 0);
                finish();
            }
        }
    }

    private void setupTitleBar() {
        enableNormalTitle();
    }

    private void showLoadingDialog() {
        // Skipped while the dialog has not been created yet.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Also used for request failures. The null check covers calls made before the views are bound.
     */
    @Override public void onNetError() {
        hideLoadingDialog();
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override protected void onStart() {
        super.onStart();
        // Observes when a new screenshot is created
        screenshotDetector.registerDetector();

    }

    @Override protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so screenshots are watched only while the
        // activity is visible.
        screenshotDetector.unregisterDetector();
    }
}
