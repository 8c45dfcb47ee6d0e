/*
 * Lets the user pick several shops of the logged-in store and returns them as one string. onCreate
 * shows loading, sets up the list and starts loadShops. A non-empty response is turned into
 * ReportGroupDataItem rows by ReportPreferenceUtils, and the rows are passed to the adapter.
 * submit saves the rows through the same helper. It then builds a bracketed list of quoted codes
 * from the selected rows. If none qualify it shows a toast asking for at least one shop; otherwise
 * it finishes with the string as the result.
 */
package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.report.ReportGroupDataAdapter;
import com.lanvitor.fengche.api.report.ReportApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.report.ReportGroupDataItem;
import com.lanvitor.fengche.model.report.Shop;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.util.ReportPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectShopsActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    private ReportGroupDataAdapter adapter;
    private ReportPreferenceUtils preferenceUtils;
    /**
     * Rows from the latest response; submit reads each row's selection flag and code from this
     * list.
     */
    private List<ReportGroupDataItem> items = new ArrayList<>();
    private ReportApi reportApi;
    private String store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is given the extra text 完成, meaning "done".
        enableNormalTitle("完成");
        setContentView(R.layout.activity_shops_select);
        ButterKnife.bind(this);
        emptyLayout.showLoading();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A tap on the layout repeats the request, for example after an error.
               loadShops();
            }
        });
        store = FengCheAppLike.getLoginInfo().getStore();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ReportGroupDataAdapter(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        preferenceUtils = new ReportPreferenceUtils();
        reportApi = RetrofitFactory.getReportInstance().create(ReportApi.class);
        loadShops();
    }

    private void loadShops() {
        reportApi.getShopList(store).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object o) {
                // The response body is cast to a list of Shop without any check.
                showShops((List<Shop>) o);
            }

            @Override
            protected void onFailed(ResponseError error) {
                SelectShopsActivity.this.onNetError();
                ErrorHandler.commonError(SelectShopsActivity.this, error);
            }


            protected void showShops(List<Shop> result) {
                // A null body shows the error state. Any other body clears the rows first, so an
                // empty response leaves nothing stale for submit to save.
                if (result == null) {
                    emptyLayout.showError();
                } else {
                    items.clear();
                    if (result.isEmpty()) {
                        emptyLayout.showEmpty();
                    } else {
                        emptyLayout.hide();
                        // The activity's own method is named explicitly, because the unqualified
                        // call would resolve to this callback method of the same signature and
                        // call itself.
                        SelectShopsActivity.this.showShops(result);
                    }
                }
            }
        });
    }

    private void showShops(List<Shop> result) {
        // The converted rows are added after the clear in the callback, so the list holds only
        // this response's shops.
        items.addAll(preferenceUtils.getShopItems(result));
        adapter.addAllItems(items);
    }

    @Override
    public void onNetError() {
        if (emptyLayout != null) {
            emptyLayout.showError();
        }
    }

    @Override
    protected void submit() {
        // The rows are saved before the check below, so they are stored even when nothing is
        // selected and the toast appears.
        preferenceUtils.saveReportGroupShops(items);
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = 0;i< items.size();i++) {
            ReportGroupDataItem item = items.get(i);
            // Only selected rows with a non-empty code are written; a selected row with an empty
            // code is skipped.
            if (item.mIsSelected && !TextUtils.isEmpty(item.mFiledCode)) {
                // separate from any code already written
                if (sb.length() > 1) {
                    sb.append(",");
                }
                // For selected codes A1 and B2, the loop produces ['A1','B2'].
                sb.append("'" + item.mFiledCode +"'");
            }
        }
        sb.append("]");
        // "[]" means no row qualified, so the screen shows a toast asking for at least one shop
        // and stays open.
        if (TextUtils.equals("[]",sb.toString())) {
            FengCheAppLike.toast("请至少选择一个门店");
        } else {
            Intent intent = new Intent();
            // The caller reads the joined code list from the "shops" extra.
            intent.putExtra("shops", sb.toString());
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
