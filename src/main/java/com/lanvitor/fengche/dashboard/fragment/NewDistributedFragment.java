/*
 * Shows a paged list of distributed records for the logged-in store in a RecyclerView with sticky
 * headers, fetching 10 rows per page from DistributedApi. onActivityCreated ties pull-to-refresh,
 * the empty layout's retry click and initial display to the same pair of steps, resetPaging then
 * loadHistory, and ties end-of-list scrolling to loadHistory alone. The page counter and the
 * adapter's load-more flag are the shared state: each response decides whether another page may be
 * asked for, and a failed request rolls the counter back. While started, the fragment listens on
 * EventBus and shows a PhoneCallWindow for phone-call events.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.NewDistributedAdapter;
import com.lanvitor.fengche.api.dashboard.DistributedApi;
import com.lanvitor.fengche.dashboard.activity.DistributedActivity;
import com.lanvitor.fengche.event.DistributeEvent;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.distribution.newdistribution.distributed.Objed;
import com.lanvitor.fengche.model.distribution.newdistribution.distributed.Resulted;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.widget.window.PhoneCallWindow;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewDistributedFragment extends BaseFragment {
    private Unbinder unbinder;
    /**
     * Host activity, cast in onCreate; the fragment later reads its mTabLayout and its
     * ll_container view, so any other host type makes the cast throw ClassCastException.
     */
    private DistributedActivity activity;
    PhoneCallWindow phoneCallWindow;
    private NewDistributedAdapter adapter;

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;

    private DistributedApi distributedApi;

    /**
     * Number of the last page requested; 0 means none yet, so the next loadHistory asks for page
     * 1.
     */
    private int page = 0;

    public NewDistributedFragment() {
    }

    public static NewDistributedFragment newInstance() {
        return new NewDistributedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (DistributedActivity) getActivity();
        distributedApi = RetrofitFactory.getDefault().create(DistributedApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_distributed, container, false);
        // The unbinder is kept so onDestroyView can clear the bound view fields again.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        adapter = new NewDistributedAdapter(activity);
        mRecyclerView.setAdapter(adapter);

        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        mRecyclerView.addItemDecoration(decoration);

        // The decoration caches header views, so a full data change must invalidate them or old
        // headers stay drawn; only onChanged is handled here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });

        // Returning true while a refresh runs consumes the touch, so the list cannot be scrolled
        // into a load-more during a refresh.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null ? mSwipe.isRefreshing() : false;
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // Load-more runs only while the adapter flag is set; a response with fewer than 10
                // rows clears it.
                if (adapter.ismEnableProg()) {
                    loadHistory();
                }
            }
        }));

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPaging();
                loadHistory();
            }
        });

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPaging();
                loadHistory();
            }
        });

        // The loading state stays until a response hides it or switches to the empty or error
        // state.
        mEmptyLayout.showLoading();
        resetPaging();
        loadHistory();
    }

    /**
     * Registration follows start and stop, so events posted while the fragment is stopped are not
     * delivered here.
     */
    @Override public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus delivers each posted DistributeEvent here by method name while registered; only
     * PHONE_CALL is acted on, other types do nothing.
     */
    public void onEvent(DistributeEvent event) {
        switch (event.getType()) {
            case PHONE_CALL:
                phoneCallWindow = new PhoneCallWindow(activity, event.getPhone(), "拨号");
                phoneCallWindow.showPop(activity.findViewById(R.id.ll_container));
                break;
        }
    }

    /**
     * Callers always follow this with loadHistory, which then asks for page 1 and replaces the
     * list.
     */
    private void resetPaging() {
        page = 0;
        adapter.setmEnableProg(true);
    }

    private void loadHistory() {
        // page is incremented before the call and the requested page is kept for the callback;
        // a failed request rolls it back so the same page is asked for again.
        final int requestPage = ++page;
        distributedApi.getAssessHistory(FengCheAppLike.getLoginInfo().getStore(), requestPage, 10).enqueue(new Callback<StandRespI<Resulted>>() {
            @Override
            public void onResponse(Call<StandRespI<Resulted>> call, Response<StandRespI<Resulted>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    List<Objed> result = response.body().getData().getObj();


                    // Bound views are null once the view is destroyed, and the whole response is
                    // then dropped, adapter update included.
                    if (null == mEmptyLayout) return;

                    // An empty first page shows the empty state; an empty later page falls to the
                    // else branch, appending nothing and turning load-more off.
                    if (0 == result.size() && 1 == requestPage) {
                        mEmptyLayout.showEmpty();
                    } else {
                        // Only a full page of 10 keeps load-more on; for example 7 rows on page 3
                        // ends paging.
                        adapter.setmEnableProg(result.size() == 10);
                        // Page 1 replaces the list, as after a refresh or retry; later pages
                        // append.
                        if (requestPage != 1) {
                            adapter.addItems(result);
                        } else {
                            adapter.setItems(result);
                        }

                        adapter.setTotal(response.body().getData().getTotalNumber());

                        // The count written to the second tab is read back from the adapter, and
                        // only when it is positive and the host has exactly two tabs.
                        int total = adapter.getTotal();
                        if (total > 0 && activity.mTabLayout.getTabCount() == 2) {
                            ((TextView) activity.mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.combine_title)).setText(String.format("评估师(%d)", total));
                        }

                        mEmptyLayout.hide();
                    }
                } else {
                    // Rolls back only if no newer request has moved page since; for example page 3
                    // failing while page is still 3 returns it to 2, so the next scroll asks for
                    // page 3 again.
                    if (page == requestPage) {
                        page--;
                    }

                    if (null != mEmptyLayout) {
                        mEmptyLayout.showError();
                    }
                    ErrorHandler.commonError(getContext(), error);
                }

                // Reached after both success and server error, so the refresh spinner always stops
                // unless the view was gone.
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Resulted>> call, Throwable t) {
                // A network failure applies the same rollback and shows the error layout whichever
                // page failed.
                if (page == requestPage) {
                    page--;
                }

                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }

                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }

                ErrorHandler.commonError(getContext(), ResponseError.networkError());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the request callbacks check them
        // before use.
        unbinder.unbind();
    }
}
