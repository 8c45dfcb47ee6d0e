/*
 * Shows the out-of-date visit list, optionally with selectable rows and a sort bar for visit time
 * and customer level. Sort clicks, pull-to-refresh and taps on the empty layout all restart at
 * page 1, while the adapter's load-more asks for the next page. Each request goes to the presenter
 * with the current sort mode. The presenter answers through loadDataSuccess or loadDataFailed with
 * the page number, which keeps pageIndex in step. The presenter is created in onCreate but
 * attached only while the view exists, from onCreateView to onDestroyView.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatevisit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.OutDateVisitCustomerAdapter;
import com.lanvitor.fengche.reminderlibrary.model.Follow;
import com.lanvitor.fengche.reminderlibrary.model.FollowPage;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.BaseFragment;
import com.lanvitor.fengche.reminderlibrary.util.BuryUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.ArrowSortTextView;

import java.util.ArrayList;
import java.util.List;

public class OutDateVisitFragment extends BaseFragment implements OutDateVisitContract.View {

    /**
     * Argument key read by the sort handlers; when it is true, each sort click also records a
     * tracking event.
     */
    public static final String ARGS_FROM_RETURN_VISIT = "args_from_return_visit";
    @BindView(R2.id.out_date_visit_customer_sort_tab)
    android.view.View sortTab;
    @BindView(R2.id.out_data_visit_customer_sort_level)
    ArrowSortTextView sortLevel;
    @BindView(R2.id.out_date_visit_customer_sort_time)
    ArrowSortTextView sortTime;
    @BindView(R2.id.out_date_visit_customer_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.out_date_visit_customer_recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.out_date_visit_customer_empty_layout)
    EmptyLayout emptyLayout;

    private Unbinder unbinder;
    private OutDateVisitCustomerAdapter customerAdapter;

    private String sellId;
    private boolean enableCheck;
    private boolean enableSort;
    /**
     * Holds the sort order sent to the presenter. It survives view recreation, so restoreSortState
     * can redraw the arrows.
     */
    private int sortMode = 0;
    private OutDateVisitContract.Presenter presenter;
    /**
     * Page of the last request, where 1 is the first page.
     */
    private int pageIndex = 1;

    public static OutDateVisitFragment newInstance(String sellId) {
        return newInstance(sellId, false,true);
    }

    /**
     * Packs the sell id and the two switches into the arguments that onCreate reads back. The
     * one-argument form turns checking off and sorting on.
     */
    public static OutDateVisitFragment newInstance(String sellId, boolean enableCheck, boolean enableSort) {
        Bundle args = new Bundle();
        args.putString("args_sell_id", sellId);
        args.putBoolean("args_enable_check", enableCheck);
        args.putBoolean("args_enable_sort", enableSort);
        OutDateVisitFragment fragment = new OutDateVisitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must be set, as newInstance does, or this line throws.
        sellId = arguments.getString("args_sell_id");
        enableCheck = arguments.getBoolean("args_enable_check", false);
        enableSort = arguments.getBoolean("args_enable_sort",true);
        // Must follow the reads above, because createPresenter passes sellId and enableCheck to
        // the presenter.
        presenter = createPresenter();
    }

    @Override
    @Nullable
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View inflate = inflater.inflate(R.layout.reminder_fragment_out_date_customer_visit, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        if (enableSort) {
            restoreSortState();
        } else {
            sortTab.setVisibility(android.view.View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        initListeners();
        // Attached only after the views are bound, because loadDataSuccess and loadDataFailed
        // touch them.
        presenter.attachView(this);
        return inflate;
    }

    @OnClick(R2.id.out_data_visit_customer_sort_level)
    public void onClickLevelSort(android.view.View view) {
        // A second click on level flips descending (2) to ascending (3). A click from any other
        // mode selects level descending and resets the time arrow.
        if (sortMode == 2) {
            sortMode = 3;
            sortLevel.ascSort();
        } else {
            sortMode = 2;
            sortLevel.descSort();
            sortTime.defaultSort();
        }
        refresh();
        if (getArguments().getBoolean(ARGS_FROM_RETURN_VISIT, false)) {
            BuryUtil.addBury("CRM_APP_FOLLOW_GRADE");
        }
    }

    @OnClick(R2.id.out_date_visit_customer_sort_time)
    public void onClickTimeSort(android.view.View view) {
        // From time descending (0) a click gives ascending (1). From 1, 2 or 3 it returns to time
        // descending and resets the level arrow, so switching away from level sort always starts
        // descending.
        if (sortMode == 0) {
            sortMode = 1;
            sortTime.ascSort();
        } else {
            sortMode = 0;
            sortTime.descSort();
            sortLevel.defaultSort();
        }
        refresh();
        if (getArguments().getBoolean(ARGS_FROM_RETURN_VISIT, false)) {
            BuryUtil.addBury("CRM_APP_FOLLOW_TIME");
        }
    }

    /**
     * Sets the sort arrows for the current sort mode:
     * 0/1 sort by time, 2/3 sort by customer level.
     */
    private void restoreSortState() {
        if (sortMode == 2) {
            sortTime.defaultSort();
            sortLevel.descSort();
        } else if (sortMode == 3) {
            sortTime.defaultSort();
            sortLevel.ascSort();
        } else if (sortMode == 1) {
            sortLevel.defaultSort();
            sortTime.ascSort();
        } else {
            // Any value outside 1 to 3 falls back to time descending.
            sortMode = 0;
            sortLevel.defaultSort();
            sortTime.descSort();
        }
    }


    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        emptyLayout.setOnLayoutClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                refresh();
            }
        });
    }

    private void initAdapter() {
        // Called again for every successful first page, which replaces the adapter and its
        // load-more listener with new ones.
        customerAdapter = new OutDateVisitCustomerAdapter(enableCheck);
        recyclerView.setAdapter(customerAdapter);
        customerAdapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the response arrives; loadDataSuccess later sets
                // it to the page actually returned, and a failed load steps it back.
                loadPage(++pageIndex);
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load of the screen; the empty layout shows loading until the first page answers.
        emptyLayout.showLoading();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    /**
     * Every restart asks for page 1 with the current sortMode, so a sort change reloads the list
     * from the top.
     */
    private void refresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    private void loadPage(int pageIndex) {
        presenter.loadData(sortMode, pageIndex);
    }

    @Override
    public void loadDataSuccess(FollowPage followPage, int pageIndex) {
        // Takes the page the presenter answered for, for example 3 after load-more asked for 3.
        this.pageIndex = pageIndex;
        if (pageIndex == 1) {
            initAdapter();
            List<Follow> items = followPage.getItems();
            if (items != null) {
                // A null or empty page 1 shows the empty state.
                if (items.size() == 0) {
                    showEmptyView();
                } else {
                    customerAdapter.setData(followPage.getItems());
                    swipeRefreshLayout.setRefreshing(false);
                    emptyLayout.hide();
                }
            } else {
                showEmptyView();
            }
        } else {
            // Later pages are appended as they arrive, with no empty check and without stopping
            // the refresh spinner.
            customerAdapter.appendData(followPage.getItems());
        }
    }

    private void showEmptyView() {
        swipeRefreshLayout.setRefreshing(false);
        emptyLayout.showEmpty("暂无回访任务");
    }


    @Override
    public void loadDataFailed(ResponseError error, int pageIndex) {
        if (pageIndex == 1) {
            swipeRefreshLayout.setRefreshing(false);
            emptyLayout.showError();
        } else {
            // Steps back so the next load-more asks for the same page again; a failed page 3
            // leaves pageIndex at 2.
            this.pageIndex = pageIndex - 1;
            customerAdapter.onLoadMoreFailed();
        }
        // For both first and later pages, the error is also passed to the shared handler.
        RouteUtil.commonError(getContext(), error);
    }

    @Override
    public OutDateVisitContract.Presenter createPresenter() {
        // The presenter receives the check switch as 1 or 0.
        return new OutDateVisitPresenter(sellId, enableCheck ? 1 : 0);
    }

    /**
     * Before onCreateView has created the adapter, this returns 0, and getSelectedUsers below
     * returns a new empty list.
     */
    public int getTotalSelectedCount() {
        return customerAdapter != null ? customerAdapter.getCheckedCount() : 0;
    }

    public ArrayList<String> getSelectedUsers() {
        return customerAdapter != null ? customerAdapter.getSelectCustomers() : new ArrayList<String>();
    }
}
