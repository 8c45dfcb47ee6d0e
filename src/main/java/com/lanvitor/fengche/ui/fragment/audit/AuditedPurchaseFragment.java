/*
 * Shows a paged list of purchase approvals that have already been handled, fetched 20 rows at a
 * time from AuditApi through Retrofit. The adapter is made in onCreate, the views are bound in
 * onCreateView, and onActivityCreated attaches the scroll, pull-to-refresh and empty-layout
 * listeners before the first load. Every load goes through loadPurchaseList, which reads and
 * advances the shared page counter; the response handler then uses that counter to decide whether
 * to replace or append rows.
 */
package com.lanvitor.fengche.ui.fragment.audit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.audit.AuditPurchaseOrderAdapter;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.model.audit.AuditPurchaseOrder;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：已处理的采购审批
 */
public class AuditedPurchaseFragment extends BaseFragment {

    /**
     * Filled in by the generated binding during ButterKnife.bind and set back to null by its
     * unbind, which is why the helper methods below check these fields for null.
     */
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.fragment_audit_list_rc) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_audit_list_swipe_layout) SwipeRefreshLayout mSwipeLayout;
    private Unbinder unbinder;
    private AuditPurchaseOrderAdapter purchaseAdapter;

    /**
     * Number of the next page to request, starting at 1. It advances when a request is sent, so
     * while the first page's reply is handled it already reads 2.
     */
    private int page = 1;

    public static AuditedPurchaseFragment newInstance() {
        return new AuditedPurchaseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment rather than once per view, so its rows outlive a destroy and
        // re-creation of the view.
        purchaseAdapter = new AuditPurchaseOrderAdapter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_audit_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addOnScrollListener(
                    new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
                        @Override public void onLoadMore() {
                            // Requests another page only while the last reply left paging on, so
                            // scrolling after a short page sends nothing.
                            if (purchaseAdapter.isEnableLoadProg()) {
                                loadPurchaseList();
                            }
                        }
                    }));
        }

        mRecyclerView.setAdapter(purchaseAdapter);

        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Going back to page 1 makes the reply replace the shown rows instead of appending
                // to them.
                page = 1;
                loadPurchaseList();
            }
        }));

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                page = 1;
                loadPurchaseList();
            }
        });

        mEmptyLayout.showLoading();
        loadPurchaseList();
    }

    private void loadPurchaseList() {
        // Sends the current page and then post-increments it: the first call asks for page 1 and
        // leaves page at 2, and the next asks for 2 and leaves 3.
        Call<StandRespI<List<AuditPurchaseOrder>>> call = RetrofitFactory.getAuditInstance()
                .create(AuditApi.class)
                .getAuditedPurchaseList(page++, 20);
        call.enqueue(new Callback<StandRespI<List<AuditPurchaseOrder>>>() {
            @Override
            public void onResponse(
                    Call<StandRespI<List<AuditPurchaseOrder>>> call,
                    Response<StandRespI<List<AuditPurchaseOrder>>> response) {

                // A null result from parseResponse counts as success; any other result shows the
                // empty message rather than the error view.
                if (StandRespI.parseResponse(response) == null) {
                    List<AuditPurchaseOrder> purchaseOrders = response.body().getData();

                    if (null != purchaseOrders && purchaseOrders.size() > 0) {
                        hideEmptyLayout();
                        // Exactly 20 rows means a further page may exist, so paging stays on; 13
                        // rows means the list has ended.
                        purchaseAdapter.setEnableLoadProg(purchaseOrders.size() == 20);
                        // page is 2 only for the reply to page 1, so those rows replace the
                        // adapter's list, and later pages are appended.
                        if (page == 2) {
                            purchaseAdapter.setItems(purchaseOrders);
                        } else {
                            purchaseAdapter.addItem(purchaseOrders);
                        }
                    } else if (page == 2) {
                        showEmptyState();
                    } else {
                        // An empty later page, for example page 3 after a full page 2, only turns
                        // paging off and keeps the rows already shown.
                        purchaseAdapter.setEnableLoadProg(false);
                    }
                } else {
                    showEmptyState();
                }

                stopRefreshing();

            }

            @Override public void onFailure(
                    Call<StandRespI<List<AuditPurchaseOrder>>> call, Throwable t) {
                // Steps the counter back over the failed request, so the next load asks for the
                // same page again.
                page--;
                showErrorState();
                stopRefreshing();
            }
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears the spinner only while a refresh is showing; the null check covers replies that
     * arrive after the view was unbound.
     */
    private void stopRefreshing() {
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    private void showEmptyState() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty("您还没有处理过采购审批");
        }
    }

    private void showErrorState() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void hideEmptyLayout() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }
}
