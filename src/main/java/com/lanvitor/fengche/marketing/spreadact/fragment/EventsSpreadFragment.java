/*
 * Pages through spread events of one type from SpreadApi and shows them in a RecyclerView. The
 * type comes from the arguments set by newInstance; type 1 uses NewEventsSpreadAdapter and type 2
 * AppliedEventsSpreadAdapter. loadEvents requests page pageIndex with 10 items, and the response
 * handler decides whether more pages exist, then creates a fresh adapter for page 1 or appends to
 * the existing one. Pull-to-refresh resets pageIndex to 1, load-more increments it, and tapping
 * the empty layout reloads the current page with a progress display, so pageIndex is state that
 * all these paths read and change.
 */
package com.lanvitor.fengche.marketing.spreadact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.spreadact.adapter.AppliedEventsSpreadAdapter;
import com.lanvitor.fengche.marketing.spreadact.adapter.NewEventsSpreadAdapter;
import com.lanvitor.fengche.marketing.spreadact.spreadapi.SpreadApi;
import com.lanvitor.fengche.marketing.spreadact.widgt.NoFirstItemDecoration;
import com.lanvitor.fengche.model.marketing.EventsSpreadListModel;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists spread events: type 1 shows new events, type 2 shows applied events.
 */

public class EventsSpreadFragment extends BaseFragment {

    private EmptyLayout emptyLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Created in readArguments, so that must run before any loadEvents call.
     */
    private SpreadApi spreadApi;

    /**
     * Read from the arguments. A value other than 1 or 2 gets the fc_dimen_16 spacing, and the
     * response handler then shows no rows for it.
     */
    private int eventType;

    /**
     * One-based number of the page last requested; as a field it is shared by the refresh and
     * load-more listeners and the response handler.
     */
    private int pageIndex = 1;

    private NewEventsSpreadAdapter newEventsAdapter;
    private AppliedEventsSpreadAdapter appliedEventsAdapter;

    public static EventsSpreadFragment newInstance(int type){
        EventsSpreadFragment fragment = new EventsSpreadFragment();
        Bundle bundle = new Bundle();
        // The same key is read back in readArguments, where a missing value falls back to type 1.
        bundle.putInt("ext_event_type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_events_spread,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyLayout = (EmptyLayout)view.findViewById(R.id.empty_layout);
        recyclerView = (RecyclerView)view.findViewById(R.id.rv_events_spread);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);

        // readArguments must come first because setupList chooses the spacing by eventType and
        // loadEvents needs spreadApi.
        readArguments(getArguments());
        setupList();
        loadEvents(true);
    }

