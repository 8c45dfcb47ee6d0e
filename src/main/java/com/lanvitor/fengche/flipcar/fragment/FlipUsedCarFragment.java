/*
 * Shows a store's cars in a pull-to-refresh list that loads more as it scrolls, and links to a
 * screen where more of the store's cars can be set up. A refresh resets paging and sends two
 * separate requests: a paged car search filtered by brand, series, model and sort type, and a
 * count of cars that can still be configured. The two replies can arrive in either order. Each
 * reply stores its result in shared state (listState and canConfigCount), and whichever arrives
 * second redraws either the empty-list button or the settings entry. Sort choices arrive as events
 * while the fragment is started, and each one restarts the list from page one.
 */
package com.lanvitor.fengche.flipcar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.FindCarAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.flipcar.FlipUsedCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * <p>
 * desc:查看我的弹个车页面
 */

public class FlipUsedCarFragment extends BaseFragment implements View.OnClickListener {

  @BindView(R.id.ll_hearder)
  LinearLayout mLlHeader;
  @BindView(R.id.rl_brand) RelativeLayout rlBrand;
  @BindView(R.id.tv_title_sort) TextView tvTitleSort;
  @BindView(R.id.iv_sort_arrow_down) ImageView ivSortArrowDown;
  @BindView(R.id.iv_sort_arrow_up) ImageView ivSortArrowUp;
  @BindView(R.id.rl_sort) RelativeLayout rlSort;
  @BindView(R.id.find_car_num) TextView findCarNum;
  @BindView(R.id.find_car_share_layout) RelativeLayout findCarShareLayout;
  @BindView(R.id.empty_layout) EmptyLayout emptyLayout;
  @BindView(R.id.rv) RecyclerView rv;
  @BindView(R.id.swipe) SwipeRefreshLayout swipe;
  @BindView(R.id.ll_empty_custom_container)
  LinearLayout mLlEmptyContainer;
  @BindView(R.id.tv_flip_car_num) TextView flipCarNum;
  @BindView(R.id.rl_go_flip_car_setting) RelativeLayout rlGoFlipCarSetting;

