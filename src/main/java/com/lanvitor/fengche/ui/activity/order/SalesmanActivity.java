/*
 * Lists either salesmen or sales advisers for the current store, chosen by an enter-type extra.
 * The list uses a RecyclerView with sticky headers and a letter index bar. onCreate queues the
 * request in initApi before initRecyclerView creates the adapter and layout manager, so the
 * handlers depend on the callback arriving after onCreate. Results go from the callback to
 * handleSalesmen or handleSalesAdvisers, then to formatSalesman, setItem and indexLetters.
 * indexLetters fills letterPositions for the index-bar filter. EventBus delivery is live only
 * between onStart and onStop; a SalesmanEvent returns the chosen name and code with RESULT_OK.
 */
package com.lanvitor.fengche.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.SalesmanAdapter;
import com.lanvitor.fengche.api.order.OrderDefaultApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.order.SalesmanEvent;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.BaseIndexBar;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

public class SalesmanActivity extends FCBaseActivity {

    /**
     * These values are compared against the BaseLibConstant.ENTER_TYPE extra to choose the title
     * and the endpoint.
     */
    public static String ENTER_TYPE_SALESMAN = "ENTER_TYPE_SALESMAN";
    public static String ENTER_TYPE_SALE_ADVISER = "ENTER_TYPE_SALE_ADVISER";
    /**
     * Intent key for the id of the already-selected person, passed to the adapter and used for the
     * adviser scroll position.
     */
    public static String SALESMAN_ID = "SALESMAN_ID";

    private String enterType;
    private String salesmanId;

    private BaseIndexBar indexBar;
    private TextView letterTipView;
    private RecyclerView recyclerView;

    private SalesmanAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Maps the first index character to the first adapter position having it; the index-bar filter
     * reads it and indexLetters rebuilds it.
     */
    private Map<Character, Integer> letterPositions = new ArrayMap<>(27);

    private OrderDefaultApi orderApi;

    private EmptyLayout emptyLayout;

