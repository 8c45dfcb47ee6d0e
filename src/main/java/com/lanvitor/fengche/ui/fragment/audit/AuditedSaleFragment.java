/*
 * Shows a paged list of sales approvals that have already been handled, fetched 20 rows at a time
 * from AuditApi through Retrofit. The adapter is made in onCreate, views are bound in
 * onCreateView, and onActivityCreated sets up the list, calls setListeners and starts the first
 * load. loadSaleList is the single entry for every load; it reads and advances the shared page
 * counter, and the reply handler compares that counter with 2 to tell the first page from later
 * ones.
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
import com.lanvitor.fengche.adapter.audit.AuditSaleOrderAdapter;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.model.audit.AuditSaleOrder;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：已处理的销售审批
 */
public class AuditedSaleFragment extends BaseFragment {

    /**
     * Set by the generated binding and nulled by unbind, so the state helpers below test for null
     * before touching the views.
     */
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.fragment_audit_list_rc) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_audit_list_swipe_layout) SwipeRefreshLayout mSwipeLayout;
    private Unbinder unbinder;
    private AuditSaleOrderAdapter saleAdapter;

    /**
     * Next page to request, starting at 1; it is already one ahead while a reply is being handled.
     */
    private int page = 1;

    public static AuditedSaleFragment newInstance() {
        return new AuditedSaleFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept at fragment scope, so the rows outlive a re-created view.
        saleAdapter = new AuditSaleOrderAdapter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_audit_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addOnScrollListener(
                    new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
                        @Override public void onLoadMore() {
                            // After a page with fewer than 20 rows this stays false, and scrolling
                            // to the end sends nothing.
                            if (saleAdapter.isEnableLoadProg()) {
                                loadSaleList();
                            }
                        }
                    }));
        }
        mRecyclerView.setAdapter(saleAdapter);
        // Must come after binding, because both listeners go on the bound views.
        setListeners();
        mEmptyLayout.showLoading();
        loadSaleList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setListeners() {
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Resetting to 1 makes the next reply replace the rows rather than append to them.
                page = 1;
                loadSaleList();
            }
        }));

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                page = 1;
                loadSaleList();
            }
        });
    }

    private void loadSaleList() {
        // Post-increment: the first call sends page 1 and leaves 2, and a scroll load then sends 2
        // and leaves 3.
        Call<StandRespI<List<AuditSaleOrder>>> call = RetrofitFactory.getAuditInstance()
                .create(AuditApi.class)
                .getAuditedSaleList(page++, 20);
        call.enqueue(new Callback<StandRespI<List<AuditSaleOrder>>>() {
            @Override
            public void onResponse(
                    Call<StandRespI<List<AuditSaleOrder>>> call,
                    Response<StandRespI<List<AuditSaleOrder>>> response) {

                // Only a null result from parseResponse is taken as success; anything else ends in
                // the empty message.
                if (StandRespI.parseResponse(response) == null) {
                    List<AuditSaleOrder> saleOrders = response.body().getData();
                    if (null != saleOrders && saleOrders.size() > 0) {
                        hideEmptyLayout();
                        // A full page of 20 keeps paging on; any shorter page turns it off.
                        saleAdapter.setEnableLoadProg(saleOrders.size() == 20);
                        // 2 here means the request was for page 1, so the list is replaced; higher
                        // values append.
                        if (page == 2) {
                            saleAdapter.setItems(saleOrders);
                        } else {
                            saleAdapter.addItem(saleOrders);
                        }
                    } else if (page == 2) {
                        showEmptyState();
                    } else {
                        // An empty page after a full one just stops further paging and keeps the
                        // existing rows.
                        saleAdapter.setEnableLoadProg(false);
                    }
                } else {
                    showEmptyState();
                }

                stopRefreshing();
            }

            @Override public void onFailure(Call<StandRespI<List<AuditSaleOrder>>> call, Throwable t) {
                // Undoes the increment, so a retry asks for the page that failed.
                page--;
                showErrorState();
                stopRefreshing();
            }
        });
    }

    private void stopRefreshing() {
        // Stops the pull-to-refresh spinner only when it is showing, and copes with a view that is
        // already unbound.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    private void showErrorState() {
        if (mEmptyLayout != null) mEmptyLayout.showError();
    }

    private void showEmptyState() {
        if (mEmptyLayout != null) mEmptyLayout.showEmpty("您还没有处理过销售审批");
    }

    private void hideEmptyLayout() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }
}
