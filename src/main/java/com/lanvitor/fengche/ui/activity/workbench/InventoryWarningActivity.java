/*
 * Shows a paged list of inventory warning items with sticky section headers, fetched ten at a time
 * through InventoryWarningApi. onCreate wires up the list, then resetPaging and loadPage fetch the
 * first page. Later pages are requested by the endless-scroll listener, and a tap on the empty
 * layout restarts from page one. The page counter and the adapter's progress flag are the shared
 * state: the flag decides whether scrolling may ask for more, and the counter decides whether a
 * response replaces the list or extends it.
 */
package com.lanvitor.fengche.ui.activity.workbench;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.InventoryWarningAdapter;
import com.lanvitor.fengche.api.dashboard.InventoryWarningApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.inventory.Inventory;
import com.lanvitor.fengche.model.inventory.InventoryItem;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InventoryWarningActivity extends BaseActivity {

    private InventoryWarningAdapter adapter;
    private InventoryWarningApi api;
    /**
     * Number of the last page requested; 0 means nothing has been requested yet, so the next
     * loadPage asks for page 1.
     */
    private int page = 0;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_inventory_warning);
        ButterKnife.bind(this);

        adapter = new InventoryWarningAdapter(this);

        mRecyclerView.setAdapter(adapter);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        // The decoration takes the same adapter so it can draw sticky headers for that adapter's
        // rows.
        final StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(headersDecoration);

        // Clears the decoration's cached headers on every full data change, so the headers match
        // the rows after setItems or addItems.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecoration.invalidateHeaders();
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // The flag is true only after a reset or after a full page of 10, so scrolling
                // past a short last page sends no further requests.
                if (adapter.ismEnableProg()) {
                    loadPage();
                }
            }
        }));

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry starts over from page 1, so its response replaces the list rather than
                // appending to it.
                resetPaging();
                loadPage();
            }
        });
        mEmptyLayout.showLoading();
        resetPaging();
        // The API must exist before loadPage runs. The retry and scroll listeners above only react
        // to user events after onCreate, by which time it is set.
        api = RetrofitFactory.getDefault().create(InventoryWarningApi.class);
        loadPage();
    }

    private void resetPaging() {
        page = 0;
        adapter.setmEnableProg(true);
    }

    private void loadPage() {
        // The page is incremented before the request is sent. A failed request steps it back,
        // so a later scroll asks for the same page again.
        api.getCarTurnover(++page, 10).enqueue(new retrofit2.Callback<StandRespI<Inventory>>() {
            @Override
            public void onResponse(Call<StandRespI<Inventory>> call, Response<StandRespI<Inventory>> response) {
                final ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    final List<InventoryItem> inventoryItems = response.body().getData().getInventoryItems();
                    // A page holding exactly the requested 10 items means more may follow; a page
                    // of 7 turns the flag off and ends endless loading. An exact final page of 10
                    // leaves the flag on, the next request returns 0 items, and that response
                    // turns it off.
                    adapter.setmEnableProg(inventoryItems.size() == 10);
                    // Page 1 replaces the adapter's items so a retry does not duplicate rows;
                    // later pages append to them.
                    if (page != 1) {
                        adapter.addItems(inventoryItems);
                    } else {
                        adapter.setItems(inventoryItems);
                    }
                    // The empty view appears only when the first page is empty; an empty later
                    // page just hides the overlay and keeps the earlier rows.
                    if (inventoryItems.size() == 0 && page == 1) {
                        mEmptyLayout.showEmpty();
                    } else {
                        mEmptyLayout.hide();
                    }
                } else {
                    // An error on a later page keeps the rows already shown and only reports the
                    // error.
                    if (page == 1) {
                        mEmptyLayout.showError();
                    }
                    page--;
                    ErrorHandler.commonError(InventoryWarningActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Inventory>> call, Throwable t) {
                page--;
                // The null check guards against the bound view having been cleared before the
                // callback arrives. Unlike onResponse, this path shows the error layout whatever
                // the page number.
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
                ErrorHandler.commonError(InventoryWarningActivity.this, ResponseError.networkError());
            }
        });
    }
}