    private FCLoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baselib_view_letter_index);
        readIntentExtras();
        initViews();
        initApi();
        initRecyclerView();
        bindListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so a SalesmanEvent posted while this screen is stopped is
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        enableNormalTitle();

        recyclerView = (RecyclerView) findViewById(R.id.baselib_letter_index_rv);
        indexBar = (BaseIndexBar) findViewById(R.id.baselib_letter_index_slider_bar);
        letterTipView = (TextView) findViewById(R.id.baselib_letter_index_letter_tip_tv);
        emptyLayout = (EmptyLayout) findViewById(R.id.base_empty_layout);
        loadingDialog = new FCLoadingDialog(this);
    }

    private void readIntentExtras() {
        // An enter type matching neither constant loads nothing and leaves the default title.
        enterType = getIntent().getStringExtra(BaseLibConstant.ENTER_TYPE);
        salesmanId = getIntent().getStringExtra(SALESMAN_ID);
    }

    private void initApi() {
        orderApi = RetrofitFactory.getOrderInstance().create(OrderDefaultApi.class);

        // Queues the request before initRecyclerView creates the adapter that the success handlers
        // use.
        loadData();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SalesmanAdapter(this, salesmanId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);

        // The decoration caches header positions, so they are invalidated whenever the adapter
        // reports a full data change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });


        if (TextUtils.equals(enterType, SalesmanActivity.ENTER_TYPE_SALESMAN)) {
            mTitle.setText("业务员");
        } else if (TextUtils.equals(enterType, SalesmanActivity.ENTER_TYPE_SALE_ADVISER)) {
            mTitle.setText("销售顾问");
        }
        // The bar stays hidden until indexLetters runs on a non-empty result.
        indexBar.setVisibility(View.GONE);
    }

    private void bindListeners() {
        indexBar.setIndexBarFilter(new BaseIndexBar.IIndexBarFilter() {
            @Override
            public void filterList(float offsetY, int position, char firstLetter) {

                // Touching a letter with no entry, such as 'C' when only A and B exist, hides the
                // tip and does not scroll.
                Integer pos = letterPositions.get(firstLetter);
                if (pos == null) {
                    letterTipView.setVisibility(View.GONE);
                } else {
                    letterTipView.setVisibility(View.VISIBLE);
                    letterTipView.setText(String.valueOf(firstLetter));
                    // Offset 0 places the first item for that letter at the top of the list.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }
        });

        // Tapping the empty or error layout retries the load for the same enter type.
        emptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        }));
    }

    /**
     * Keeps only the first position per letter, and skips items with an empty index. For example,
     * indexes A, A, B give A at 0 and B at 2. Positions from an earlier load are cleared first.
     */
    private void indexLetters(List<Salesman.FormatBean> list) {
        letterPositions.clear();

        for (int i = 0; i < list.size(); i++) {
            Salesman.FormatBean salesman = list.get(i);
            if (!TextUtils.isEmpty(salesman.getIndex())) {
                char firstLetterChar = salesman.getIndex().charAt(0);

                // position是第一次存在的位置
                if (!letterPositions.containsKey(firstLetterChar)) {
                    letterPositions.put(firstLetterChar, i);
                }
            }

            // This runs on every loop pass, so the bar is given the map as built so far and ends
            // with the full map. An empty list leaves it hidden.
            indexBar.setSections(letterPositions);
            indexBar.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {

        // With no matching type, no request is made and the loading dialog is never shown.
        if (TextUtils.equals(SalesmanActivity.ENTER_TYPE_SALE_ADVISER, enterType)) {
            loadSalesAdvisers();
        } else if (TextUtils.equals(SalesmanActivity.ENTER_TYPE_SALESMAN, enterType)) {
            loadSalesmen();
        }
    }

    private void loadSalesAdvisers() {

        loadingDialog.show();
        orderApi.getOrderSales(AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleSalesAdvisers((List<Salesman>)data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // The error view stays until a tap on it triggers loadData again.
                loadingDialog.dismiss();
                emptyLayout.showError();
            }
        });
    }

    protected void handleSalesAdvisers(List<Salesman> salesmen) {
        loadingDialog.dismiss();
        // A null or empty result shows the empty view and leaves the adapter's earlier items in
        // place.
        if (salesmen == null || salesmen.size() == 0) {
            emptyLayout.showEmpty();
            return;
        }
        // This static flag is shared by every SalesmanAdapter, and it is set before formatting:
        // false for advisers, true for salesmen.
        SalesmanAdapter.isShowFirstLabel = false;
        List<Salesman.FormatBean> formatBeanList = adapter.formatSalesman(salesmen);
        adapter.setItem(formatBeanList);

        // Only the adviser list scrolls to the position getScrollPosition finds for salesmanId;
        // the salesmen handler does not scroll.
        layoutManager.scrollToPosition(adapter.getScrollPosition(formatBeanList, salesmanId));
        indexLetters(formatBeanList);
    }

    private void loadSalesmen() {

        loadingDialog.show();
        orderApi.getSalesAndAppraisers(AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                handleSalesmen((List<Salesman>)data);
            }

            @Override
            protected void onFailed(ResponseError error) {
                loadingDialog.dismiss();
                emptyLayout.showError();
            }
        });
    }

    protected void handleSalesmen(List<Salesman> salesmen) {
        loadingDialog.dismiss();
        if (salesmen == null || salesmen.size() == 0) {
            emptyLayout.showEmpty();
            return;
        }
        // Set to true here, so the salesmen list is formatted with the first label shown.
        SalesmanAdapter.isShowFirstLabel = true;
        List<Salesman.FormatBean> formatBeanList = adapter.formatSalesman(salesmen);
        adapter.setItem(formatBeanList);

        indexLetters(formatBeanList);
    }

    public void onEvent(SalesmanEvent salesmanEvent) {
        Intent intent = new Intent();
        // The caller reads the selection from the "sales_name" and "sales_code" extras of the
        // result intent.
        intent.putExtra("sales_name", salesmanEvent.getName());
        intent.putExtra("sales_code", salesmanEvent.getCode());
        setResult(RESULT_OK, intent);
        // Finishing right after setResult hands RESULT_OK and the selection back to the activity
        // that started this one.
        finish();
    }
}
