/*
 * Lets the user pick one salesperson from the current store's members and reassign a list of
 * customers to them. onCreate sets up the list and the notify toggle, then loads members through
 * getShopSales while the empty layout shows loading, empty or error states. The toggle opens
 * ChooseNotifyOpportunityActivity and stores the returned choice in notifyNewMsg. submit sends the
 * customer ids from the launching intent to changeBelongSales, then toasts, records an event and
 * finishes.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.ChooseSalerAdapter;
import com.lanvitor.fengche.crm.model.ShopSale;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
import com.lanvitor.fengche.reminderlibrary.service.UntreatedCrmApi;
import com.lanvitor.fengche.reminderlibrary.util.AccountInfoManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 选择销售并分配客户
 */
public class ChooseSalerActivity extends BaseActivity {
    private UntreatedCrmApi crmApi;//未处理接口
    @BindView(R2.id.choose_saler_empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.choose_saler_notify_new_msg)
    RelativeLayout notifyNewMsgView;
    @BindView(R2.id.choose_saler_notify_new_msg_text)
    TextView notifyNewMsgViewText;
    @BindView(R2.id.choose_saler_recycler_view)
    RecyclerView recyclerView;
    private ChooseSalerAdapter salerAdapter;
    private FCLoadingDialog loadingDialog;
    /**
     * Whether the reassigned customers should produce a new-message notice. It defaults to true,
     * matching the chooser's default, and is sent as isProduceChance 1 or 0.
     */
    private boolean notifyNewMsg = true;
    /**
     * Intent extra that holds the customer ids as a String ArrayList. It must be present when
     * submit runs, because its size is read directly.
     */
    public static final String EXT_CUSTOMER_LIST = "ext_customer_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("完成");
        setContentView(R.layout.reminder_act_choose_saler);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.reminder_base_grey_1px_divider));
        salerAdapter = new ChooseSalerAdapter();
        recyclerView.setAdapter(salerAdapter);
        notifyNewMsgView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseSalerActivity.this, ChooseNotifyOpportunityActivity.class);
                intent.putExtra(ChooseNotifyOpportunityActivity.EXT_NOTIFY, notifyNewMsg);
                // Request code 1 is what onActivityResult checks to recognize this result. The
                // current choice is passed so the chooser highlights it.
                startActivityForResult(intent, 1);
            }
        }));
        crmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);
        loadingDialog = new FCLoadingDialog(this);

        //加载销售
        emptyLayout.showLoading();
        loadShopSales();
    }

    private void loadShopSales() {
        String shopId = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        crmApi.getShopSales(shopId).enqueue(new Callback<StandRespI<List<ShopSale>>>() {
            @Override
            public void onResponse(Call<StandRespI<List<ShopSale>>> call, Response<StandRespI<List<ShopSale>>> response) {
                // parseResponse returns null when the response is usable. Any non-null error shows
                // the error state and is passed to the common handler.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    List<ShopSale> saleModels = response.body().getData();
                    // A null or empty list shows the empty view.
                    if (saleModels != null && !saleModels.isEmpty()) {
                        salerAdapter.setData(saleModels);
                        emptyLayout.hide();
                    } else {
                        emptyLayout.showEmpty();
                    }
                } else {
                    emptyLayout.showError();
                    RouteUtil.commonError(ChooseSalerActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<List<ShopSale>>> call, Throwable t) {
                // Transport failures, such as having no connection, reach onFailure rather than
                // onResponse and are reported as a generic network error.
                emptyLayout.showError();
                RouteUtil.commonError(ChooseSalerActivity.this, ResponseError.networkError());
            }
        });
    }

    @Override
    protected void submit() {
        // A null or empty selected id means no salesperson was chosen, so a toast asks for one and
        // no request is sent.
        String selectedSaleId = salerAdapter.getSelectedSaleId();
        if (!TextUtils.isEmpty(selectedSaleId)) {
            String selectedSaleName = salerAdapter.getSelectedSaleName();
            assignCustomers(selectedSaleId, selectedSaleName);
        } else {
            FCToast.toast(this, "请选择销售", Toast.LENGTH_SHORT, 0);
        }
        // This event is recorded on every submit, whether or not a salesperson was selected.
        RouteUtil.addBury("CRM_APP_OVERDUE-LIST_CXFP");
    }

    private void assignCustomers(final String salerId, final String salerName) {
        Intent intent = getIntent();
        final List<String> customerList = intent.getStringArrayListExtra(EXT_CUSTOMER_LIST);
        // count is captured before the request so that the success toast and event report how many
        // ids were sent; for example, 3 ids give a count of 3.
        final int count = customerList.size();
        int isProduceChance = notifyNewMsg ? 1 : 0;
        loadingDialog.show();

        // 提交
        crmApi.changeBelongSales(salerId, isProduceChance, customerList).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                // The success payload is cast to String, but onAssigned ignores its content and
                // uses only count and salerName from the enclosing method.
                onAssigned((String) response);
            }

            protected void onAssigned(String response) {
                loadingDialog.dismiss();
                // With count 3 and salerName X, the message reads 已分配3名客户给X. Locale.CHINA keeps
                // the number formatting fixed whatever the device locale.
                String message = String.format(Locale.CHINA, "已分配%d名客户给%s", count, salerName);
                FCToast.toast(ChooseSalerActivity.this, message, Toast.LENGTH_SHORT, 0);
                Map<String, String> obj = new HashMap<>(1);
                obj.put("count", String.valueOf(count));
                // The event name records which notify choice was in effect, and the count is
                // attached as its only entry.
                if (notifyNewMsg) {
                    RouteUtil.addBury("CRM_APP_OVERDUE-LIST_CXFP_MSG", obj);
                } else {
                    RouteUtil.addBury("CRM_APP_OVERDUE-LIST_CXFP_NOMSG", obj);
                }
                finish();
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                // The actual ResponseError is reported.
                RouteUtil.commonError(ChooseSalerActivity.this, error);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A RESULT_OK without the extra falls back to true. Cancelling the chooser leaves
            // notifyNewMsg and the label unchanged.
            notifyNewMsg = data.getBooleanExtra(ChooseNotifyOpportunityActivity.EXT_NOTIFY, true);
            notifyNewMsgViewText.setText(notifyNewMsg ? "通知" : "不通知");
            if(!notifyNewMsg) {
                // Only a switch to not notifying records an event here; choosing notify records
                // none.
                RouteUtil.addBury("CRM_APP_OVERDUE-LIST_CXFP_NOMSG");
            }
        }
    }
}
