/*
 * Lets the user choose shops for a report. It loads the shop list of the logged-in account's store
 * from the report API, turns the shops into selectable items through ReportPreferenceUtils, and
 * shows them in a RecyclerView. The empty layout shows loading, error and empty states, and
 * tapping it retries the load. On submit the items are saved, and the codes of the selected shops
 * are returned under "shops" as a bracketed, quoted, comma-separated string. If no shop is
 * selected, a toast asks for at least one and the activity stays open.
 */
package com.lanvitor.fengche.sdk.reportformlibrary;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.reportformlibrary.adapter.ReportGroupDataAdapter;
import com.lanvitor.fengche.sdk.reportformlibrary.io.ReportPreferenceUtils;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportGroupDataItem;
import com.lanvitor.fengche.sdk.reportformlibrary.model.Shop;
import com.lanvitor.fengche.sdk.reportformlibrary.network.ReportApi;
import com.lanvitor.fengche.sdk.reportformlibrary.utils.RouteUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class SelectShopsActivity extends FCBaseActivity {
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private ReportPreferenceUtils preferenceUtils;
    private ReportApi reportApi;
    /**
     * The store of the logged-in account, used as the argument of every shop-list request.
     */
    private String store;
    private ReportGroupDataAdapter adapter;
    /**
     * Shared by the adapter, which is given these items, and by submit, which reads their
     * selection state; each successful load refills it.
     */
    private List<ReportGroupDataItem> shopItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("完成");
        setContentView(R.layout.reportform_activity_shops_select);
        ButterKnife.bind(this);
        emptyLayout.showLoading();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadShopList();
            }
        });
        store = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager
                (this, LinearLayoutManager.VERTICAL, false);
        adapter = new ReportGroupDataAdapter(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        preferenceUtils = new ReportPreferenceUtils();
        // The API base URL is the "report" entry of the host map for the current environment.
        String host = HostEnvContext.getInstance().getHostMap().get("report");
        reportApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(host, RxJavaCallAdapterFactory.create())
                .create(ReportApi.class);
        loadShopList();
    }

    private void loadShopList() {
        reportApi.getShopList(store).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object list) {
                // The callback delivers an untyped result, which is assumed here to be a list of
                // Shop.
                handleShopList((List<Shop>) list);
            }

            protected void handleShopList(List<Shop> list) {
                // A null list shows the error state, an empty list shows the empty state, and only
                // a non-empty list hides the overlay and fills the list.
                if (list == null) {
                    emptyLayout.showError();
                } else {
                    // Cleared first so that a retry does not stack the new items on top of those
                    // from an earlier load.
                    shopItems.clear();
                    if (list.isEmpty()) {
                        emptyLayout.showEmpty();
                    } else {
                        emptyLayout.hide();
                        addShopItems(list);
                    }
                }

            }

            @Override
            protected void onFailed(ResponseError responseError) {
                // A failed request shows the tappable error state, and RouteUtil then handles the
                // error itself.
                SelectShopsActivity.this.onNetError();
                RouteUtil.errorHandle(SelectShopsActivity.this, responseError);
            }
        });
    }

    private void addShopItems(List<Shop> shops) {
        // The items are built from the shops by the preference helper, then handed to the adapter
        // for display.
        shopItems.addAll(preferenceUtils.getShopItems(shops));
        adapter.addAllItems(shopItems);
    }

    public void onNetError() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    @Override
    protected void submit() {
        // All items are saved, selected or not, before the check below, so saving happens even
        // when the submit is rejected.
        preferenceUtils.saveReportGroupShops(shopItems);
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        // Example: items with codes A (selected), B (not selected) and C (selected) produce
        // ['A','C']; selected items with an empty code are skipped.
        for (int i = 0; i < shopItems.size(); i++) {
            ReportGroupDataItem item = shopItems.get(i);
            if (item.mIsSelected && !TextUtils.isEmpty(item.mFiledCode)) {
                // separate from the previously appended code, no trailing comma
                if (buffer.length() > 1) {
                    buffer.append(",");
                }
                buffer.append("'" + item.mFiledCode + "'");
            }
        }
        buffer.append("]");

        // The buffer is exactly "[]" only when no selected item had a non-empty code.
        if (TextUtils.equals("[]", buffer.toString())) {
            BasicToast.toast("请至少选择一个门店");
        } else {
            Intent intent = new Intent();
            // The caller receives this string, for example ReportGroupActivity under its
            // CHOOSE_SHOPS request code.
            intent.putExtra("shops", buffer.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
