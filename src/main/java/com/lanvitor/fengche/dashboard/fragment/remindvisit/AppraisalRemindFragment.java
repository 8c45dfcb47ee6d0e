/*
 * Shows a paged list of cars due for a return visit, fetched through AppraisalRemindApi for one
 * sale id, inside a ReturnVisitActivity host. Pull-to-refresh, the error-retry click and endless
 * scrolling all end in loadCarPage. loadCarPage requests page pageIndex+1 and passes the reply to
 * bindPage and to the loading, banner and empty-state helpers. pageIndex is the only paging state:
 * refreshList resets it to 0, each request advances it and a failed request rolls it back. A
 * banner reports overdue reminders and opens OutDateVisitActivity when tapped.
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
import com.lanvitor.fengche.adapter.remindvisit.RemindVisitCarAdapter;
import com.lanvitor.fengche.api.dashboard.AppraisalRemindApi;
import com.lanvitor.fengche.dashboard.activity.OutDateVisitActivity;
import com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.findcar.FollowCarPage;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.util.StringsUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车源回访提醒tab
 */

public class AppraisalRemindFragment extends BaseFragment {

    /**
     * The page size also decides whether more pages exist: a reply with exactly 10 items enables
     * load-more, and a shorter one ends it.
     */
    private static final int PAGE_SIZE = 10;
    private static final String OUT_DATE_TYPE = "OutDateVisitActivity.OutDateType";
    private static final String PROCESS_TYPE = "4";
    private static final String ORDER = "asc";
    private static final String FRAGMENT_TYPE = "AppraisalRemindFragment.TYPE";

