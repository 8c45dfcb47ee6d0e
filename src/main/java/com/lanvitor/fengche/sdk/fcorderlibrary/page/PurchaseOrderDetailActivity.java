package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.OrderRetrofitFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.PurchaseOrderDetailAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.PurchaseOrderDetail;
import com.lanvitor.fengche.ui.activity.audit.AuditHistoryActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The detail of an offline purchase order: audit status, car, purchase, seller, other
 * information, photos and remark. The order comes under "order_id" (or "orderId" from the
 * router); an audit entry ("enterType") reads it as an audit order. Edit opens the edit page and
 * reloads after it; the audit history opens from the bottom bar.
 */
public class PurchaseOrderDetailActivity extends FCBaseActivity {

    public static final String ENTER_TYPE = "enterType";

    private OrderApiService orderApi;
    private PurchaseOrderDetailAdapter adapter;
    private EmptyLayout emptyView;
    private PurchaseOrderDetail detail;
    private String orderId;
    private String enterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.orderlist_activity_purchase_order_detail);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("order_id");
        if (id == null) {
            id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("orderId");
        }
        orderId = id == null ? null : String.valueOf(id);
        enterType = getIntent().getStringExtra(ENTER_TYPE);
        orderApi = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);

        RecyclerView list = (RecyclerView) findViewById(R.id.rv_purchase_order_detail);
        emptyView = (EmptyLayout) findViewById(R.id.empty_purchase_order_detail);
        adapter = new PurchaseOrderDetailAdapter();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.tv_purchase_order_edit).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
            }
        }));
        findViewById(R.id.tv_purchase_order_audit_history).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FcOrderRouterUtil.toAuditHistoryPage(PurchaseOrderDetailActivity.this, AuditHistoryActivity.ENTER_TYPE_PURCHASE, detail == null ? orderId : detail.getPurchaseId());
            }
        }));
        loadDetail();
    }

    private void edit() {
        if (detail == null) {
            return;
        }
        FcOrderRouterUtil.toPurchaseOrderDetailEditPage(this, detail, new Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                loadDetail();
            }
        });
    }

    private void loadDetail() {
        emptyView.showLoading();
        orderApi.getPurchaseOrderDetail(enterType != null, orderId, getIntent().getStringExtra("car_id"))
                .enqueue(new retrofit2.Callback<StandRespI<PurchaseOrderDetail>>() {
                    @Override
                    public void onResponse(Call<StandRespI<PurchaseOrderDetail>> call, Response<StandRespI<PurchaseOrderDetail>> response) {
                        ResponseError error = StandRespI.parseResponse(response);
                        detail = error == null ? response.body().getData() : null;
                        if (detail == null) {
                            emptyView.showEmpty("暂无数据");
                            return;
                        }
                        emptyView.hide();
                        adapter.setItems(detail);
                    }

                    @Override
                    public void onFailure(Call<StandRespI<PurchaseOrderDetail>> call, Throwable t) {
                        emptyView.showEmpty("暂无数据");
                    }
                });
    }
}
