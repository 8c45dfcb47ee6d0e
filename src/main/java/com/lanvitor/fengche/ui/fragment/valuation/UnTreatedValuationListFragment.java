/*
 * Shows the untreated valuation tasks as a paged list, fetching 20 items per request through
 * Retrofit. onViewCreated sets up endless scrolling, swipe-to-refresh and a tap-to-reload empty
 * layout, then requests the first page. loadPage records the page each request asks for and
 * advances the shared counter. Its callbacks only act on the most recent request, so a reply that
 * a newer request has overtaken (for example, after a refresh) is ignored. handleResponse uses the
 * counter to choose between replacing and appending items and to decide whether scrolling may load
 * more.
 */
package com.lanvitor.fengche.ui.fragment.valuation;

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
import com.lanvitor.fengche.adapter.valuation.ValuationTreatListAdapter;
import com.lanvitor.fengche.api.valuation.ValuationApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.dashboard.activity.ValuationTreatListActivity;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.model.valuation.ValuationTask;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnTreatedValuationListFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView; the helpers
     * below check for null.
     */
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.valuation_treat_list_rv) RecyclerView mOfferTreatRv;
    @BindView(R.id.valuation_treat_swipe_layout) SwipeRefreshLayout mSwipeLayout;
    private Unbinder unbinder;
    private ValuationTreatListActivity activity;
    private ValuationTreatListAdapter adapter;
    /**
     * One-based number of the next page to request; it runs one ahead of the newest request in
     * flight.
     */
    private int page = 1;


    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity stays null without a host activity, and onViewCreated then leaves the
        // RecyclerView unconfigured.
        if (getActivity() != null) {
            activity = (ValuationTreatListActivity) getActivity();
        }
        adapter = new ValuationTreatListAdapter();
    }

    @Nullable @Override public View onCreateView(final LayoutInflater inflater,
                                                 @Nullable final ViewGroup container,
                                                 @Nullable final Bundle savedInstanceState) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_valuation_treat_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity != null) {
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            mOfferTreatRv.setLayoutManager(llm);
            // More pages load only while the adapter flag is on, which requires the last page to
            // have held exactly 20 items.
            mOfferTreatRv.addOnScrollListener(new EndlessRecyclerOnScrollListener(llm, new EndlessRecyclerOnScrollListener.LoadMore() {
                @Override public void onLoadMore() {
                    if (adapter.isEnableLoadProg()) {
                        loadPage();
                    }
                }
            }));
            mOfferTreatRv.setAdapter(adapter);
        }
        // Tapping the empty or error layout reloads from page 1.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                refreshUnTreatedList();
            }
        }));
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                refreshUnTreatedList();
            }
        });
        mEmptyLayout.showLoading();
        loadPage();
    }


    private void loadPage() {
        ValuationApi valuationApi = RetrofitFactory.getEpcInstance().create(ValuationApi.class);
        // Captures the page this request asks for, so the callbacks can tell whether a newer
        // request has since moved the counter.
        final int requestPage = page++;
        Call<StandRespS<ValuationTask>> call =
                valuationApi.getValuationTaskList(ValuationTreatListActivity.UN_TREAT,
                        ValuationTreatListActivity.TREAT_SOURCE, String.valueOf(requestPage), String.valueOf(20));
        call.enqueue(new Callback<StandRespS<ValuationTask>>() {
            @Override public void onResponse(Call<StandRespS<ValuationTask>> call, Response<StandRespS<ValuationTask>> response) {
                // Only the newest request is handled. For example, while a page-3 load is in
                // flight (page is 4), a refresh sends page 1 and leaves page at 2; the late page-3
                // reply fails 3 == 1 and is dropped.
                if (requestPage == page - 1) {
                    handleResponse(response);
                }
            }

            @Override public void onFailure(Call<StandRespS<ValuationTask>> call, Throwable t) {
                // Rolls the counter back only for the newest request; for example, requestPage 3
                // with page 4 resets page to 3, so the next scroll retries page 3.
                if (requestPage == page - 1) {
                    page = requestPage;
                }
                // The refresh indicator is stopped and the error state shown for any failed
                // request.
                stopRefreshing();
                showError();
            }
        });
    }

    private void handleResponse(Response<StandRespS<ValuationTask>> response) {
        // The reply can arrive after the fragment is detached.
        if (!isAdded()) {
            return;
        }
        // parseResponse returning null is treated as success; an empty or missing item list falls
        // to the empty state on the first page and ends endless loading on a later page.
        if (StandRespS.parseResponse(response) == null && response.body().getData() != null
                && response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
            List<ValuationTask.ItemsBean> itemsBeanList = response.body().getData().getItems();
            // page is already advanced when the request is sent, so 2 means the first page arrived
            if (page == 2) {
                adapter.setItems(itemsBeanList);
            } else {
                adapter.addItem(itemsBeanList);
            }
            // Exactly 20 items keep load-more on; fewer mean the last page has been reached.
            adapter.setEnableLoadProg(itemsBeanList.size() == 20);
            hideLoading();
            stopRefreshing();
        } else {
            // The swipe indicator is stopped on this path too.
            stopRefreshing();
            if (page > 2) {
                adapter.setEnableLoadProg(false);
            } else {
                // A first page with no items shows the empty state.
                showEmpty();
            }
        }
    }

    private void showEmpty() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showEmpty("暂无信息");
        }
    }

    private void showError() {
        // The null check covers replies that arrive after onDestroyView has unbound the views.
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    private void stopRefreshing() {
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    public void refreshUnTreatedList() {
        // After the reset, the next request is page 1, and any reply to an earlier request fails
        // the stale check.
        page = 1;
        loadPage();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the view fields; the adapter and the page counter are kept.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