    private Unbinder unbinder;
    /**
     * Number of the last page requested; 0 means the next request asks for page 1.
     */
    private int pageIndex = 0;
    private String saleId;
    /**
     * When true, an empty first page also reveals the custom empty container that links to the car
     * source list.
     */
    private boolean appraisalOnly;
    private ReturnVisitActivity returnActivity;
    private RemindVisitCarAdapter remindAdapter;
    private AppraisalRemindApi appraisalApi;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.recycler_view_visit)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.layout_reminder_root)
    LinearLayout mReminderRooterView;
    @BindView(R.id.tv_header_remind_info)
    TextView mTvReminder;
    @BindView(R.id.ll_empty_custom_container)
    LinearLayout mLlEmptyContainer;

    /**
     * Stores appraisalOnly in the arguments, which onCreate reads without a null check, so
     * instances must come from here.
     */
    public static AppraisalRemindFragment newInstance(boolean appraisalOnly) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FRAGMENT_TYPE, appraisalOnly);

        AppraisalRemindFragment fragment = new AppraisalRemindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a ReturnVisitActivity, whose
        // intent later supplies the sale id.
        returnActivity = (ReturnVisitActivity) getActivity();
        appraisalApi = RetrofitFactory.getErpInstance().create(AppraisalRemindApi.class);
        appraisalOnly = getArguments().getBoolean(FRAGMENT_TYPE, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_appraisal_visit, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An absent or empty sale_id extra falls back to the logged-in user's id.
        saleId = returnActivity.getIntent().getStringExtra("sale_id");
        if (TextUtils.isEmpty(saleId)) {
            saleId = FengCheAppLike.getLoginInfo().getId();
        }
        // Returning true while a refresh runs consumes touches, so the user can't scroll or tap
        // the list until it finishes.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe != null && mSwipe.isRefreshing();
            }
        });

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        // Tapping the empty or error layout hides the custom container and reloads from page 1,
        // which is how an error is retried.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmptyViewVisible(false);
                refreshList();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(returnActivity);
        remindAdapter = new RemindVisitCarAdapter(getContext());
        mRecyclerView.setAdapter(remindAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        // More pages are fetched only while the adapter's progress flag is set, and bindPage sets
        // it only after a full page.
        mRecyclerView.addOnScrollListener(
            new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
                @Override
                public void onLoadMore() {
                    if (remindAdapter.ismEnableProg()) {
                        loadCarPage();

                    }
                }
            }));

        // The custom empty view is added hidden, and the loading state stays up until the first
        // reply arrives.
        addEmptyView();
        showLoading();
        refreshList();
    }

    /**
     * Resetting to 0 first makes loadCarPage request page 1, so bindPage replaces the list instead
     * of appending to it.
     */
    private void refreshList() {
        resetPageIndex();
        loadCarPage();
    }

    private void addEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_view_empty_remind, mLlEmptyContainer, false);
        mLlEmptyContainer.addView(emptyView);
        setEmptyViewVisible(false);
    }

    private void setEmptyViewVisible(boolean show) {
        if (show) {
            mLlEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Records the ERP_APP_FOLLOW_EMPTY event before opening the car source list.
     */
    @OnClick(R.id.ll_empty_custom_container)
    void onCustomerEmptySettingClick() {
        FengCheAppLike.addBury("ERP_APP_FOLLOW_EMPTY");
        openCarSourceList();
    }

    private void loadCarPage() {
        // The pre-increment captures this request's page; for example, with pages 1 and 2 shown,
        // pageIndex becomes 3 and the callbacks compare against 3.
        final int requestedPage = ++pageIndex;
        appraisalApi.getCarRemindListV3(saleId, PROCESS_TYPE, ORDER, requestedPage, PAGE_SIZE)
            .enqueue(new Callback<StandRespS<FollowCarPage>>() {
                @Override
                public void onResponse(Call<StandRespS<FollowCarPage>> call, Response<StandRespS<FollowCarPage>> response) {
                    // A refresh sent after this request reset the index below its page; the reply
                    // is dropped.
                    if (requestedPage > pageIndex) return;
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        FollowCarPage carPage = response.body().getData();
                        List<Car> carList = carPage.getItems();
                        bindPage(carPage, requestedPage);
                        hideLoading();
                        // When overdue reminders exist, the banner shows their count and the empty
                        // state is skipped. Otherwise the banner is hidden, and only an empty
                        // first page shows the empty state.
                        if (carPage.isHaveBeoreNum()) {
                            showReminder(carPage.getBeforeNum());
                        } else {
                            hideReminder();
                            if (carList.size() == 0 && requestedPage == 1) {
                                showEmptyState();
                            }
                        }
                    } else {
                        // The index rolls back only if no later page was requested, so the next
                        // scroll retries the same page. For example, page 3 fails with pageIndex
                        // 3, it returns to 2, and the next load-more asks for 3 again.
                        if (pageIndex == requestedPage) pageIndex--;
                        ErrorHandler.commonError(getContext(), error);
                    }

                    stopRefreshing();

                }

                @Override
                public void onFailure(Call<StandRespS<FollowCarPage>> call, Throwable t) {
                    // Network failures follow the same stale-reply and rollback rules as error
                    // replies, then show the error layout, whose click retries.
                    if (requestedPage > pageIndex) return;
                    if (pageIndex == requestedPage) pageIndex--;
                    showError();
                    stopRefreshing();

                    ResponseError error = ResponseError.networkError();
                    ErrorHandler.commonError(getContext(), error);
                }
            });
    }

    /**
     * Page 1 replaces the list and sets the today and later counts, while other pages are
     * appended. 10 items keep load-more on; 7 items turn it off.
     */
    private void bindPage(FollowCarPage carPage, int requestedPage) {
        List<Car> carList = carPage.getItems();
        remindAdapter.setmEnableProg(carList.size() == PAGE_SIZE);
        if (requestedPage != 1) {
            remindAdapter.addItems(carList);
        } else {
            remindAdapter.setTodayNum(carPage.getTodayNum());
            remindAdapter.setLaterNum(carPage.getAfterNum());
            remindAdapter.setItems(carList);
        }
    }

    /**
     * Uses the first permission that matches, checking APP-TABLE-ASSESS_MGR before
     * SHIELD-APPRAISER. Only the second branch passes the login name as assess_id and sets
     * has_appraisal. With neither permission the click does nothing.
     */
    void openCarSourceList() {
        if (FengCheAppLike.hasPermission("APP-TABLE-ASSESS_MGR")) {
            Intent intent = new Intent(getContext(), CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("isFromCarSourceType", false);
            startActivity(intent);
        } else if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            Intent intent = new Intent(getContext(), CarSourceTypeActivity.class);
            intent.putExtra("list_type", "assess");
            intent.putExtra("store_id", "");
            intent.putExtra("city_code", "");
            intent.putExtra("assess_id", FengCheAppLike.getLoginInfo().getLoginName());
            intent.putExtra("isFromCarSourceType", false);
            intent.putExtra("has_appraisal", true);
            startActivity(intent);
        }
    }

    /**
     * Opens OutDateVisitActivity for the same sale id with 17 under OUT_DATE_TYPE; RemindFragment
     * sends 16 for that key.
     */
    @OnClick(R.id.layout_reminder_root)
    void onReminderClick() {
        FengCheAppLike.addBury("ERP_APP_FOLLOW_REMIND");
        Intent intent = new Intent(getContext(), OutDateVisitActivity.class);
        intent.putExtra("sale_id", saleId);
        intent.putExtra(OUT_DATE_TYPE, 17);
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

    private void showLoading() {
        // The null checks cover replies that arrive after onDestroyView, where unbind has set the
        // bound views to null.
        if (mEmptyLayout != null) {
            mEmptyLayout.showLoading();
        }
    }

    private void showError() {
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    private void hideLoading() {
        if (mEmptyLayout != null) {
            // Hiding the loading layout also hides the custom container, so a later reply that has
            // items doesn't leave it showing.
            mEmptyLayout.hide();
            setEmptyViewVisible(false);
        }
    }

    private void showEmptyState() {
        if (mEmptyLayout != null) {
            // Only the appraisalOnly variant reveals the custom container, whose click leads to
            // the car source list; both variants show a message on the empty layout.
            if (appraisalOnly) {
                setEmptyViewVisible(true);
                mEmptyLayout.showEmpty("回访做得好,收车无烦恼");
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

    private void resetPageIndex() {
        pageIndex = 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners; a second unbind throws, so this must run once per
        // onCreateView.
        unbinder.unbind();
    }
}
