/*
 * Shows a broker sales summary and one or two ranking lists for a chosen date range, driven by a
 * presenter it creates and attaches to itself. The type argument picks the mode: 17 shows a single
 * broker ranking with the tab row hidden, while 34 loads both a broker and a staff ranking and
 * lets the user switch between them with two tabs. Picking a date range or pulling to refresh
 * resets paging and reloads, and the presenter calls back set, add or empty methods that update
 * the adapters and toggle list and empty-state visibility. While resumed it listens on EventBus
 * for tapped ranking rows and opens an order search for that row.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.marketing.allperson.brokerorder.BrokerOrderActivity;
import com.lanvitor.fengche.marketing.allperson.brokerorder.BrokerOrderSearchModel;
import com.lanvitor.fengche.marketing.allperson.widget.BrokerDoneViewGroup;
import com.lanvitor.fengche.marketing.allperson.widget.SelectTextView;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessStatModel;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.CustomNestedScrollView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order.TimeSelectHeaderView;
import com.lanvitor.fengche.ui.fragment.BaseFragment;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import unnamed.BrokerRankWrapper;

public class BrokerFragment extends BaseFragment implements BrokerContract.View {

  @BindView(R.id.rv_belong_to_list_data)   RecyclerView mRvBelongToStaffListData;
  @BindView(R.id.rv_broker_list_data)      RecyclerView mRvBrokerListData;
  @BindView(R.id.custom_scroll_content)    CustomNestedScrollView mCustomScrollContent;
  @BindView(R.id.ll_child_root)            LinearLayout mLlChildRoot;
  @BindView(R.id.info_swipe_refresh)       SwipeRefreshLayout mInfoSwipeRefresh;
  @BindView(R.id.tv_broker_help)           TextView mTvBrokerYellowHelp;
  @BindView(R.id.ll_done_empty_state)      LinearLayout mLlDoneEmptyState;
  @BindView(R.id.custom_time_selected_view) TimeSelectHeaderView mCustomTimeSelectedView;
  @BindView(R.id.ll_root)                   LinearLayout mLlRoot;
  @BindView(R.id.empty_layout)              EmptyLayout mEmptyLayout;
  @BindView(R.id.ll_select_type)            LinearLayout mLlSelectType;
  @BindView(R.id.tv_broker)                 SelectTextView mTvBroker;
  @BindView(R.id.tv_belong_to_up)           SelectTextView mTvBelongToUpStaff;
  @BindView(R.id.ll_broken_help)            LinearLayout mLlBrokenHelp;
  @BindView(R.id.custom_done_num_view)      BrokerDoneViewGroup mCustomDoneNumView;

  Unbinder unbinder;
  private BrokerContract.Presenter presenter;
  /**
   * Mode read from the arguments; only 17 and 34 have behaviour, and any other value loads nothing
   * and leaves the tab row as laid out.
   */
  private int type;
  /**
   * Date range set only by the time header's listener; it is sent with every load and copied into
   * each order search.
   */
  private String startDate;
  private String endDate;
  /**
   * When true, the fragment opens on the empty manage page instead of the lists.
   */
  private boolean fromOpen = false;

  /**
   * Each adapter is created on the first set call for its list and dropped in onDestroyView, so a
   * new view gets new adapters.
   */
  private BrokerOrderRankAdapter brokerRankAdapter;
  private BrokerOrderRankAdapter staffRankAdapter;

  /**
   * These flags remember whether the last result of each list was empty, so switching tabs can
   * show or hide the shared empty-state layout without reloading.
   */
  private boolean staffRankEmpty = false;
  private boolean brokerRankEmpty = false;

  /**
   * The argument keys written here must match the ones read in readArguments.
   */
  public static BrokerFragment newInstance(int type, boolean isFromOpen) {
    Bundle bundle = new Bundle();
    bundle.putInt("BrokerFragment.Type", type);
    bundle.putBoolean("BrokerFragment.isFromOpen",isFromOpen);
    BrokerFragment contentFragment = new BrokerFragment();
    contentFragment.setArguments(bundle);
    return contentFragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readArguments(getArguments());
  }

  private void readArguments(Bundle arguments) {
    // With no arguments, type stays 0 and fromOpen stays false, so loadData requests nothing.
    if (arguments != null) {
      type = arguments.getInt("BrokerFragment.Type");
      fromOpen = arguments.getBoolean("BrokerFragment.isFromOpen");

    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View total = inflater.inflate(R.layout.fragment_broker_view, container, false);
    // Views are bound before the refresh listener is set, because the listener is attached to a
    // bound field.
    unbinder = ButterKnife.bind(this, total);
    setupRefreshListener();
    return total;
  }

  private void setupRefreshListener() {
    mInfoSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        reloadData();
      }
    });
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is created before the time selector is set up, so a range reported while the
    // selector initialises reaches a live presenter instead of being dropped by reloadData's null
    // check; tab state is also set before any result arrives.
    initPresenter();
    setupSelectType();
    setupListHeightSync();
    setupTimeSelector();
    showFirstOpenState(fromOpen);
  }

  @Override public void onResume() {
    super.onResume();
    // Registering here and unregistering in onPause limits row-tap handling to the resumed
    // fragment; this EventBus delivers to the public onEvent method by its parameter type.
    EventBus.getDefault().register(this);
  }

  public void onEvent(BrokerRankWrapper event) {
    if (event != null) {
      openOrderSearch(event);
    }
  }

  private void openOrderSearch(BrokerRankWrapper event) {
    // The event goes to every registered fragment, so its rank is compared with this fragment's
    // type and only the matching fragment opens a search.
    if (event.getModel() == null || event.getRank() != this.type) {
      return;
    }
    BrokerOrderSearchModel searchModel = new BrokerOrderSearchModel();
    searchModel.setName(event.getModel().getName());
    searchModel.setStartDate(startDate);
    searchModel.setEndDate(endDate);
    // The user id and user type depend on which list is visible now, so a tap is paired with the
    // list on screen.
    searchModel.setUserId(resolveUserId(event.getModel()));
    searchModel.setUserType(getUserType());
    Intent intent = new Intent(getContext(), BrokerOrderActivity.class);
    intent.putExtra("BrokerOrderActivity.SEARCH_MODEL", searchModel);
    startActivity(intent);
  }

  /**
   * 目前成交中的个人业绩榜或者全员业绩的经纪人榜
   */
  public String getUserType() {
    // Example: type 34 with the staff list visible returns fromUser; if neither list is visible,
    // as after an empty result hides it, the result is an empty string.
    if (type == 17) {
      return "broker";
    } else if (type == 34) {
      if (mRvBrokerListData.getVisibility() == View.VISIBLE) {
        return "broker";
      } else if (mRvBelongToStaffListData.getVisibility() == View.VISIBLE) {
        return "fromUser";
      }
    }
    return "";
  }

  /**
   * Follows the same branches as getUserType: the broker list uses the broker uid and the staff
   * list uses the from-user id, so the two methods must change together.
   */
  private String resolveUserId(BrokerBusinessRankModel model) {
    if (type == 17) {
      return model.getBrokerUid();
    } else if (type == 34) {
      if (mRvBrokerListData.getVisibility() == View.VISIBLE) {
        return model.getBrokerUid();
      } else if (mRvBelongToStaffListData.getVisibility() == View.VISIBLE) {
        return model.getFromUserId();
      }
    }
    return "";
  }

  @Override public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  @OnClick({ R.id.tv_broker, R.id.tv_belong_to_up }) void onViewClickEvent(View v) {
    switch (v.getId()) {
      case R.id.tv_broker:
        selectBrokerTab();
        break;
      case R.id.tv_belong_to_up:
        selectStaffTab();
        break;
    }
  }

  /**
   * 选中所属员工榜单
   */
  private void selectStaffTab() {
    mTvBroker.setSelectedState(false, 1);
    mTvBelongToUpStaff.setSelectedState(true, 2);
    mRvBrokerListData.setVisibility(View.GONE);
    mRvBelongToStaffListData.setVisibility(View.VISIBLE);
    // Both lists share one empty-state layout, so it is recomputed from the flag of the list now
    // shown.
    refreshStaffEmptyState();
  }

  /**
   * 选中员工榜单的空状态显示
   */
  private void refreshStaffEmptyState() {
    if (staffRankEmpty) {
      showStaffRankEmpty();
    } else {
      hideEmptyState();
    }
  }

  /**
   * 选中经纪人榜单
   */
  private void selectBrokerTab() {
    mTvBroker.setSelectedState(true, 1);
    mTvBelongToUpStaff.setSelectedState(false, 2);
    mRvBrokerListData.setVisibility(View.VISIBLE);
    mRvBelongToStaffListData.setVisibility(View.GONE);
    refreshBrokerEmptyState();
  }

  /**
   * 选中经纪人榜单的空状态显示
   */
  private void refreshBrokerEmptyState() {
    if (brokerRankEmpty) {
      showBrokerRankEmpty();
    } else {
      hideEmptyState();
    }
  }

  /**
   * Waits for a layout pass so the scroll container has a measured height, then gives both lists
   * that height; the listener removes itself first, so this runs once.
   */
  private void setupListHeightSync() {
    mCustomScrollContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        mCustomScrollContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int contentHeight = mCustomScrollContent.getMeasuredHeight();

        mRvBelongToStaffListData.getLayoutParams().height = contentHeight;
        mRvBrokerListData.getLayoutParams().height = contentHeight;
      }
    });

  }

  private void initPresenter() {
    this.presenter = createPresenter();
    this.presenter.attachView(this);
  }

  // 17 为个人业绩，34 为全员业绩
  private void loadData() {
    // The stat and each ranking are requested separately, and each result arrives through its own
    // view callback.
    if (type == 17) {
      presenter.loadState("personal", startDate, endDate);
      presenter.loadBrokerRank("personal", "broker", startDate, endDate);
    } else if (type == 34) {
      presenter.loadState("all", startDate, endDate);
      presenter.loadBrokerRank("all", "broker", startDate, endDate);
      presenter.loadStaffRank("all", "fromUser", startDate, endDate);
    }
  }

  private void reloadData() {
    // Does nothing until initPresenter has run; otherwise paging is reset before the load methods
    // are called.
    if (presenter != null){
      presenter.resetPageIndex();
      loadData();
    }
  }

  private void setupTimeSelector() {
    mCustomTimeSelectedView.setManager(getFragmentManager());
    mCustomTimeSelectedView
        .setTimeHeaderSelectListener(new TimeSelectHeaderView.TimeHeaderSelectListener() {
          @Override public void loadSelectTimeListInfo(String start, String end) {
            // The new range is stored before reloading, so loadData and later order searches use
            // it.
            startDate = start;
            endDate = end;
            reloadData();
          }
        });

    // 加载今天
    mCustomTimeSelectedView.initTodayLoadState();
  }

  private void setupSelectType() {
    if (type == 17) {
      mLlSelectType.setVisibility(View.GONE);
    } else if (type == 34) {
      mLlSelectType.setVisibility(View.VISIBLE);
      // In mode 34 the staff tab starts selected and the broker list hidden.
      selectStaffTab();
    }
  }

  @Override public void onDestroyView() {
    // Views are unbound first; the adapters are dropped because they belong to the RecyclerViews
    // of this view, and the presenter is detached from the fragment.
    unbinder.unbind();
    brokerRankAdapter = null;
    staffRankAdapter = null;
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroyView();
  }

  @Override public BrokerContract.Presenter createPresenter() {
    return new BrokerPresenter();
  }

  public void showFairYellowTips(final String url) {
    // Like the other isAdded guards here, this skips the work when the fragment is not attached to
    // its activity.
    if (!isAdded()) {
      return;
    }
    mLlBrokenHelp.setVisibility(View.VISIBLE);
    mLlBrokenHelp.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A tap builds a router protocol string carrying the given url and hands it to
        // ProtocolJumpUtil to open.
        String want = RouterUrlMaker
            .makeDfcProtocolOpen("webv", new ApiParams().with("url", url));
        ProtocolJumpUtil.parseProtocolLogicalUtil(getContext(), want);
      }
    }));
  }

  public void hideFairYellowTips() {
    if (!isAdded()) {
      return;
    }
    mLlBrokenHelp.setVisibility(View.GONE);
  }

  @Override public void cancelRefreshing() {
    if (!isAdded()) {
      return;
    }
    // The spinner is only stopped when it is running.
    if (null != mInfoSwipeRefresh && mInfoSwipeRefresh.isRefreshing()) {
      mInfoSwipeRefresh.setRefreshing(false);
    }
  }

  @Override public void handleError(ResponseError error) {
    if (!isAdded()) {
      return;
    }
    ErrorHandler.commonError(getContext(), error);
  }

  @Override public void setRecordStat(BrokerBusinessStatModel stat) {
    // The view's setters chain, setting the car count and then the brokerage total.
    mCustomDoneNumView.setCarNum(stat.getTotalNumber()).setMoneyNum(stat.getTotalBrokerage());
  }

  @Override public void setBrokerRankList(List<BrokerBusinessRankModel> list) {
    // The empty flag is cleared before the list is shown, so a later tab switch hides the empty
    // state.
    brokerRankEmpty = false;
    // The first result creates the adapter and layout manager; later results replace the adapter's
    // data in place and notify it, keeping one adapter instance for load-more appends.
    if (brokerRankAdapter == null) {
      brokerRankAdapter = new BrokerOrderRankAdapter(list, type);
      mRvBrokerListData.setLayoutManager(new LinearLayoutManager(getContext()));
      mRvBrokerListData.setAdapter(brokerRankAdapter);
    } else {
      brokerRankAdapter.getData().clear();
      brokerRankAdapter.getData().addAll(list);
      brokerRankAdapter.notifyDataSetChanged();
    }
    // In mode 34 the list is shown only if its tab is selected, so a result for the hidden tab
    // does not take over the screen; mode 17 has one list and always shows it.
    refreshBrokerTab();
  }

  private void refreshBrokerTab() {
    if (!isAdded()) {
      return;
    }
    if (type == 34) {
      if (mTvBroker.isCurrentSelected()) {
        showBrokerList();
      }
    } else if (type == 17) {
      showBrokerList();
    }
  }

  private void showBrokerList() {
    mRvBrokerListData.setVisibility(View.VISIBLE);
    mRvBelongToStaffListData.setVisibility(View.GONE);
    hideEmptyState();
  }

  @Override public void addBrokerRankList(List<BrokerBusinessRankModel> list) {
    if (brokerRankAdapter != null) {
      // A page that arrives before the first set call finds no adapter and is dropped.
      brokerRankAdapter.onLoadMoreSucess(list);
    }
  }

  @Override public void setStaffRankList(List<BrokerBusinessRankModel> list) {
    staffRankEmpty = false;
    if (staffRankAdapter == null) {
      staffRankAdapter = new BrokerOrderRankAdapter(list, type);
      mRvBelongToStaffListData.setLayoutManager(new LinearLayoutManager(getContext()));
      mRvBelongToStaffListData.setAdapter(staffRankAdapter);
    } else {
      staffRankAdapter.getData().clear();
      staffRankAdapter.getData().addAll(list);
      staffRankAdapter.notifyDataSetChanged();
    }
    refreshStaffTab();
  }

  private void refreshStaffTab() {
    if (!isAdded()) {
      return;
    }
    // Only mode 34 has a staff list, and it is shown only while its tab is selected.
    if (type == 34) {
      if (mTvBelongToUpStaff.isCurrentSelected()) {
        showStaffList();
      }
    }
  }

  private void showStaffList() {
    mRvBelongToStaffListData.setVisibility(View.VISIBLE);
    mRvBrokerListData.setVisibility(View.GONE);
    hideEmptyState();
  }

  @Override public void addStaffRankList(List<BrokerBusinessRankModel> list) {
    if (staffRankAdapter != null) {
      staffRankAdapter.onLoadMoreSucess(list);
    }
  }

  @Override public void showStaffRankEmpty() {
    if (!isAdded()) {
      return;
    }
    // The flag is always recorded, but the list is swapped for the empty state only if it is the
    // one on screen; otherwise the next tab switch shows the empty state through
    // refreshStaffEmptyState.
    staffRankEmpty = true;
    if (mRvBelongToStaffListData.getVisibility() == View.VISIBLE) {
      mLlDoneEmptyState.setVisibility(View.VISIBLE);
      mRvBelongToStaffListData.setVisibility(View.GONE);
    }
  }

  private void hideEmptyState() {
    if (!isAdded()) {
      return;
    }
    mLlDoneEmptyState.setVisibility(View.GONE);
  }

  @Override public void showBrokerRankEmpty() {
    if (!isAdded()) {
      return;
    }
    brokerRankEmpty = true;
    // Same rule as the staff list: the empty state replaces the broker list only while that list
    // is visible.
    if (mRvBrokerListData.getVisibility() == View.VISIBLE) {
      mLlDoneEmptyState.setVisibility(View.VISIBLE);
      mRvBrokerListData.setVisibility(View.GONE);
    }
  }

  public void showFairHelpTips() {
    if (!isAdded()) {
      return;
    }
    // The popup is posted to run after the current UI work, and the visibility check skips it
    // unless the help row is shown; the negative y offset of 6 dp lifts it so it sits close under
    // the help text.
    mLlBrokenHelp.post(new Runnable() {
      @Override public void run() {
        if (mLlBrokenHelp.getVisibility() == View.VISIBLE) {
          TipsPopupView.getTipsPopupView(getContext(), "设置公众号菜单，让经纪人可\n以随时查看收入报表")
              .showAsDropDown(mTvBrokerYellowHelp, 0,
                  0 - DisplayUtils.dpToPxInt(getContext(), 6.0f));
        }
      }
    });

  }

  private void showEmptyManagePage() {
    if (!isAdded()) {
      return;
    }
    // The whole content is hidden, and the empty layout is filled in a posted task that sizes it
    // to the scroll container's height at that later point.
    mLlChildRoot.setVisibility(View.GONE);
    mEmptyLayout.post(new Runnable() {
      @Override
      public void run() {
        String emptyStr = "巧妇难为无米之炊\n先去右上角添加一个经纪人吧";
        mEmptyLayout.showEmpty(emptyStr);
        mEmptyLayout.img.setBackgroundResource(R.drawable.allperson_broker_icon);
        mEmptyLayout.getLayoutParams().height = mCustomScrollContent.getHeight();
        mEmptyLayout.setClickable(false);
      }
    });
  }

  private void hideEmptyManagePage() {
    if (!isAdded()) {
      return;
    }
    mLlChildRoot.setVisibility(View.VISIBLE);
    mEmptyLayout.hide();
  }

  /**
   * 收起提示的时候，需要重新加载数据
   *
   */
  public void closeEmptyManageTips() {
    if (!isAdded()) {
      return;
    }
    // The manage page is hidden before reloading, so the results land in visible lists.
    hideEmptyManagePage();
    // 刷新数据
    reloadData();
  }

  public void showFirstOpenState(boolean firstOpen) {
    // Within this class, only closeEmptyManageTips brings the content back once this has run.
    if (firstOpen) {
      showEmptyManagePage();
    }
  }
}
