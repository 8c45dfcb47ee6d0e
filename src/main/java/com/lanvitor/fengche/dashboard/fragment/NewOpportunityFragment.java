/*
 * Shows a paged list of opportunities for the logged-in store, ten per request, with
 * pull-to-refresh, load-more on scroll and a retry tap on the empty layout. A fresh load runs
 * resetPaging then loadPage, and load-more runs loadPage alone. Both share the page counter and
 * the adapter's progress flag. Event bus messages that arrive while the fragment is started either
 * open a dial window or send a follow-up and then reload from the first page. The host activity
 * must be an OpportunityActivity, and the server's total count is shown as a badge on its tab
 * layout.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.NewWaitDistributionAdapter;
import com.lanvitor.fengche.api.dashboard.OpportunityApi;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
import com.lanvitor.fengche.event.DistributeEvent;
import com.lanvitor.fengche.event.FollowUpOpportunity;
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

public class NewOpportunityFragment extends BaseFragment {
    /**
     * Modes passed to NewWaitDistributionAdapter to choose how it shows rows: this fragment uses
     * NEW_OPPORTUNITY or NO_FOLLOW, and NewWaitDistributionFragment uses WAIT_DISTRIBUTE.
     */
    public static final int WAIT_DISTRIBUTE = 0;
    public static final int HAS_DISTRIBUTE = 1;
    public static final int NEW_OPPORTUNITY = 2;
    public static final int NO_FOLLOW = 3;

    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;
    /**
     * Last page requested, counting from 1; 0 means nothing has been requested yet. loadPage
     * pre-increments it, and failures roll it back.
     */
    private int page = 0;
    private OpportunityActivity activity;
    private OpportunityApi opportunityApi;

    private PhoneCallWindow phoneCallWindow;
    private Unbinder unbinder;
    private NewWaitDistributionAdapter adapter;
    /**
     * Becomes an empty string when the intent has no assess_id, so the list request always gets a
     * non-null filter.
     */
    private String assessId = "";

    public static NewOpportunityFragment newInstance() {
        return new NewOpportunityFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails if the host is any other activity. The field is also read for the tab
        // layout and badge in loadPage.
        activity = ((OpportunityActivity) getActivity());
        opportunityApi = RetrofitFactory.getDefault().create(OpportunityApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_newopportunity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        assessId = activity.getIntent().getStringExtra("assess_id");
        // An absent or empty extra selects NEW_OPPORTUNITY mode with an empty id; any other id
        // lists in NO_FOLLOW mode.
        if (TextUtils.isEmpty(assessId)) {
            assessId = "";
            adapter = new NewWaitDistributionAdapter(activity, NEW_OPPORTUNITY);
        } else {
            adapter = new NewWaitDistributionAdapter(activity, NO_FOLLOW);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.setAdapter(adapter);
        // Consuming every touch while the refresh spinner shows keeps the list from being scrolled
        // or tapped until the reload finishes.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // The adapter's progress flag is false once a short page has arrived, so scrolling
                // to the end then sends no request.
                if (adapter.ismEnableProg()) {
                    loadPage();
                }
            }
        }));
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPaging();
                loadPage();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPaging();
                loadPage();
            }
        });

        // First load: show the loading state, then fetch page 1.
        mEmptyLayout.showLoading();
        // goto fetch list
        resetPaging();
        loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so the onEvent handlers below run only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Only PHONE_CALL is handled here. It opens a dial window for the event's phone, anchored on
     * the activity's ll_container view.
     */
    public void onEvent(DistributeEvent event) {
        switch (event.getType()) {
            case PHONE_CALL:
                phoneCallWindow = new PhoneCallWindow(activity, event.getPhone(), "拨号");
                phoneCallWindow.showPop(activity.findViewById(R.id.ll_container));
                break;
            default:
                break;
        }

    }

    public void onEvent(FollowUpOpportunity followUpOpportunity) {
        // Asks the server to follow up the given id. On success the list reloads from page 1 so
        // the changed item shows its new state.
        opportunityApi.followUp(followUpOpportunity.getId()).enqueue(new Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    resetPaging();
                    loadPage();
                } else {
                    ErrorHandler.commonError(getContext(), error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                ErrorHandler.commonError(getContext(), ResponseError.networkError());
            }
        });
    }

    /**
     * Setting page to 0 makes the next loadPage request page 1, and re-enabling progress lets
     * scroll loading run again.
     */
    private void resetPaging() {
        page = 0;
        adapter.setmEnableProg(true);
    }

    private void loadPage() {
        // The pre-increment claims the next page number, and requestedPage keeps it for this
        // callback so later resets or requests can be told apart; e.g. page 2 becomes 3 and the
        // request asks for page 3 with size 10.
        final int requestedPage = ++page;
        opportunityApi.getAssessChances(FengCheAppLike.getLoginInfo().getStore(), assessId, requestedPage, 10).enqueue(new Callback<StandRespI<NewResult>>() {
            @Override
            public void onResponse(Call<StandRespI<NewResult>> call, Response<StandRespI<NewResult>> response) {
                // The badge on the second tab is set from totalNumber before the error check, even
                // if the view has been destroyed, as long as the body and its data exist.
                if (activity.mTabLayout.getTabCount() == 2 && response.body() != null && response.body().getData() != null) {
                    activity.setBadge(activity.mTabLayout.getTabAt(1).getCustomView(), response.body().getData().getTotalNumber());
                }

                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    NewResult newResult = response.body().getData();
                    // Views are null after onDestroyView, so a late response is dropped here.
                    if (mEmptyLayout == null) return;

                    // A later page requested before paging was reset no longer belongs to the list.
                    if (requestedPage > page) return;

                    // An empty first page shows the empty state. An empty later page goes to the
                    // else branch and only turns progress off.
                    if (newResult.getObj().size() == 0 && requestedPage == 1) {
                        mEmptyLayout.showEmpty();
                    } else {
                        // A full page of 10 means more may follow; e.g. 7 items turns load-more
                        // off until the next reset.
                        adapter.setmEnableProg(newResult.getObj().size() == 10);
                        // Page 1 replaces the list, as on refresh; later pages append.
                        if (requestedPage != 1) {
                            adapter.addItems(newResult.getObj());
                        } else {
                            adapter.setItems(newResult.getObj());
                        }
                        mEmptyLayout.hide();
                    }
                } else {
                    // Roll back only if no newer request or reset has changed page since, so the
                    // same page is asked for again; e.g. page 3 fails, page returns to 2, and the
                    // next scroll asks for 3.
                    if (page == requestedPage) {
                        page--;
                    }
                    // Only a failed first page replaces the list with the error view; a failed
                    // later page keeps the items already shown.
                    if (mEmptyLayout != null && requestedPage == 1) {
                        mEmptyLayout.showError();
                    }
                    ErrorHandler.commonError(getContext(), error);
                }
                if (mSwipe != null) {
                    mSwipe.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<NewResult>> call, Throwable t) {
                // Same rollback as the error branch, but here the error view is shown whichever
                // page failed.
                if (page == requestedPage) {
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
        // Nulls the bound views. The callbacks above check them for null because requests can
        // finish after this.
        unbinder.unbind();
    }
}
