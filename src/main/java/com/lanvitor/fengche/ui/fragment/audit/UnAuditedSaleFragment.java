/*
 * Shows a paged list of unaudited sale orders, fetched 20 at a time from the audit service, with
 * pull-to-refresh, tap-to-retry on the empty layout and endless scrolling. All loads share one
 * page counter: each request takes its value and advances it, and the callbacks compare against it
 * to drop responses that a reset has made stale. The lifecycle order matters: onCreate caches the
 * host activity and builds the adapter, onCreateView binds the views, and onActivityCreated wires
 * the listeners and starts the first load. Refreshes the user triggers also ask the host activity
 * to update its unaudited count.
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
import com.lanvitor.fengche.dashboard.activity.UnAuditedOrderActivity;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.model.audit.AuditSaleOrder;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnAuditedSaleFragment extends BaseFragment {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.fragment_audit_list_rc)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_audit_list_swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Created once in onCreate and kept across view recreation; its load-progress flag gates
     * endless scrolling.
     */
    private AuditSaleOrderAdapter adapter;
    /**
     * Next page to request, counted from 1. loadSaleList reads and increments it before the
     * response arrives, so while a request is in flight it already points one past the requested
     * page.
     */
    private int page = 1;
    /**
     * Host activity, set in onCreate. When it is null, the layout manager, the scroll listener and
     * the count updates are all skipped.
     */
    private UnAuditedOrderActivity activity;
    private Unbinder unbinder;

    public static UnAuditedSaleFragment newInstance() {
        return new UnAuditedSaleFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is an UnAuditedOrderActivity.
        if (getActivity() != null) {
            activity = (UnAuditedOrderActivity) getActivity();
        }
        // The adapter is built here, before any view exists, so initView can attach it as soon as
        // the views are bound.
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_audit_list, container, false);
        // Binding fills the three @BindView fields, which initView and the load callbacks depend
        // on.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here rather than in onCreateView because it needs both the bound views and
        // the activity cached in onCreate.
        initView();
        // The loading state is shown before the first request so the list area is not blank while
        // page 1 is fetched.
        mEmptyLayout.showLoading();
        loadSaleList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so a load callback that arrives later has to go
        // through the null-checked helpers below.
        unbinder.unbind();
    }

    private void initAdapter() {
        adapter = new AuditSaleOrderAdapter();
    }

    private void initView() {
        if(activity != null){
            final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

            // The endless listener can fire repeatedly while scrolling. A load only goes ahead
            // when the adapter's load-progress flag is set, and that flag is set only after a page
            // of exactly 20 items.
            mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
                @Override
                public void onLoadMore() {
                    if (adapter.isEnableLoadProg()) {
                        loadSaleList();
                    }
                }
            }));

        }

        mRecyclerView.setAdapter(adapter);
        // Tapping the empty or error layout restarts from page 1 and refreshes the host's
        // unaudited count.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPage();
                loadSaleList();
                updateUnAuditedCount();
            }
        }));

        // Pull-to-refresh does the same as tapping the empty layout; either callback of the
        // resulting load stops the spinner.
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPage();
                loadSaleList();
                updateUnAuditedCount();
            }
        });
    }

    /**
     * Requests the current page with a page size of 20 and advances the counter at once, so a
     * second call made before the first response asks for the next page. Example: from page 1 the
     * request goes out for 1 and page becomes 2. A reply of 20 items fills the list and keeps
     * loading enabled. The next scroll asks for 2 and page becomes 3. A reply of 7 items is
     * appended and loading stops.
     */
    private void loadSaleList() {
        final int requestPage = page;
        RetrofitFactory.getAuditInstance().create(AuditApi.class).getUnAuditedSaleList(page++, 20)
                .enqueue(new Callback<StandRespI<List<AuditSaleOrder>>>() {
                    @Override
                    public void onResponse(Call<StandRespI<List<AuditSaleOrder>>> call, Response<StandRespI<List<AuditSaleOrder>>> response) {
                        // The counter was reset below this page since the request, so it is outdated.
                        if (requestPage >= page) {
                            return;
                        }
                        // A null result from parseResponse is the branch handled as success; any
                        // other result shows the empty state.
                        if (StandRespI.parseResponse(response) == null) {
                            List<AuditSaleOrder> data = response.body().getData();
                            if (data != null && data.size() > 0) {
                                hideEmptyLayout();
                                // A full page of 20 means more data may follow; a shorter page
                                // disables further endless-scroll loads.
                                adapter.setEnableLoadProg(data.size() == 20);

                                // A response for page 1 replaces the list.
                                if (requestPage == 1) {
                                    adapter.setItems(data);
                                } else {
                                    adapter.addItem(data);
                                }
                            } else {
                                // An empty first page shows the empty state; a later one ends paging.
                                if (requestPage == 1) {
                                    showEmpty();
                                } else {
                                    adapter.setEnableLoadProg(false);
                                }
                            }
                        } else {
                            showEmpty();
                        }
                        stopRefreshing();
                    }

                    @Override
                    public void onFailure(Call<StandRespI<List<AuditSaleOrder>>> call, Throwable t) {
                        // The swipe spinner is stopped and the error state is shown; a failed
                        // latest page is asked for again next time.
                        if (requestPage == page - 1) {
                            page = requestPage;
                        }
                        showError();
                        stopRefreshing();
                    }
                });
    }

    /**
     * Called only from the user-triggered refreshes, not from the first load or from scroll loads.
     */
    private void updateUnAuditedCount(){
        if(activity != null){
            activity.getUnAuditedCount();
        }
    }

    /**
     * Public entry for the host to reload from page 1. Unlike the tap and swipe handlers, it
     * neither refreshes the unaudited count nor shows the loading state.
     */
    public void refreshSaleList(){
        resetPage();
        loadSaleList();
    }

    private void resetPage() {
        page = 1;
    }

    /**
     * The null checks in these helpers cover callbacks that arrive after onDestroyView has cleared
     * the bound views.
     */
    private void stopRefreshing() {
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * Also used when the status parse fails, so a server-side error looks the same as an empty
     * list.
     */
    private void showEmpty() {
        if(mEmptyLayout != null){
            mEmptyLayout.showEmpty("暂时没有需要您处理的审批");
        }
    }

    private void showError() {
        if(mEmptyLayout != null){
            mEmptyLayout.showError();
        }
    }

    private void hideEmptyLayout() {
        if(mEmptyLayout != null){
            mEmptyLayout.hide();
        }
    }
}
