/*
 * Shows a paged list of cars due for a return visit and loads pages of ten from the remote
 * reminder API as the user scrolls. `onCreate` reads the mode flag and builds the API client,
 * `onCreateView` binds views, and `onActivityCreated` wires refresh, retry and scroll listeners
 * before the first load. `refresh` resets `pageIndex` and calls `loadCarList`, whose callback
 * fills the adapter, toggles the overdue banner and chooses the empty or error state. `pageIndex`
 * is shared by refresh, load-more and the callbacks, so stale replies can be told apart from
 * current ones.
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

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.remindvisit.RemindVisitCarAdapter;
import com.lanvitor.fengche.reminderlibrary.model.Car;
import com.lanvitor.fengche.reminderlibrary.model.FollowCarPage;
import com.lanvitor.fengche.reminderlibrary.service.AppraisalRemindApi;
import com.lanvitor.fengche.reminderlibrary.service.RetrofitFactory;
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

public class AppraisalRemindFragment extends BaseFragment {


  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout mSwipe;
  @BindView(R.id.recycler_view_visit)
  RecyclerView mRecyclerView;
  @BindView(R.id.empty_layout)
  EmptyLayout mEmptyLayout;
  @BindView(R.id.ll_empty_custom_container)
  LinearLayout mLlEmptyContainer;
  @BindView(R.id.layout_reminder_root)
  LinearLayout mReminderRooterView;
  @BindView(R.id.tv_header_remind_info)
  TextView mTvReminder;

  private ReturnVisitActivity activity;
  private RemindVisitCarAdapter adapter;
  private AppraisalRemindApi api;
  /**
   * Number of the last page requested; 0 means none is pending or loaded yet, so the next request
   * is page 1.
   */
  private int pageIndex = 0;
  private Unbinder unbinder;
  private String saleId;
  private boolean visitMode;

  /**
   * The flag is stored under the same key `onCreate` reads, so the fragment should be built here;
   * without arguments, `getArguments()` in `onCreate` gives null.
   */
  public static AppraisalRemindFragment newInstance(boolean type) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("AppraisalRemindFragment.TYPE", type);
    AppraisalRemindFragment appraisalVisitFragment = new AppraisalRemindFragment();
    appraisalVisitFragment.setArguments(bundle);
    return appraisalVisitFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host must be a `ReturnVisitActivity`, or this cast throws; its intent later supplies
    // `sale_id`.
    activity = (ReturnVisitActivity) getActivity();
    api = RetrofitFactory.getErpInstance().create(AppraisalRemindApi.class);
    visitMode = getArguments().getBoolean("AppraisalRemindFragment.TYPE",false);

  }

  @Override
  public View onCreateView ( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.reminder_activity_appraisal_visit, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // When the intent carries no sale id or an empty one, the logged-in account's id is used
    // instead.
    saleId = activity.getIntent().getStringExtra("sale_id");
    if (TextUtils.isEmpty(saleId)) {
      saleId = AccountInfoManager.getLoginInfoWithExitAction().getId();
    }
    mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Returning true while a refresh runs consumes the touch, so the list cannot be scrolled
        // or tapped until the first page arrives.
        return mSwipe != null && mSwipe.isRefreshing();
      }
    });
    mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refresh();
      }
    });
    mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setEmptyContainerVisible(false);
        refresh();
      }
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    adapter = new RemindVisitCarAdapter(getContext());
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    RecyclerView.OnScrollListener scrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager,
            new EndlessRecyclerOnScrollListener.LoadMore() {
              @Override
              public void onLoadMore() {
                // The adapter flag is set only when the last page came back full, so scrolling to
                // the end of a short list sends no further request.
                if (adapter.ismEnableProg()) {
                  loadCarList();
                }
              }
            });
    mRecyclerView.addOnScrollListener(scrollListener);
    initEmptyView();
    // The loading state is shown before the first request; the callback later hides it, replaces
    // it with the empty state or replaces it with the error state.
    showLoading();
    refresh();
  }

  private void refresh() {
    resetPageIndex();
    loadCarList();
  }

  private void initEmptyView() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.reminder_item_view_empty_remind, mLlEmptyContainer, false);
    mLlEmptyContainer.addView(view);
    setEmptyContainerVisible(false);
  }

  private void setEmptyContainerVisible(boolean visible) {
    if (visible) {
      mLlEmptyContainer.setVisibility(View.VISIBLE);
    } else {
      mLlEmptyContainer.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.ll_empty_custom_container)
  void onCustomerEmptySettingClick() {
    BuryUtil.addBury("ERP_APP_FOLLOW_EMPTY");
    openCarSource();
  }

  private void loadCarList() {
    // The index is advanced before sending, so after `refresh` sets it to 0 this request asks for
    // page 1, and the next load-more asks for page 2.
    final int requestedPage = ++pageIndex;
    api.getCarRemindListV3(saleId, "4", "asc", requestedPage, 10).enqueue(new Callback<StandRespS<FollowCarPage>>()
    {
      void fillPage(FollowCarPage carPage) {
        List<Car> carList = carPage.getItems();
        // Ten matches the page size sent in the request; a full page of exactly ten enables
        // another load, which may then return an empty page.
        adapter.setmEnableProg(carList.size() == 10);
        // The page requested is used, not pageIndex at arrival, so a refresh that starts while a
        // load-more call is still pending does not turn that page into page 1.
        if ( requestedPage != 1) {
          adapter.addItems(carList);
        } else {
          adapter.setTodayNum(carPage.getTodayNum());
          adapter.setLaterNum(carPage.getAfterNum());
          adapter.setItems(carList);
        }
      }


      @Override
      public void onResponse(Call<StandRespS<FollowCarPage>> call, Response<StandRespS<FollowCarPage>> response) {
        // A refresh sent after this request reset the index below its page; the reply is dropped.
        if (requestedPage > pageIndex) return;
        ResponseError error = StandRespS.parseResponse(response);

        if (error == null) {

          FollowCarPage carPage = response.body().getData();
          List<Car> carList = carPage.getItems();
          fillPage(carPage);

          hideEmptyLayout();
          // When overdue reminders exist, the banner takes the place of the empty state even if
          // the first page is empty.
          if (carPage.isHaveBeoreNum()) {
            showReminderBanner(carPage.getBeforeNum());
          } else {
            hideReminderBanner();
            if (carList.size() == 0 && requestedPage ==1) {
              showEmptyState();
            }
          }
        } else {
          // The index is rolled back only if no later request advanced it, so the failed page is
          // asked for again: page 3 failing leaves 2, and the next load-more requests 3.
          if (pageIndex == requestedPage) pageIndex--;
          RouteUtil.commonError(getContext(), error);
        }

        // Runs after success and after a server error, ending the swipe spinner and the touch
        // block above.
        stopRefreshing();
      }

      @Override
      public void onFailure(Call<StandRespS<FollowCarPage>> call, Throwable t) {
        if (requestedPage > pageIndex) return;
        if (pageIndex == requestedPage) pageIndex--;
        showError();
        stopRefreshing();
        RouteUtil.commonError(getContext(), ResponseError.networkError());
      }
    });
  }


  /**
   * Fired by the custom empty container, which is visible only in visit mode.
   */
  void openCarSource() {
    RouteUtil.toCarSource(this);
  }

  @OnClick(R.id.layout_reminder_root)
  void onReminderClick() {
    BuryUtil.addBury("ERP_APP_FOLLOW_REMIND");
    Intent intent = new Intent(getContext(), OutDateVisitActivity.class);
    intent.putExtra("sale_id", saleId);
    intent.putExtra("OutDateVisitActivity.OutDateType",17);
    startActivity(intent);
  }


  private void hideReminderBanner() {
    // The callback may arrive after the fragment is detached; the guard skips view changes then.
    if (isAdded()) {
      mReminderRooterView.setVisibility(View.GONE);
    }
  }

  private void showReminderBanner(int total) {
    if (isAdded()) {
      mTvReminder.setText(StringsUtil.localFormat("有%s条回访提醒已过期", total));
      mReminderRooterView.setVisibility(View.VISIBLE);
    }
  }

  private void showLoading() {
    // After `onDestroyView` unbinds, the view fields are null, so a late callback reaching these
    // helpers does nothing.
    if (mEmptyLayout != null) {
      mEmptyLayout.showLoading();
    }
  }

  private void showError() {
    if (mEmptyLayout != null) {
      mEmptyLayout.showError();
    }
  }

  private void hideEmptyLayout() {
    if (mEmptyLayout != null) {
      mEmptyLayout.hide();
      setEmptyContainerVisible(false);
    }
  }

  private void showEmptyState() {
    if (mEmptyLayout != null) {
      // Visit mode also shows the custom container that links to the car source; otherwise only
      // the plain empty message appears.
      if (visitMode) {
        setEmptyContainerVisible(true);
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

  private void resetPageIndex(){
    pageIndex = 0;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls the view fields, which is why the state helpers check for null.
    unbinder.unbind();
  }
}
