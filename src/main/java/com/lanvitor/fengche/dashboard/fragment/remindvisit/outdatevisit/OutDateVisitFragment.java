/*
 * Shows a paged list of follow-up tasks for one seller, with optional sorting and checkboxes,
 * pull-to-refresh, load-more, and empty and error states. onCreate reads the seller and the check
 * and sort flags from the arguments set by newInstance, then builds the presenter. onCreateView
 * binds the views and attaches the presenter, and onActivityCreated starts the first load. Every
 * sort tap, refresh or empty-layout tap goes back to page 1, while load-more increments pageIndex.
 * The presenter answers through loadDataSuccess or loadDataFailed with the page it was asked for.
 */
package com.lanvitor.fengche.dashboard.fragment.remindvisit.outdatevisit;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.model.Follow;
import com.lanvitor.fengche.dashboard.adapter.OutDateVisitCustomerAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.follow.FollowPage;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.widget.ArrowSortTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待回访任务列表
 */
public class OutDateVisitFragment extends BaseFragment implements OutDateVisitContract.View {

  /**
   * Neither newInstance overload writes this key, so it is false unless added to the arguments
   * separately; when true, each sort tap records a tracking event.
   */
  public static final String ARGS_FROM_RETURN_VISIT = "args_from_return_visit";
  @BindView(R.id.out_date_visit_customer_empty_layout)
  EmptyLayout emptyLayout;
  private Unbinder binder;
  @BindView(R.id.out_date_visit_customer_swipe_refresh)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.out_date_visit_customer_recycler_view)
  RecyclerView recyclerView;
  private OutDateVisitContract.Presenter presenter;
  private OutDateVisitCustomerAdapter adapter;
  @BindView(R.id.out_date_visit_customer_sort_tab)
  View sortTab;
  @BindView(R.id.out_data_visit_customer_sort_level)
  ArrowSortTextView sortLevel;
  @BindView(R.id.out_date_visit_customer_sort_time)
  ArrowSortTextView sortTime;
  private String sellId;
  private boolean enableSort;
  private boolean enableCheck;
  /**
   * 排序方式：0 时间降序 1 时间升序 2 等级降序 3 等级升序
   */
  private int sortMode = 0;
  /**
   * Page last requested or shown, counted from 1.
   */
  private int pageIndex = 1;

  public OutDateVisitFragment() {
  }

  /**
   * @param sellId sellId
   * @return fragment instance
   */
  public static OutDateVisitFragment newInstance(String sellId) {
    // Defaults to checkboxes off and the sort tab shown.
    return newInstance(sellId, false, true);
  }

  public static OutDateVisitFragment newInstance(String sellId, boolean enableCheck,
                                                 boolean enableSort) {
    Bundle bundle = new Bundle();
    bundle.putString("args_sell_id", sellId);
    bundle.putBoolean("args_enable_check", enableCheck);
    bundle.putBoolean("args_enable_sort", enableSort);
    OutDateVisitFragment fragment = new OutDateVisitFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // getArguments is dereferenced without a check, so the fragment needs an arguments bundle, as
    // newInstance provides.
    sellId = bundle.getString("args_sell_id");
    enableCheck = bundle.getBoolean("args_enable_check", false);
    enableSort = bundle.getBoolean("args_enable_sort", true);
    // createPresenter reads sellId and enableCheck, so it must run after they are assigned above.
    presenter = createPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_out_date_customer_visit, container, false);
    binder = ButterKnife.bind(this, view);
    if (enableSort) {
      // sortMode is a field that outlives the view, so the arrows are redrawn from it when the
      // view is rebuilt.
      restoreSortState();
    } else {
      sortTab.setVisibility(View.GONE);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    setupAdapter();
    bindListeners();
    // Attaching last means responses reach the view only after every bound view and the adapter
    // exist.
    presenter.attachView(this);
    return view;
  }

  @OnClick(R.id.out_data_visit_customer_sort_level)
  public void onClickLevelSort(View view) {
    // Level sorting toggles between 2 and 3; from either time mode it starts at 2 and clears the
    // time arrow. For example, taps from mode 0 give 2, then 3, then 2.
    if (sortMode == 2) {
      sortMode = 3;
      sortLevel.ascSort();
    } else {
      sortMode = 2;
      sortLevel.descSort();
      sortTime.defaultSort();
    }
    loadFirstPage();
    if (getArguments().getBoolean(ARGS_FROM_RETURN_VISIT, false)) {
      FengCheAppLike.addBury("CRM_APP_FOLLOW_GRADE");
    }
  }

  @OnClick(R.id.out_date_visit_customer_sort_time)
  public void onClickTimeSort(View view) {
    // Time sorting mirrors level sorting: 0 flips to 1, and 1, 2 or 3 goes to 0 and clears the
    // level arrow.
    if (sortMode == 0) {
      sortMode = 1;
      sortTime.ascSort();
    } else {
      sortMode = 0;
      sortTime.descSort();
      sortLevel.defaultSort();
    }
    loadFirstPage();
    if (getArguments().getBoolean(ARGS_FROM_RETURN_VISIT, false)) {
      FengCheAppLike.addBury("CRM_APP_FOLLOW_TIME");
    }
  }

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
      // Any value other than 1, 2 or 3 is normalised to 0, shown as time descending.
      sortMode = 0;
      sortLevel.defaultSort();
      sortTime.descSort();
    }
  }

  private void bindListeners() {
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadFirstPage();
      }
    });
    emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadFirstPage();
      }
    });
  }

  private void setupAdapter() {
    adapter = new OutDateVisitCustomerAdapter(enableCheck);
    recyclerView.setAdapter(adapter);
    adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // The pre-increment advances pageIndex before the request; loadDataFailed steps it back if
        // that page fails.
        loadPage(++pageIndex);
      }
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The loading state covers the list until the first page answers.
    emptyLayout.showLoading();
    loadFirstPage();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binder.unbind();
    presenter.detachView();
  }

  private void loadFirstPage() {
    // Page 1 makes loadDataSuccess rebuild the adapter instead of appending to it.
    pageIndex = 1;
    loadPage(pageIndex);
  }

  private void loadPage(int page) {
    presenter.loadData(sortMode, page);
  }

  /**
   * 数据加载成功
   */
  @Override
  public void loadDataSuccess(FollowPage result, int pageIndex) {
    // Takes the page number from the response so that pageIndex matches what is shown.
    this.pageIndex = pageIndex;
    if (pageIndex == 1) {
      // A fresh adapter drops the previous rows and check state and registers load-more again, so
      // a reload never mixes old and new items.
      setupAdapter();
      final List<Follow> items = result.getItems();
      // A null list and an empty list both lead to the empty state.
      if (items != null) {
        if (items.size() == 0) {
          showEmptyState();
        } else {
          adapter.setData(result.getItems());
          swipeRefreshLayout.setRefreshing(false);
          this.emptyLayout.hide();
        }
      } else {
        showEmptyState();
      }
    } else {
      // Pages after the first are added below the existing rows.
      adapter.appendData(result.getItems());
    }
  }

  private void showEmptyState() {
    swipeRefreshLayout.setRefreshing(false);
    emptyLayout.showEmpty("暂无回访任务");
  }

  @Override
  public void loadDataFailed(ResponseError error, int pageIndex) {
    // A failed first page shows the error layout, and tapping it retries page 1. A failed later
    // page steps pageIndex back, so failing page 3 leaves 2 and the next load-more asks for 3
    // again.
    if (pageIndex == 1) {
      swipeRefreshLayout.setRefreshing(false);
      emptyLayout.showError();
    } else {
      this.pageIndex = pageIndex - 1;
      adapter.onLoadMoreFailed();
    }
    // The shared error handling runs for both first and later pages.
    ErrorHandler.commonError(getContext(), error);
  }

  @Override
  public OutDateVisitContract.Presenter createPresenter() {
    // The check flag becomes checkMode 1 when enabled and 0 otherwise.
    return new OutDateVisitPresenter
        (sellId, enableCheck ? 1 : 0);
  }

  public int getTotalSelectedCount() {
    // Returns 0 before onCreateView has created the adapter.
    return adapter != null ? adapter.getCheckedCount() : 0;
  }

  public ArrayList<String> getSelectedUsers() {
    return adapter != null ? adapter.getSelectCustomers()
        : new ArrayList<String>();
  }
}
