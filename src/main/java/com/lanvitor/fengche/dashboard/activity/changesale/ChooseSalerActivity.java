/*
 * Lets the user pick one salesperson of the logged-in store and reassign to them the customers
 * whose ids came in EXT_CUSTOMER_LIST, optionally notifying them. onCreate sets up the list and
 * starts loadSalers, which fills ChooseSalerAdapter or switches the EmptyLayout to its empty or
 * error state. The notify flag is changed through ChooseNotifyOpportunityActivity, opened with
 * request code 1 and read back in onActivityResult. The title action calls submit, which needs a
 * selected salesperson before assignCustomers sends the change and closes the screen on success.
 */
package com.lanvitor.fengche.dashboard.activity.changesale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.crm.model.ShopSale;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.widget.recyclerview.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择销售
 *
 */

public class ChooseSalerActivity extends BaseActivity {
    /**
     * Key of the String ArrayList of customer ids the caller supplies; assignCustomers reads it
     * when the user submits.
     */
    public static final String EXT_CUSTOMER_LIST = "ext_customer_list";

    @BindView(R.id.choose_saler_empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.choose_saler_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.choose_saler_notify_new_msg)
    RelativeLayout notifyNewMsgView;
    @BindView(R.id.choose_saler_notify_new_msg_text)
    TextView notifyNewMsgViewText;

    private ChooseSalerAdapter salerAdapter;
    private UntreatedCrmApi untreatedCrmApi;

    /**
     * Starts true, the same default ChooseNotifyOpportunityActivity uses when no extra is given,
     * so both screens agree before any change.
     */
    private boolean notifyNewMsg = true;
    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("完成");
        setContentView(R.layout.act_choose_saler);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.base_grey_1px_divider));
        salerAdapter = new ChooseSalerAdapter();
        recyclerView.setAdapter(salerAdapter);

        //设置通知选项
        notifyNewMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseSalerActivity.this, ChooseNotifyOpportunityActivity.class);
                intent.putExtra(ChooseNotifyOpportunityActivity.EXT_NOTIFY, notifyNewMsg);

                // Request code 1 is the one onActivityResult checks; the current flag is passed
                // along so the option screen can mark it.
                startActivityForResult(intent, 1);
            }
        });

        untreatedCrmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);

        loadingDialog = new FCLoadingDialog(this);

        // The loading state stays until the callback in loadSalers replaces it with the list, the
        // empty view or the error view.
        emptyLayout.showLoading();
        loadSalers();
    }

    private void loadSalers(){
        String shopCode = FengCheAppLike.getLoginInfo().getStore();

        untreatedCrmApi.getShopSales(shopCode).enqueue(new Callback<StandRespI<List<ShopSale>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<ShopSale>>> call, Response<StandRespI<List<ShopSale>>> response) {
                // parseResponse returns null on success; any other value shows the error view and
                // is reported through ErrorHandler.
                ResponseError error = StandRespI.parseResponse(response);
                if(error == null){
                    //显示销售列表
                    List<ShopSale> sales = response.body().getData();
                    // A null or empty list shows the empty state.
                    if(sales != null && !sales.isEmpty()) {
                        salerAdapter.setData(sales);
                        emptyLayout.hide();
                    } else {
                        //销售列表为空
                        emptyLayout.showEmpty();
                    }
                } else {
                    emptyLayout.showError();
                    ErrorHandler.commonError(ChooseSalerActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<ShopSale>>> call, Throwable t) {
                emptyLayout.showError();
                ErrorHandler.commonError(ChooseSalerActivity.this, ResponseError.networkError());
            }
        });
    }

    @Override
    protected void submit() {
        // getSelectedSaleId returns null when nothing is selected or the index no longer fits the
        // list, and the empty check turns that into a prompt instead of a request.
        String salerId = salerAdapter.getSelectedSaleId();
        if(!TextUtils.isEmpty(salerId)){
            assignCustomers(salerId, salerAdapter.getSelectedSaleName());
        } else {
            FCToast.toast(this, "请选择销售", 0, 0);
        }
        FengCheAppLike.addBury("CRM_APP_OVERDUE-LIST_CXFP");
    }

    private void assignCustomers(String salerId, final String salerName){
        List<String> customerIdList = getIntent().getStringArrayListExtra(ChooseSalerActivity.EXT_CUSTOMER_LIST);
        // Captured before the call so the success message can report the number moved; for example
        // 3 ids put 3 into the %d of the toast.
        final int customerCount = customerIdList.size();
        // The server takes the flag as an int, 1 for notify and 0 for not.
        int notify = notifyNewMsg? 1 : 0;
        // Both callbacks dismiss this dialog first, so it does not stay up once the request ends
        // either way.
        loadingDialog.show();

        untreatedCrmApi.changeBelongSales(salerId, notify, customerIdList).enqueue(new Callback<StandResp<String>>() {
            @Override
            public void onResponse(Call<StandResp<String>> call, Response<StandResp<String>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandResp.parse(response);
                if(error == null){
                    String toast = String.format(Locale.CHINA, "已分配%d名客户给%s", customerCount, salerName);
                    FCToast.toast(ChooseSalerActivity.this, toast, 0, 0);

                    Map<String, String> map = new HashMap<String, String>(1);
                    map.put("count", String.valueOf(customerCount));
                    if (notifyNewMsg) {
                        FengCheAppLike.addBury("CRM_APP_OVERDUE-LIST_CXFP_MSG", map);
                    } else {
                        FengCheAppLike.addBury("CRM_APP_OVERDUE-LIST_CXFP_NOMSG", map);
                    }

                    // Closing only on success leaves the screen open after an error, so the user
                    // can try again.
                    finish();

                } else {
                    ErrorHandler.commonError(ChooseSalerActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandResp<String>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(ChooseSalerActivity.this, ResponseError.networkError());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is applied only when the option screen closed with RESULT_OK, so backing out
        // keeps the previous flag and label.
        if(requestCode == 1 && resultCode == RESULT_OK){
            notifyNewMsg = data.getBooleanExtra(ChooseNotifyOpportunityActivity.EXT_NOTIFY, true);
            notifyNewMsgViewText.setText(notifyNewMsg?"通知":"不通知");

            if (!notifyNewMsg) {
                FengCheAppLike.addBury("CRM_APP_OVERDUE-LIST_CXFP_NOMSG");
            }
        }
    }
}
