/*
 * Shows a paged list of opportunity records for the logged-in store, fetching 10 rows per page
 * from OpportunityApi and optionally narrowed by an assess_id taken from the host activity's
 * intent. That id picks the adapter: without it the adapter gets argument 2 and is marked
 * followed-up, with it argument 3. Refresh, the retry click and initial display run resetPaging
 * then loadHistory, end-of-list scrolling runs loadHistory, and the page counter plus the
 * adapter's load-more flag carry the paging state between calls. Each successful response also
 * writes the total count into the host's second tab, and phone-call events received over EventBus
 * open a PhoneCallWindow.
 */
package com.lanvitor.fengche.dashboard.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lanvitor.fengche.dashboard.adapter.NewWaitDistributionAdapter;
import com.lanvitor.fengche.api.dashboard.OpportunityApi;
import com.lanvitor.fengche.dashboard.activity.OpportunityFollowedUpActivity;
import com.lanvitor.fengche.event.DistributeEvent;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.distribution.newdistribution.NewResult;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.widget.window.PhoneCallWindow;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewOpportunityFollowedUpFragment extends BaseFragment {

    private Unbinder unbinder;
    /**
     * Cast in onCreate; the intent extra, tab layout and ll_container view are read from it, so
     * another host type makes the cast throw ClassCastException.
     */
    private OpportunityFollowedUpActivity activity;
    private NewWaitDistributionAdapter adapter;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;

    private OpportunityApi opportunityApi;

    private int page = 0;

    /**
     * An empty string means no assess_id; it is passed to the API as it stands.
     */
    private String assessId = "";

    private PhoneCallWindow phoneCallWindow;

    public NewOpportunityFollowedUpFragment() {
    }

    public static NewOpportunityFollowedUpFragment newInstance() {
        return new NewOpportunityFollowedUpFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (OpportunityFollowedUpActivity) getActivity();
        opportunityApi = RetrofitFactory.getDefault().create(OpportunityApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_newopportunity, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing extra gives null, which is turned into an empty string so the request never
        // carries null; the same test then picks the adapter variant.
        assessId = activity.getIntent().getStringExtra("assess_id");
        if (TextUtils.isEmpty(assessId)) assessId = "";
        if (TextUtils.isEmpty(assessId)) {
            adapter = new NewWaitDistributionAdapter(activity, 2);
            adapter.setFollowedUp(true);
        } else {
            adapter = new NewWaitDistributionAdapter(activity, 3);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(adapter);

        // Consuming touches during a refresh stops the list from scrolling into a load-more at the
        // same time.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null ? mSwipe.isRefreshing() : false;
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override public void onLoadMore() {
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
            @Override public void onClick(View v) {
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


    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the fragment is stopped are not delivered, since registration
        // follows start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus calls this by name for each DistributeEvent posted while registered; only
     * PHONE_CALL is acted on.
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
     * Always followed by loadHistory, so the next request is page 1, which replaces the list.
     */
    private void resetPaging() {
        page = 0;
        adapter.setmEnableProg(true);
    }

    /**
     * 获取线索
     */
    private void loadHistory() {
        // page is pre-incremented; a failed request steps it back so that page is requested again.
        final int requestPage = ++page;
        opportunityApi.getAssessChancesHistory(FengCheAppLike.getLoginInfo().getStore(), assessId, requestPage, 10).enqueue(new Callback<StandRespI<NewResult>>() {
            @Override
            public void onResponse(Call<StandRespI<NewResult>> call, Response<StandRespI<NewResult>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    NewResult result = response.body().getData();
                    // The tab title is updated before the view check, so it changes even when the
                    // list's views are already gone; only a positive total with exactly two tabs
                    // is written.
                    int total = result.getTotalNumber();
                    if (total > 0 && activity.mTabLayout.getTabCount() == 2) {
                        ((TextView) activity.mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.combine_title)).setText(String.format("评估师(%d)", total));
                    }

                    // Views are null after onDestroyView; the list is then left untouched.
                    if (null == mEmptyLayout) return;

                    // A later page requested before paging was reset no longer belongs to the list.
                    if (requestPage > page) return;

                    // An empty first page shows the empty state; an empty later page appends
                    // nothing and turns load-more off.
                    if (0 == result.getObj().size() && 1 == requestPage) {
                        mEmptyLayout.showEmpty();
                    } else {
                        // A full page of 10 keeps load-more on; for example 4 rows on page 2 ends
                        // paging.
                        adapter.setmEnableProg(result.getObj().size() == 10);
                        // Page 1 replaces the list, later pages append.
                        if (requestPage != 1) {
                            adapter.addItems(result.getObj());
                        } else {
                            adapter.setItems(result.getObj());
                        }

                        mEmptyLayout.hide();
                    }
                } else {
                    // Rolls back only if no newer request moved page since; for example page 2
                    // failing while page is 2 returns it to 1, so the next scroll asks for page 2
                    // again.
                    if (page == requestPage) {
                        page--;
                    }
                    // A server error reports the error; on the first page the empty layout shows
                    // its error state so the user can retry.
                    if (mEmptyLayout != null && 1 == requestPage) {
                        mEmptyLayout.showError();
                    }
                    ErrorHandler.commonError(getContext(), error);
                }

                // Runs after success and server error alike, so the refresh spinner stops unless
                // the view is gone.
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<NewResult>> call, Throwable t) {
                // Unlike a server error, a network failure shows the error layout whatever page
                // failed, after the same page rollback.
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
        // Clears the bound view fields; the request callbacks check them for null for this reason.
        unbinder.unbind();
    }
}
