/*
 * Shows a pull-to-refresh, endlessly scrolling list of car orders and hands all data loading to an
 * OrderListListener. That listener is the hosting context when it implements the interface, or one
 * set explicitly. Arguments read in onCreate choose list or search mode and whether the first load
 * runs as the view is created. The host pushes data and states back through the public setters,
 * most of which do nothing unless the fragment is added. In onCreateView the adapter must be
 * created before initViewState attaches it to the list.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OrderListAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.GlobalSearchEmptyView;

import java.util.List;

public class OrderListFragment extends Fragment {
  /**
   * Argument keys read in onCreate; when a key is absent, the defaults of list mode and auto-load
   * on are kept.
   */
  public static final String ORDER_LIST_AUTO_LOAD = "ORDER_LIST_AUTO_LOAD";
  public static final String ORDER_LIST_FRAGMENT_TYPE = "ORDER_LIST_FRAGMENT_TYPE";
  /**
   * 列表是正常的
   */
  public static final int ORDER_TYPE_LIST = 0;
  /**
   * 订单列表从全局搜索过来的。
   */
  public static final int ORDER_TYPE_SEARCH = 1;
  private OrderListListener orderListListener;
  /**
   * 是否是从列表进入
   */
  private int fragmentType = ORDER_TYPE_LIST;
  protected OrderListAdapter mAdapter;
  @BindView(R2.id.order_list_recycler_view) RecyclerView mRecyclerView;
  @BindView(R2.id.order_list_swipe_container) SwipeRefreshLayout mSwipe;
  @BindView(R2.id.order_list_search_recycle_view_empty) GlobalSearchEmptyView mSearchEmptyView;
  @BindView(R2.id.header_parent) protected LinearLayout mSaleBelongTitleRootLl;
  @BindView(R2.id.header_value_txt) protected TextView mSaleBelongNameTv;
  private Unbinder unbinder;
  /**
   * Applied to the adapter by initAdapter if set before the view exists, or straight away by
   * setAudit.
   */
  private boolean audit;
  private boolean autoLoad = true;

  public boolean isAudit() {
    return audit;
  }

  /**
   * Needs mAdapter, which exists only after onCreateView has run initAdapter.
   */
  public void setAudit(boolean audit) {
    this.audit = audit;
    mAdapter.setAudit(audit);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      fragmentType = getArguments().getInt(ORDER_LIST_FRAGMENT_TYPE, ORDER_TYPE_LIST);
      autoLoad = getArguments().getBoolean(ORDER_LIST_AUTO_LOAD, autoLoad);
    }
  }

  public void setOrderListListener(OrderListListener orderListListener) {
    this.orderListListener = orderListListener;
  }

  public interface OrderListListener {
    void reloadNewOrderListData();

    void loadOrderList();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // An attached context that implements the interface replaces any listener set earlier through
    // setOrderListListener.
    if (context instanceof OrderListListener) {
      this.orderListListener = (OrderListListener) context;
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.orderlist_fragment_order_list, container, false);
    // The Unbinder is kept so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    initAdapter();
    initViewState();
    initSetterListener();
    // With auto-load off, the host must call loadViewData itself to fetch the first data.
    if (autoLoad) {
      loadViewData();
    }
    return view;
  }

  /**
   * Empty hook that runs after view setup, for subclasses to attach further listeners.
   */
  public void initSetterListener() {

  }

  public void initAdapter() {
    mAdapter = new OrderListAdapter(getActivity());
    if (audit) {
      mAdapter.setAudit(audit);
    }
  }

  public void loadViewData() {
    if (orderListListener != null) {
      orderListListener.loadOrderList();
    }
  }

  public void initViewState() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    // Returning true while a refresh runs consumes touches, so the list cannot be scrolled or
    // tapped until cancelRefreshing stops it.
    mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return mSwipe != null && mSwipe.isRefreshing();
      }
    });
    mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
      @Override public void onLoadMore() {
        // More data is requested only while the adapter's load-more state is on, as set through
        // enableAdapterLoadingMore.
        if (mAdapter.isEnableProg() && orderListListener != null) {
          orderListListener.loadOrderList();
        }
      }
    }));
    mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        if (orderListListener != null) {
          // A pull-down goes to reloadNewOrderListData rather than loadOrderList, the call used
          // for load-more.
          orderListListener.reloadNewOrderListData();
        }
      }
    });
  }

  protected void isEnableSwipe(boolean enable) {
    mSwipe.setEnabled(enable);
  }

  public void showGlobalLoading() {
    // The isAdded check keeps calls from the host from touching views once the fragment is no
    // longer added; the same guard recurs in the methods below.
    if (isAdded()) {
      mSearchEmptyView.showLoading();
    }
  }

  public void showGlobalError() {
    if (isAdded()) {
      mSearchEmptyView.showError();
    }
  }

  public void updateEmptyKeyWords(String keyWord) {
    if (isAdded()) {
      mSearchEmptyView.setGlobalSearchKeyWords(keyWord);
    }
  }

  public void setErrorClickListener(GlobalSearchEmptyView.OnErrorClickListener onClickListener) {
    if (isAdded()) {
      mSearchEmptyView.setErrorClickListener(onClickListener);
    }
  }

  public void showEmpty() {
    if (isAdded()) {
      mSearchEmptyView.showOrderEmpty();
    }
  }

  public void hideEmptyView() {
    if (isAdded()) {
      mSearchEmptyView.hideEmptyView();
    }
  }

  public void showSwipeRefreshing() {
    // The indicator is switched on only when it is not already refreshing.
    if (isAdded() && mSwipe != null && !mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(true);
    }
  }

  public void enableAdapterLoadingMore(boolean enableProg) {
    if (isAdded()) {
      mAdapter.enableLoadingMore(enableProg);
    }
  }

  /**
   * Unlike most methods here, these three adapter calls have no isAdded guard, so they need the
   * view to have been created.
   */
  public void setOrderAdapterEntity(List<CarOrderEntity> entities) {
    mAdapter.setItems(entities);
  }

  public void setIsOrderItemClickable(boolean isClick) {
    mAdapter.setOrderItemClickable(isClick);
  }

  public void addOrderAdapterEntity(List<CarOrderEntity> entities) {
    mAdapter.addItems(entities);
  }

  public void cancelRefreshing() {
    if (isAdded() && mSwipe != null) {
      mSwipe.setRefreshing(false);
    }
  }

  public void removeAdapterSpecialityItem(String carId) {
    if (isAdded()) {
      mAdapter.removeDeleteItem(carId);
    }
  }

  @Override public void onDestroyView() {
    // unbinder is null when the view was never created; otherwise the bound views are released
    // before the superclass tears down the view.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    // Dropped so the fragment keeps no reference to its listener after destruction.
    orderListListener = null;
    super.onDestroy();
  }
}
