/*
 * Shows a paged list of return-visit follow tasks for one sales id, with pull-to-refresh, endless
 * scrolling, an overdue banner and loading, empty and error states. onActivityCreated resolves the
 * sale id and wires the adapter and the scroll, refresh and retry listeners, then calls
 * refreshData. refreshData bumps loadGeneration, resets pageIndex and calls loadFollowPage. Each
 * request captures its generation and page number, so its callbacks can drop stale results, fill
 * or append to the adapter, and roll pageIndex back on error. Clicking the banner opens
 * OutDateVisitActivity for the same sale id.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit;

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

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.adapter.remindvisit.RemindVisitCustomerAdapter;
import com.lanvitor.fengche.reminderlibrary.model.Follow;
import com.lanvitor.fengche.reminderlibrary.model.FollowPage;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
import com.lanvitor.fengche.reminderlibrary.service.UntreatedCrmApi;
import com.lanvitor.fengche.reminderlibrary.ui.activity.OutDateVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.BaseFragment;
import com.lanvitor.fengche.reminderlibrary.util.AccountInfoManager;
import com.lanvitor.fengche.reminderlibrary.util.BuryUtil;
import com.lanvitor.fengche.reminderlibrary.util.StringsUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemindFragment extends BaseFragment {
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.layout_reminder_root)
    LinearLayout mReminderRooterView;
    @BindView(R2.id.tv_header_remind_info)
    TextView mTvReminder;
    @BindView(R2.id.ll_empty_custom_container)
    LinearLayout mLlEmptyContainer;

    private ReturnVisitActivity activity;
    private RemindVisitCustomerAdapter customerAdapter;
    private UntreatedCrmApi crmApi;
    /**
     * Read from the arguments in onCreate; when true, the empty state also hides the custom empty
     * container and shows a different message.
     */
    private boolean typeFlag;
    private Unbinder unbinder;
    private String saleId;
    /**
     * Number of the last page requested; 0 means nothing has been requested since the last reset,
     * so the next request asks for page 1.
     */
    private int pageIndex = 0;
    /**
     * Incremented on every refresh so callbacks can discard older responses: if page 3 is in
     * flight when the user pulls to refresh, the generation goes from 1 to 2 and the page-3
     * result, tagged 1, is ignored.
     */
    private int loadGeneration = 0;

    /**
     * Stores the flag under the same key that onCreate reads back, so the value survives fragment
     * re-creation.
     */
    public static RemindFragment newInstance(boolean typeFlag){
        Bundle args = new Bundle();
        args.putBoolean("RemindFragment.TYPE", typeFlag);
        RemindFragment fragment = new RemindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typeFlag = getArguments().getBoolean("RemindFragment.TYPE", false);
        // The cast means the host must be a ReturnVisitActivity; any other host throws
        // ClassCastException here.
        activity = (ReturnVisitActivity) getActivity();
        crmApi = RetrofitFactory.getCrmInstance().create(UntreatedCrmApi.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reminder_activity_remind, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Takes the sale id from the host intent and falls back to the logged-in account id when
        // the extra is missing or empty.
        saleId = activity.getIntent().getStringExtra("sale_id");
        if (TextUtils.isEmpty(saleId)) {
            saleId = AccountInfoManager.getLoginInfoWithExitAction().getId();
        }
        customerAdapter = new RemindVisitCustomerAdapter(activity);

        mRecyclerView.setAdapter(customerAdapter);
        mRecyclerView.setHasFixedSize(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // Returning true consumes every touch while the refresh spinner runs, so the list cannot
        // be scrolled or tapped mid-refresh.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isAdded() && mSwipe != null
                        && mSwipe.isRefreshing();
            }
        });

        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // The adapter flag is set in fillFollowPage only when the last page came back with
                // exactly 10 items, so a short page stops further load-more requests.
                if (customerAdapter.ismEnableProg()) {
                    loadFollowPage();
                }
            }
        }));

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmptyContainerVisible(false);
                refreshData();
            }
        });
        addEmptyView();

        showLoading();
        refreshData();
    }

    private void refreshData() {
        // The generation is bumped before the reset and the load, so any request still in flight
        // from before is ignored when it returns.
        loadGeneration++;
        resetPageIndex();
        loadFollowPage();
    }

    private void resetPageIndex() {
        pageIndex = 0;
    }

    private void setEmptyContainerVisible(boolean visible) {
        if (visible) {
            mLlEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Inflates the custom empty view into its container once and starts it hidden; a second call
     * would add another copy.
     */
    private void addEmptyView() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.reminder_item_view_empty_remind, mLlEmptyContainer, false);
        mLlEmptyContainer.addView(view);

        setEmptyContainerVisible(false);
    }

    private void loadFollowPage() {
        // pageIndex is incremented before the request is sent, so the first call after a reset
        // asks for page 1 with a page size of 10; the callbacks read the requested page to tell
        // a first page from a later one.
        final int generation = loadGeneration;
        // Pre-increment: after a reset pageIndex goes 0→1, and each later load-more asks for the
        // next page.
        final int requestedPage = ++pageIndex;
        final Call<StandRespS<FollowPage>> followPageCall = crmApi.getFollowTaskRecord(saleId, 1, 0, 0, requestedPage, 10 );
        followPageCall.enqueue(new Callback<StandRespS<FollowPage>>() {
            private void fillFollowPage(FollowPage followPage) {
                final List<Follow> followItems = followPage.getItems();
                customerAdapter.setmEnableProg(followItems.size() == 10); //10是一页的大小
                // Page 1 replaces the list and the today/future counters; later pages only append
                // items.
                if (requestedPage != 1) {
                    customerAdapter.addFollowItems(followItems);
                } else {
                    customerAdapter.setTodayNum(followPage.getTodayCount());
                    customerAdapter.setLaterNum(followPage.getFutureCount());
                    customerAdapter.setFollowItems(followItems);
                }
            }

            @Override
            public void onResponse(Call<StandRespS<FollowPage>> call, Response<StandRespS<FollowPage>> response) {
                // Results are dropped when the fragment is detached or a newer refresh has started
                // since this request was sent.
                if (isDetached() || generation != loadGeneration) {
                    return;
                }
                // A null result is treated as success and the body's data is read; a non-null
                // result takes the error path.
                final com.lanvitor.fengche.lib.base.retrofit.ResponseError standRespS = StandRespS.parseResponse(response);
                if (standRespS == null) {
                    final FollowPage followPage = response.body().getData();
                    List<Follow> followItems = followPage.getItems();
                    fillFollowPage(followPage);
                    hideEmptyLayout();

                    // When overdue items exist, the banner is shown and the empty state is skipped
                    // even if the list is empty.
                    if (followPage.isHaveOverdue()) {
                          showOverdueReminder(followPage.getOverdueCount());
                    } else {
                        hideReminderBanner();
                        //只有下拉刷新时，才显示空布局
                        if (followItems.size() == 0 && requestedPage == 1){
                            showEmptyState();
                        }
                    }
                    stopRefreshing();
                } else {
                    // Rolls back only if no newer request has moved pageIndex. For example, if
                    // page 2 fails while pageIndex is still 2, it goes back to 1 and the next
                    // load-more asks for page 2 again.
                    if (pageIndex == requestedPage) pageIndex--;
                    showLoadError();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<FollowPage>> call, Throwable t) {
                // Only the generation is checked here, then the same page rollback as on an error
                // response is applied.
                if (generation != loadGeneration) {
                    return;
                }
                if (pageIndex == requestedPage) pageIndex--;
                showLoadError();
            }
        });
    }

    @OnClick(R2.id.layout_reminder_root)
    void onReminderClick() {
        // Records the click event, then opens the overdue list for the same sale id with type
        // value 16.
        BuryUtil.addBury("CRM_APP_FOLLOW_REMIND");
        final Intent intent = new Intent(getContext(), OutDateVisitActivity.class);
        intent.putExtra("sale_id", saleId);
        intent.putExtra("OutDateVisitActivity.OutDateType", 16);
        startActivity(intent);
    }

    // 刷新时过期列表为空，隐藏该条目
    private void hideReminderBanner() {
        // The isAdded guard skips view updates when a late callback arrives while the fragment is
        // not attached.
        if (isAdded()) {
            mReminderRooterView.setVisibility(View.GONE);
        }
    }

    // 显示过期个数
    private void showOverdueReminder(int overdueCount) {
        if (isAdded()) {
            mTvReminder.setText(StringsUtil.localFormat("有%s条回访提醒已过期", overdueCount));
            mReminderRooterView.setVisibility(View.VISIBLE);
        }

    }

    private void showLoadError() {
        showErrorState();
        stopRefreshing();
    }

    private void showLoading() {
        if (mEmptyLayout != null){
            setEmptyContainerVisible(false);
            mEmptyLayout.showLoading();
        }

    }

    private void showErrorState() {
        if (mEmptyLayout != null){
            setEmptyContainerVisible(false);
            mEmptyLayout.showError();
        }

    }

    private void hideEmptyLayout() {
        if (mEmptyLayout != null){
            mEmptyLayout.hide();
        }
    }

    private void showEmptyState() {
        if (mEmptyLayout != null){
            // When typeFlag is false, the custom empty container keeps whatever visibility it
            // already had.
            if (typeFlag) {
                setEmptyContainerVisible(false);
                mEmptyLayout.showEmpty("回访做得好,客户不会跑");
            } else {
                mEmptyLayout.showEmpty("暂无回访任务");
            }
        }


    }

    /**
     * Called on success and on error, so the pull-to-refresh spinner stops in both cases.
     */
    private void stopRefreshing() {
        if (mSwipe != null){
            mSwipe.setRefreshing(false);
        }
    }

    @OnClick(R2.id.ll_empty_custom_container)
    void onCustomerEmptySettingClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the state helpers check mEmptyLayout and
        // mSwipe for null before use.
        unbinder.unbind();
    }
}
