/*
 * Edits an existing customer's base info. The launching Intent may carry the customer as a JSON
 * string, which fills the bound form view, and a flag that scrolls the form to its bottom. On
 * save, the edited info goes to the CRM update endpoint behind a non-cancelable loading dialog.
 * Success returns the saved info as JSON through setResult and the router callback, then finishes;
 * failures go to ErrorHandler. Activity results are handed to the form view.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.crm.service.DictApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 修改用户信息
 */
@Deprecated
public class ModifyCustomerInfoActivity extends BaseActivity {
    /**
     * Callers set this extra to true to open the form scrolled all the way down; it defaults to
     * false.
     */
    public static final String BOOLEAN_SCROLL_TO_IMAGES = "scroll_to_images";
    /**
     * This extra holds a Gson-encoded CustomerBaseInfo; onUpdateSuccess writes its result under
     * the same literal key.
     */
    public static final String STRING_CUSTOMER_INFO = "customer_info";

    @BindView(R.id.modify_customer_info_view)
    ModifyCustomerInfoView infoView;
    @BindView(R.id.modify_customer_info_scroll_root)
    ScrollView scrollRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle("保存");

        setContentView(R.layout.act_modify_customer_info);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; until then infoView and scrollRoot are null.
        ButterKnife.bind(this);

        //handle arguments
        Intent intent = getIntent();
        boolean scrollToImages = intent.getBooleanExtra(BOOLEAN_SCROLL_TO_IMAGES, false);
        String jsonInfo = intent.getStringExtra(STRING_CUSTOMER_INFO);

        if (scrollToImages) {
            // Posting defers the scroll until after the first layout pass, when the content height
            // is known; scrolling directly in onCreate would have nothing to scroll yet.
            scrollRoot.post(new Runnable() {
                @Override
                public void run() {
                    scrollRoot.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        // Without this extra the form is left empty.
        if (jsonInfo != null) {
            CustomerBaseInfo customerBaseInfo = SingleInstanceUtils.getGsonInstance()
                    .fromJson(jsonInfo, CustomerBaseInfo.class);
            infoView.inflateWith(customerBaseInfo);
        }
    }

    @Override
    protected void submit() {
        super.submit();
        // If the view yields no info, nothing is sent, but the tracking event below still fires.
        final CustomerBaseInfo customerInfo = infoView.getCustomerInfo();

        if (customerInfo != null) {
            // A source is required, so the request is not sent until one is chosen.
            if (customerInfo.getSource() == null) {
                infoView.showChooseSourceHint();
                return;
            } else {
                final FCLoadingDialog loadingDialog = new FCLoadingDialog(this);
                // Non-cancelable so the user cannot dismiss it and submit again while the request
                // is in flight.
                loadingDialog.setCancelable(false);
                loadingDialog.show();

                RetrofitFactory.getCrmInstance()
                        .create(CustomerAppApi.class)
                        .updateCustomerInfo(customerInfo.getId(), customerInfo)
                        .enqueue(new Callback<StandRespS<CustomerBaseInfo>>() {
                            @Override
                            public void onResponse(Call<StandRespS<CustomerBaseInfo>> call,
                                                   Response<StandRespS<CustomerBaseInfo>> response) {
                                ResponseError error = StandRespS.parseResponse(response);

                                // The dialog is not dismissed once the activity is finishing,
                                // since its window may already be gone.
                                if (!isFinishing()) {
                                    loadingDialog.dismiss();
                                }

                                if (error == null) {
                                    // The locally edited object is returned, not the response
                                    // body, so the caller gets exactly what was sent.
                                    onUpdateSuccess(customerInfo);
                                } else {
                                    onUpdateError(error);
                                }
                            }

                            @Override
                            public void onFailure(Call<StandRespS<CustomerBaseInfo>> call, Throwable t) {
                                if (!isFinishing()) {
                                    loadingDialog.dismiss();
                                }

                                onUpdateError(ResponseError.networkError());
                            }
                        });

                // Runs right after the update is queued without waiting for it, so it is sent even
                // if the update later fails.
                increaseSourceFrequency();
            }
        }
        FengCheAppUtil.addBury("CRM_APP_CUST_EDIT_SAVE");
    }

    private void increaseSourceFrequency() {
        // Skips the call unless the view reports the source needs refreshing.
        if (!infoView.needRefreshSource()) {
            return;
        }

        RetrofitFactory.getSettingsInstance()
                .create(DictApi.class)
                .increaseShopSourceFrequency(infoView.getSourceCodeId())
                .enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {

                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        ErrorHandler.commonError(ModifyCustomerInfoActivity.this, ResponseError.networkError());
                    }
                });
    }

    private void onUpdateSuccess(CustomerBaseInfo newCustomerInfo) {
        // The customer page's head view reads the saved info back from this result.
        setResult(RESULT_OK, new Intent().putExtra("customer_info", SingleInstanceUtils.getGsonInstance().toJson(newCustomerInfo)));
        // The router caller is notified with an empty map; back() instead removes the callback so
        // a cancelled edit never triggers it.
        Router.invokeCallback(this.mRouterRequestCode, Collections.emptyMap(), true);
        finish();
    }

    @Override
    protected void back() {
        Router.removeCallback(this.mRouterRequestCode);
        super.back();
    }

    private void onUpdateError(ResponseError error) {
        ErrorHandler.commonError(this, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the form view, and super is not called.
        infoView.onActivityResult_2(requestCode, resultCode, data);
    }
}
