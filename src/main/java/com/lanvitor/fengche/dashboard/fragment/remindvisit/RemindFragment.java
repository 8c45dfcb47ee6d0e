/*
 * Shows a paged list of customer follow-up tasks fetched through UntreatedCrmApi for one sale id,
 * inside a ReturnVisitActivity host. Refresh, retry and endless scrolling all end in
 * loadFollowPage. Its callback binds the page and updates the loading, overdue-banner and empty
 * states. pageIndex tracks paging, and loadGeneration marks each refresh so that replies to
 * requests sent before the latest refresh are ignored.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.remindvisit.RemindVisitCustomerAdapter;
import com.lanvitor.fengche.api.dashboard.UntreatedCrmApi;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.dashboard.activity.OutDateVisitActivity;
import com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.follow.FollowPage;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.util.StringsUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemindFragment extends BaseFragment {

    /**
     * Extra key under which onReminderClick passes the out-of-date type.
     */
    static final String OUT_DATE_TYPE = "OutDateVisitActivity.OutDateType";
    private static final int PAGE_SIZE = 10;
    private static final String FRAGMENT_TYPE = "RemindFragment.TYPE";

    private Unbinder unbinder;
    private String saleId;
    private boolean overdueOnly;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.layout_reminder_root)
    LinearLayout mReminderRooterView;
    @BindView(R.id.tv_header_remind_info)
    TextView mTvReminder;
    @BindView(R.id.ll_empty_custom_container)
    LinearLayout mLlEmptyContainer;

    private int pageIndex = 0;
    /**
     * Incremented by every refresh; a callback holding a different value belongs to an older list
     * and is dropped. An example is a page 1 reply that arrives after a second pull-to-refresh.
     */
    private int loadGeneration = 0;
    private ReturnVisitActivity returnActivity;
    private RemindVisitCustomerAdapter adapter;
    private UntreatedCrmApi crmApi;

    /**
     * Stores overdue in the arguments, which onCreate reads without a null check, so instances
     * must come from here.
     */
    public static RemindFragment newInstance(boolean overdue) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FRAGMENT_TYPE, overdue);

        RemindFragment fragment = new RemindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overdueOnly = getArguments().getBoolean(FRAGMENT_TYPE, false);
        returnActivity = (ReturnVisitActivity) getActivity();
        crmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_remind, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        saleId = returnActivity.getIntent().getStringExtra("sale_id");
        if (TextUtils.isEmpty(saleId)) {
            saleId = FengCheAppLike.getLoginInfo().getId();
        }

        adapter = new RemindVisitCustomerAdapter(returnActivity);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(false);
        final LinearLayoutManager manager = new LinearLayoutManager(returnActivity);
        mRecyclerView.setLayoutManager(manager);
        // Touches are consumed while refreshing so the list can't be scrolled or tapped; once the
        // fragment is no longer added they pass through before mSwipe is read.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isAdded())
                    return false;

                return mSwipe.isRefreshing();
            }
        });
        // Load-more runs only while the adapter's progress flag is set, which bindPage does after
        // a full page.
        mRecyclerView.addOnScrollListener(
            new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore() {
                @Override
                public void onLoadMore() {
                    if (adapter.ismEnableProg()) {
                        loadFollowPage();
                    }
                }
            }));

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        // Tapping the empty or error layout hides the custom container and restarts from page 1.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmptyViewVisible(false);
                refreshList();
            }
        });

        addEmptyView();
        showLoading();
        refreshList();

    }

    private void refreshList() {
        // Incrementing the generation before the reset makes any reply still in flight, including
        // one for page 1, fail the match.
        loadGeneration++;
        resetPageIndex();
        loadFollowPage();
    }

    private void resetPageIndex() {
        pageIndex = 0;
    }

    private void setEmptyViewVisible(boolean show) {
        if (show) {
            mLlEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyContainer.setVisibility(View.GONE);
        }
    }

    private void addEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_view_empty_remind, mLlEmptyContainer, false);
        mLlEmptyContainer.addView(emptyView);
        setEmptyViewVisible(false);
    }


    private void loadFollowPage() {
        final int generation = loadGeneration;
        // Captures both values. For example, after a refresh with loadGeneration 2, this call
        // sends page 1 tagged 2, and a later scroll sends page 2 tagged 2.
        final int requestedPage = ++pageIndex;
        crmApi.getFollowTaskRecord(saleId, 1, 0, 0, requestedPage, PAGE_SIZE).enqueue(new Callback<StandRespI<FollowPage>>() {
            // Page 1 replaces the items and sets the today and future counts, while other pages
            // are appended; a page of exactly PAGE_SIZE items keeps load-more on.
            private void bindPage(FollowPage followPage) {
                List<Follow> followList = followPage.getItems();
                adapter.setmEnableProg(followList.size() == PAGE_SIZE);
                if (requestedPage != 1) {
                    adapter.addFollowItems(followList);
                } else {
                    adapter.setTodayNum(followPage.getTodayCount());
                    adapter.setLaterNum(followPage.getFutureCount());
                    adapter.setFollowItems(followList);
                }
            }

            @Override
            public void onResponse(Call<StandRespI<FollowPage>> call, Response<StandRespI<FollowPage>> response) {
                // Replies are dropped once the fragment is detached or a newer refresh has
                // started, so they never touch a list they weren't requested for.
                if (isDetached() || generation != loadGeneration)
                    return;

                // A null result from parseResponse is treated as success.
                if (StandRespI.parseResponse(response) == null) {
                    FollowPage followPage = response.body().getData();
                    List<Follow> followList = followPage.getItems();
                    bindPage(followPage);
                    hideLoading();
                    // With overdue follow-ups, the banner shows their count and the empty state is
                    // skipped. Otherwise the banner is hidden, and only an empty first page shows
                    // the empty state.
                    if (followPage.isHaveOverdue()) {
                        showReminder(followPage.getOverdueCount());
                    } else {
                        hideReminder();
                        if (followList.size() == 0 && requestedPage == 1) {
                            showEmptyState();
                        }
                    }

                    stopRefreshing();
                } else {
                    // The index rolls back only if no later page was requested, so the next scroll
                    // retries the failed page. For example, page 2 fails with pageIndex 2, so it
                    // returns to 1.
                    if (pageIndex == requestedPage) pageIndex--;
                    handleLoadFailure();
                }
            }

            @Override
            public void onFailure(Call<StandRespI<FollowPage>> call, Throwable t) {
                // Network failures use the same generation check and rollback as error replies.
                if (generation != loadGeneration)
                    return;
                if (pageIndex == requestedPage) pageIndex--;
                handleLoadFailure();
            }
        });
    }

    @OnClick(R.id.ll_empty_custom_container)
    void onCustomerEmptySettingClick() {
    }

    /**
     * Records CRM_APP_FOLLOW_REMIND and opens the out-of-date list for this sale id with 16 under
     * OUT_DATE_TYPE.
     */
    @OnClick(R.id.layout_reminder_root)
    void onReminderClick() {
        FengCheAppLike.addBury("CRM_APP_FOLLOW_REMIND");
        Intent intent = new Intent(getContext(), OutDateVisitActivity.class);
        intent.putExtra("sale_id", saleId);
        intent.putExtra(OUT_DATE_TYPE, 16);
        startActivity(intent);
    }

    private void hideReminder() {
        if (isAdded()) {
            mReminderRooterView.setVisibility(View.GONE);
        }
    }

    private void showReminder(int reminderCount) {
        if (isAdded()) {
            mTvReminder.setText(StringsUtil.localFormat("有%s条回访提醒已过期", reminderCount));
            mReminderRooterView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error layout, whose click retries through refreshList, and stops the swipe
     * spinner.
     */
    private void handleLoadFailure() {
        showError();
        stopRefreshing();

    }

    /**
     * Also hides the custom container, so it never shows alongside the loading layout.
     */
    private void showLoading() {
        if (mEmptyLayout != null) {
            setEmptyViewVisible(false);
            mEmptyLayout.showLoading();
        }
    }

    private void showError() {
        if (mEmptyLayout != null) {
            setEmptyViewVisible(false);
            mEmptyLayout.showError();
        }
    }

    private void hideLoading() {
        if (mEmptyLayout != null) {
            mEmptyLayout.hide();
        }
    }

    /**
     * Both variants put only a message on the empty layout, and the custom container stays hidden.
     */
    private void showEmptyState() {
        if (mEmptyLayout != null) {
            if (overdueOnly) {
                setEmptyViewVisible(false);
                mEmptyLayout.showEmpty("回访做得好,客户不会跑");
            } else {
                mEmptyLayout.showEmpty("暂无回访任务");
            }
        }
    }

    private void stopRefreshing() {
        if (mSwipe != null) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the null and isAdded checks above cover callbacks that arrive
        // after this.
        unbinder.unbind();
    }
}