    private void setupList(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 1 rows use the fc_dimen_4 spacing resource and every other type fc_dimen_16.
        if(eventType == 1){
            recyclerView.addItemDecoration(new NoFirstItemDecoration(getActivity(),R.dimen.fc_dimen_4));
        }else{
            recyclerView.addItemDecoration(new NoFirstItemDecoration(getActivity(),R.dimen.fc_dimen_16));
        }

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadEvents(true);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so the response rebuilds the adapter.
                // false skips the empty layout's loading view while the refresh spinner is already
                // showing.
                pageIndex = 1;
                loadEvents(false);
            }
        });
    }

    private void readArguments(Bundle arg){
        eventType = arg.getInt("ext_event_type",1);
        spreadApi = RetrofitFactory.getAdvertisingInstance().create(SpreadApi.class);
    }

    @SuppressWarnings("unchecked")
    private void loadEvents(final boolean showProgress){
        // Captures the page this request is for, so the response can be matched against pageIndex
        // when it arrives.
        final int requestedPage = pageIndex;
        spreadApi.queryAdvertisingActivities(eventType,pageIndex,10)
                .compose(RxOptionUtil.<StandRespS<EventsSpreadListModel>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<EventsSpreadListModel>>() {
                    @Override
                    public void doOnDataAction(StandRespS<EventsSpreadListModel> response) {
                        // A response for a page that is no longer current is dropped. For example,
                        // page 2 is in flight, the user pulls to refresh and pageIndex becomes 1,
                        // then the page-2 reply arrives and 2 != 1 skips it.
                        if(requestedPage != pageIndex){
                            return;
                        }
                        handleEventsResponse(response);
                    }

                    @Override
                    public void onStart() {
                        // Only the first load and empty-layout taps pass true; refresh and
                        // load-more pass false and skip this.
                        if(showProgress){
                            emptyLayout.showLoading();
                        }
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        hideRefreshing();
                        emptyLayout.showError();
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        hideRefreshing();
                        emptyLayout.showError();
                        ErrorHandler.commonError(getActivity(),error);
                    }

                    // With no items on page 1, an empty state is shown; on a later page an empty
                    // result switches load-more off.
                    public void handleEventsResponse(StandRespS<EventsSpreadListModel> resp){
                        if(resp != null){
                            EventsSpreadListModel data = resp.getData();
                            // A response with no data is treated as having no items.
                            List<EventsSpreadModel> itemList = data != null ? data.items : null;
                            // A non-empty list implies data was non-null, so data can be
                            // dereferenced below.
                            if(itemList != null && itemList.size() > 0 ){
                                emptyLayout.hide();
                                boolean hasMore = false;
                                // A full page of 10, equal to the page size requested, counts as
                                // possibly more. For example, 10 items on page 3 of 3 still sets
                                // hasMore, and the next request then comes back empty.
                                if(itemList.size() == 10){
                                    hasMore = true;
                                }
                                // The server's page count can also set hasMore, e.g. 7 items on
                                // page 1 with totalPage 2.
                                if(data.totalPage > pageIndex){
                                    hasMore = true;
                                }
                                if(eventType == 1){
                                    showNewEvents(itemList,hasMore);
                                }else if(eventType == 2){
                                    showAppliedEvents(itemList,hasMore);
                                }
                            }else{
                                // Only page 1 shows an empty state. Type 2 gets its own message
                                // and other types the default one, and either way the layout is
                                // made non-clickable.
                                if(pageIndex == 1){
                                    if(eventType == 2){
                                        emptyLayout.showEmpty("您还没有报名任何活动哦~");
                                        emptyLayout.setClickable(false);
                                    }else{
                                        emptyLayout.showEmpty();
                                        emptyLayout.setClickable(false);
                                    }
                                }else if(eventType == 1){
                                    // On a later page an empty result goes to the existing adapter
                                    // as an empty batch.
                                    newEventsAdapter.onLoadMoreSucess(new ArrayList<EventsSpreadModel>());
                                }else if(eventType == 2){
                                    appliedEventsAdapter.onLoadMoreSucess(new ArrayList<EventsSpreadModel>());
                                }
                            }

                        }else{
                            // A null response also shows the default empty state.
                            emptyLayout.showEmpty();
                            emptyLayout.setClickable(false);
                        }
                        // The spinner is cleared for every processed response; stale responses
                        // return before reaching this point.
                        hideRefreshing();
                    }
                });
    }

    private void hideRefreshing(){
        if(refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
    }

    private void showNewEvents(List<EventsSpreadModel> list,boolean hasMore){
        // Page 1 builds a new adapter and replaces the current one, discarding earlier rows; later
        // pages append to the existing adapter.
        if(pageIndex == 1) {
            newEventsAdapter = new NewEventsSpreadAdapter(list);
            recyclerView.setAdapter(newEventsAdapter);
        }else{
            newEventsAdapter.onLoadMoreSucess(list);
        }
        // The listener is re-installed after each page that may have more; when none remains,
        // load-more is turned off on the adapter instead.
        if(hasMore){
            newEventsAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Advances to the next page before loading; the stale check in the response
                    // handler compares against this new value.
                    pageIndex ++ ;
                    loadEvents(false);
                }
            });
        }else{
            newEventsAdapter.setLoadNoMoreEnable(false);
        }
    }

    /**
     * Mirrors showNewEvents for type 2 rows, using the applied-events adapter with the same page-1
     * rebuild and append rule.
     */
    private void showAppliedEvents(List<EventsSpreadModel> list,boolean hasMore){
        if(pageIndex == 1) {
            appliedEventsAdapter = new AppliedEventsSpreadAdapter(list);
            recyclerView.setAdapter(appliedEventsAdapter);
        }else{
            appliedEventsAdapter.onLoadMoreSucess(list);
        }

        if(hasMore){
            appliedEventsAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    pageIndex ++ ;
                    loadEvents(false);
                }
            });
        }else{
            appliedEventsAdapter.setLoadNoMoreEnable(false);
        }
    }

}