  /**
   * Number of the last page requested. loadCars increments it before sending, so 0 means nothing
   * has been requested since the last refresh.
   */
  private int pageIndex;
  /**
   * Incremented by every refresh. Each request captures the value it was sent under, and a reply
   * whose captured value no longer matches is dropped.
   */
  private int loadGeneration;
  private FCLoadingDialog loadingDialog;
  private FindCarAdapter carAdapter;
  private AppCarApi carApi;
  /**
   * Filters sent with the search; an empty string means no filter at that level.
   */
  private String brandCode = "", seriesCode = "", modelCode = "";
  private ConditionWindow conditionWindow;
  private CarSortAdapter sortAdapter;
  private String sortType = "";
  private TextView viewMoreButton;
  /**
   * Stays null until a count request succeeds, and both update methods hide their view while it is
   * null.
   */
  private Integer canConfigCount; // 可设置的车的数目
  /**
   * refreshCars sets this back to -1, so a count that arrives before the list reply updates
   * neither view.
   */
  private int listState = -1; //-1：默认状态 0：空列表 1：非空列表
  private Unbinder unbinder;
  /**
   * Makes onActivityCreated fetch only once per fragment instance, even when the view is
   * re-created.
   */
  private boolean firstLoad = true;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The inflated view is cached in rootView and reused when the view is re-created. A reused
    // view must first leave its old parent, because a View can have only one parent and adding it
    // elsewhere would throw.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_flip_used_car, container, false);
      unbinder = ButterKnife.bind(this, rootView);
      initViews();
    } else {
      ViewGroup viewGroup = (ViewGroup) rootView.getParent();
      if (viewGroup != null) {
        viewGroup.removeView(rootView);
      }
    }
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (firstLoad) {
      refreshCars();
      firstLoad = false;
    }
  }

  private void initViews() {
    loadingDialog = new FCLoadingDialog(getActivity());
    carAdapter = new FindCarAdapter(getActivity());
    carApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);

    rv.setAdapter(carAdapter);
    rv.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    rv.setLayoutManager(linearLayoutManager);
    // Consumes every touch on the list while a refresh runs, so rows that are about to be replaced
    // cannot be scrolled or tapped.
    rv.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return swipe.isRefreshing();
      }
    });
    // Near the end of the list this calls loadMore, which requests the next page only if the
    // previous page was full.
    rv.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
      @Override
      public void onLoadMore() {
        loadMore();
      }
    }));

    swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshCars();
      }
    });
    // Tapping the empty or error layout retries from page one. The view-more button is hidden
    // first and comes back only through updateViewMoreButton after a fresh empty result.
    emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewMoreButton.setVisibility(View.GONE);
        refreshCars();
      }
    });
    // Stays in the loading state until a reply hides it or replaces it with the no-car or error
    // view.
    emptyLayout.showLoading();

    initSortPopView();
    initEmptyView();
  }

  protected void initSortPopView() {
    conditionWindow = new ConditionWindow(getActivity(), R.layout.fcwidget_popview_customer_choose);
    RecyclerView recyclerView = ButterKnife.findById(conditionWindow.getContentView(), R.id.recycler_view_custom_choose);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    sortAdapter = new CarSortAdapter(getActivity());
    sortAdapter.setListType("zaishou");
    recyclerView.setAdapter(sortAdapter);
  }

  private void setEmptyContainerVisible(boolean visible) {
    if (visible) {
      mLlEmptyContainer.setVisibility(View.VISIBLE);
    } else {
      mLlEmptyContainer.setVisibility(View.GONE);
    }
  }

  private void initEmptyView() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_view_empty_flip_car, mLlEmptyContainer, false);
    viewMoreButton = (TextView) view.findViewById(R.id.tv_flip_car_view_more);
    // The fragment's onClick handles this button by its id.
    viewMoreButton.setOnClickListener(Zeus.newEventDelegate(this));
    mLlEmptyContainer.addView(view);
    setEmptyContainerVisible(false);
  }

  private void loadMore() {
    // The adapter flag is true only after a page came back with exactly 10 cars, so a short last
    // page stops further paging.
    if (carAdapter.ismEnableProg()) {
      loadCars();
    }
  }

  private void refreshCars() {
    // Order matters: the generation bump makes in-flight replies stale, and pageIndex returns to 0
    // so the next loadCars asks for page 1.
    loadGeneration++;
    pageIndex = 0;
    listState = -1;
    loadCars();
    loadCanConfigCount();
  }

  /**
   * Requests page ++pageIndex with 10 cars per page. For example, after a refresh the first call
   * asks for page 1, and each loadMore then asks for page 2, 3 and so on. A failed request gives
   * its page number back, so the same page is asked for again.
   */
  private void loadCars() {
    final int generation = loadGeneration;
    final int page = ++pageIndex;
    carApi.searchCar(
        false, "", AccountInfoManager.getLoginInfoWithExitAction().getStore(), "zaishou",
        brandCode, seriesCode, modelCode, "", "", sortType, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "1",
        "", "", "", "", "", "", "", page, 10)
        .enqueue(new StandCallback() {
          @Override
          protected void onSuccess(Object result) {
            showCars((CarAndCount) result);
          }

          @Override
          protected void onFailed(ResponseError error) {
            // A failure from before the last refresh must not change the new list's page counter
            // or show an error over that list.
            if (generation != loadGeneration) {
              return;
            }
            // If a later request has already moved pageIndex on, the counter is left alone. For
            // example, if page 3 fails after page 4 was sent, pageIndex stays at 4; if page 3
            // fails while pageIndex is still 3, it goes back to 2.
            if (page == pageIndex) {
              pageIndex--;
            }
            // Views are touched only while the fragment is attached.
            if (isAdded()) {
              swipe.setRefreshing(false);
              loadingDialog.dismiss();
              ErrorHandler.commonError(getActivity(), error);
              showErrorLayout();
              setEmptyContainerVisible(false);
            }
          }

          protected void showCars(CarAndCount data) {
            // The callback can arrive after the fragment has left its activity, or after a refresh
            // has started a newer list. Returning early avoids touching getResources and views with
            // no host, and keeps an older list's page out of the new one.
            if (getActivity() == null || generation != loadGeneration) {
              return;
            }
            swipe.setVisibility(View.VISIBLE);
            swipe.setRefreshing(false);
            loadingDialog.dismiss();
            if (data != null) {
              List<Car> cars = data.getItems();
              // Only an empty first page means the store has no such cars. An empty later page
              // goes to the else branch, appends nothing and turns paging off.
              if (cars.size() == 0 && page == 1) {
                findCarNum.setText(String.format("共%d辆", 0));
                emptyLayout.showNoFlipCar(getResources().getString(R.string.baselib_error_view_no_flip_car));
                carAdapter.setmEnableProg(false);
                carAdapter.clearItems();
                setEmptyContainerVisible(true);
                listState = 0;
                // With listState now 0, this shows the button if a count is already known; if the
                // count reply comes later, its callback calls this again.
                updateViewMoreButton();
              } else {
                listState = 1;
                updateFlipCarSettingEntry();
                // For example, 10 cars keeps paging on, while 7 cars marks this as the last page.
                carAdapter.setmEnableProg(cars.size() == 10);
                findCarNum.setText(String.format("共%d辆", data.getTotalNumber()));

                // Page 1 replaces the adapter's rows, so old items never mix with a refreshed
                // list; later pages are appended.
                if (page != 1) {
                  carAdapter.addItems(cars);
                } else {
                  carAdapter.setItems(cars);
                }

                hideEmptyLayout();
                swipe.setVisibility(View.VISIBLE);
              }
            }
          }
        });
  }

  private void hideEmptyLayout() {
    if (emptyLayout != null) {
      emptyLayout.hide();
    }
  }

  private void showErrorLayout() {
    if (emptyLayout != null) {
      emptyLayout.showError();
    }
  }

  private void loadCanConfigCount() { // 获取可设置的车辆数
    // Runs alongside the car search. Failures are ignored, so canConfigCount keeps its previous
    // value, which may be null.
    RetrofitFactory.getErpInstance().create(FlipUsedCarApi.class).getCanConfigCarsCount(AccountInfoManager.getLoginInfoWithExitAction().getStore(), 0).enqueue(new StandCallback() {
      @Override
      protected void onSuccess(Object result) {
        showCanConfigCount((Integer) result);
      }

      @Override
      protected void onFailed(ResponseError error) {
      }

      protected void showCanConfigCount(Integer num) {
        if (getActivity() == null) {
          return;
        }
        if (num != null) {
          canConfigCount = num;
          // Only the view that matches the current list state is redrawn. At -1 the list reply has
          // not arrived yet, and showCars will use the stored count when it does.
          if (listState == 0) {
            updateViewMoreButton();
          } else if (listState == 1) {
            updateFlipCarSettingEntry();
          }
        }
      }
    });
  }

  private void updateViewMoreButton() {
    // The button is shown for an empty list even when the count is 0.
    if (listState == 0 && canConfigCount != null) {
      viewMoreButton.setText(String.format("查看符合条件的车源 (%s)", canConfigCount));
      viewMoreButton.setVisibility(View.VISIBLE);
    } else {
      viewMoreButton.setVisibility(View.GONE);
    }
  }

  private void updateFlipCarSettingEntry() {
    // For example, with a non-empty list and a count of 3, the entry appears with 3 in its text; a
    // count of 0 or a null count hides it.
    if (listState == 1 && canConfigCount != null && canConfigCount > 0) {
      flipCarNum.setText(String.format("本店还有 %s 辆车可以设置为弹个车", canConfigCount));
      rlGoFlipCarSetting.setVisibility(View.VISIBLE);
    } else {
      rlGoFlipCarSetting.setVisibility(View.GONE);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration lasts from onStart to onStop, so SortEvent reaches onEvent only while the
    // fragment is started. greenrobot EventBus finds onEvent handlers by their name.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @OnClick({R.id.rl_brand})
  void goBrand() {
    Intent intent = new Intent(getActivity(), CarBrandSelectActivity.class);
    intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
    // Started through the activity, so the result goes to the activity's onActivityResult and not
    // to this fragment's.
    getActivity().startActivityForResult(intent, 0);
  }

  @OnClick(R.id.rl_go_flip_car_setting)
  void onClickFlipCarSetting() {
    goFlipCarSetting();
  }

  private void goFlipCarSetting() {
    Intent intent = new Intent(getActivity(), CarSourceTypeActivity.class);
    intent.putExtra("list_type", "zaishou");
    intent.putExtra("store_id", AccountInfoManager.getLoginInfoWithExitAction().getStore());
    intent.putExtra("city_code", AccountInfoManager.getLoginInfoWithExitAction().getCityCode());
    intent.putExtra("isFromCarSourceType", false);
    intent.putExtra("flip_car_state", "0");
    startActivity(intent);
  }

  @Override
  public void onClick(View v) {
    // Only the empty-list view-more button is routed here; any other id does nothing.
    switch (v.getId()) {
      case R.id.tv_flip_car_view_more:
        goFlipCarSetting();
        break;
    }
  }

  @OnClick(R.id.rl_sort)
  void chooseSort() {
    // Drops the sort popup built in initSortPopView below the header row.
    conditionWindow.showAsDropDown(mLlHeader);
  }

  /**
   * A missing brand, series or model becomes an empty string, which clears that filter. The list
   * then restarts from page one with the loading dialog shown.
   */
  public void selectedBrand(SelectEvent selectEvent) {
    if (selectEvent != null) {
      if (selectEvent.getBrand() != null) {
        brandCode =
            selectEvent.getBrand().getCode();
      } else {
        brandCode = "";
      }
      if (selectEvent.getSeries() != null) {
        seriesCode =
            selectEvent.getSeries().getCode();
      } else {
        seriesCode = "";
      }
      if (selectEvent.getModel() != null) {
        modelCode =
            selectEvent.getModel().getCode();
      } else {
        modelCode = "";
      }

      loadingDialog.show();
      refreshCars();
    }
  }

  /**
   * Closes the popup and restarts from page one with the new sort. Either reply callback dismisses
   * the loading dialog shown here.
   */
  public void onEvent(SortEvent event) {
    sortType = event.getSort();
    conditionWindow.dismiss();
    loadingDialog.show();
    refreshCars();
  }

  /**
   * Releases the binding saved in unbinder, which sets the bound view fields to null.
   */
  @Override
  public void onDestroy() {
    if (null != unbinder) {
      unbinder.unbind();
    }
    super.onDestroy();
  }
}
