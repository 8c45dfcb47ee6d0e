/*
 * Lists an order's audit history. The intent supplies the order id and an entry type, and the
 * entry type decides whether the request asks for purchase or sale records. The store code comes
 * from the logged-in account. Opening the screen, scrolling to the list end and tapping the empty
 * layout all call loadHistory(). Each response either hides the empty layout and passes the
 * records to the adapter, or shows the error state.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.audit.AuditHistoryAdapter;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.model.audit.AuditOrderHistory;

public class AuditHistoryActivity extends BaseActivity {

    /**
     * ENTER_TYPE is the intent extra key, and ENTER_TYPE_PURCHASE and ENTER_TYPE_SALE are the
     * values loadHistory() acts on.
     */
    public static final String ENTER_TYPE = "enterType";
    public static final String ENTER_TYPE_PURCHASE = "enterTypePurchase";
    public static final String ENTER_TYPE_SALE = "enterTypeSale";

    @BindView(R.id.activity_audit_history_rv) RecyclerView mRcHistory;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;

    /**
     * Read once in onCreate; every later reload sends the request type chosen by this value.
     */
    private String enterType;       // 入口：销售或采购
    private String orderId;
    private AuditHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_history);
        enableNormalTitle();
        ButterKnife.bind(this);

        enterType = getIntent().getStringExtra(ENTER_TYPE);
        // The order id uses the literal extra key "order_id" rather than a constant of this class.
        orderId = getIntent().getStringExtra("order_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRcHistory.setLayoutManager(layoutManager);
        adapter = new AuditHistoryAdapter(this);
        mRcHistory.setAdapter(adapter);
        // Reaching the list end calls loadHistory() again. The request carries no page number, so
        // each call fetches the same history and passes the whole list to the adapter again.
        mRcHistory.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                loadHistory();
            }
        }));
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHistory();
            }
        }));
        // The loading state is shown only before the first request. Reloads from scrolling or from
        // tapping the empty layout keep the current view until a response arrives.
        mEmptyLayout.showLoading();
        loadHistory();
    }

    private void loadHistory() {
        // A non-null entry type that matches neither constant sends no request, so the loading
        // state stays up.
        if (enterType.equals(ENTER_TYPE_SALE)) {
            loadSaleHistory();
        } else if (enterType.equals(ENTER_TYPE_PURCHASE)) {
            loadPurchaseHistory();
        }
    }

    private void loadPurchaseHistory() {
        RetrofitFactory.getAuditInstance().create(AuditApi.class).getAuditOrderHistory(
                orderId,
                AccountInfoManager.getLoginInfoWithExitAction().getStore(),
                "PURCHASE").enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                showHistory((AuditOrderHistory) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                mEmptyLayout.showError();
            }

            protected void showHistory(AuditOrderHistory data) {
                // A null response, a null list and an empty list are all treated like a failed
                // request and show the error state. Tapping the empty layout then retries.
                if (data == null || (data.getList() == null) || data.getList().size() <= 0) {
                    mEmptyLayout.showError();
                } else {
                    mEmptyLayout.hide();
                    adapter.setItem(data.getList());
                }
            }
        });
    }

    private void loadSaleHistory() {
        RetrofitFactory.getAuditInstance().create(AuditApi.class).getAuditOrderHistory(
                orderId,
                AccountInfoManager.getLoginInfoWithExitAction().getStore(),
                "SALE").enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                showHistory((AuditOrderHistory) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                mEmptyLayout.showError();
            }

            protected void showHistory(AuditOrderHistory data) {
                if (data == null || (data.getList() == null) || data.getList().size() <= 0) {
                    mEmptyLayout.showError();
                } else {
                    mEmptyLayout.hide();
                    adapter.setItem(data.getList());
                }
            }
        });
    }
}
