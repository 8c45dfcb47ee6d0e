/*
 * Fragment that lists the cars of a series in a RecyclerView, or shows an empty or error state in
 * their place. onCreateView inflates the layout once and keeps it in rootView, then initViews
 * looks up the child views and builds the adapter. The host pushes results in through setData or
 * setError. Both the "view more" and the "change condition" buttons post the same
 * PriceLibSeriesCarEvent on the default EventBus for some other component to handle.
 */
package com.lanvitor.fengche.lib.price.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.SourceCarAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibSeriesCarEvent;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型车源的fragment
 */

public class SeriesCarsFragment extends Fragment {

  private RecyclerView carList;
  private FrameLayout emptyContainer;
  private EmptyLayout emptyLayout;
  private TextView changeConditionView;
  private TextView  viewMoreView;

  /**
   * Inflated once and reused each time the fragment's view is created again, so the list and state
   * views keep their contents.
   */
  private View rootView;

  private SourceCarAdapter adapter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if(null == rootView) {
      rootView = inflater.inflate(R.layout.lib_price_fragment_car_source, container, false);
      initViews();
    } else {
      // A view can have only one parent, so the cached root is detached from its old container
      // before being returned again.
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if(parent != null) {
        parent.removeView(rootView);
      }
    }
    return rootView;
  }

  private void initViews() {
    carList = (RecyclerView) rootView.findViewById(R.id.lib_price_fragment_rv_car_source);
    emptyContainer = (FrameLayout) rootView.findViewById(R.id.lib_price_fragment_fl_empty_car_source);
    emptyLayout = (EmptyLayout) rootView.findViewById(R.id.lib_price_fragment_empty_car_source);
    changeConditionView = (TextView) rootView.findViewById(R.id.lib_prie_fragment_tv_change_condition);
    viewMoreView = (TextView) rootView.findViewById(R.id.lib_price_fragment_tv_view_more);

    // Both buttons post an identical PriceLibSeriesCarEvent, so a subscriber cannot tell which one
    // was tapped.
    viewMoreView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        EventBus.getDefault().post(new PriceLibSeriesCarEvent());
      }
    }));

    emptyLayout.setEnabled(false);
    changeConditionView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        EventBus.getDefault().post(new PriceLibSeriesCarEvent());
      }
    }));
    initAdapter();
  }

  private void initAdapter() {

    // Starts with an empty list; rows arrive only through onRefreshSuccess in setData.
    adapter = new SourceCarAdapter(getActivity(), new ArrayList<SourceCarData.CarBean>());
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    carList.setLayoutManager(manager);
    carList.setAdapter(adapter);
    // Nested scrolling is turned off, so the list does not scroll on its own and moves with
    // whatever scrolling parent holds it.
    carList.setNestedScrollingEnabled(false);
  }

  /**
   * Must be called after onCreateView has run, because the views it touches are assigned there;
   * isAdded alone does not ensure that. A null or empty car list selects the empty state, and any
   * other list goes to the adapter.
   */
  public void setData(SourceCarData sourceCarData) {

    if (null == sourceCarData || !isAdded()) return;

    List<SourceCarData.CarBean> datas = sourceCarData.getCars();
    if(null == datas || datas.isEmpty()) {
      emptyContainer.setVisibility(View.VISIBLE);
      emptyLayout.showCarEmpty("暂无数据");
      viewMoreView.setVisibility(View.GONE);
      // In the empty state only "change condition" is offered; the non-empty branch leaves this
      // view's visibility as it was.
      changeConditionView.setVisibility(View.VISIBLE);
    } else {
      emptyContainer.setVisibility(View.GONE);
      emptyLayout.hide();
      viewMoreView.setVisibility(View.VISIBLE);
      adapter.onRefreshSuccess(datas);
    }

  }

  /**
   * Shows the error state and hides "change condition", but leaves viewMoreView and the adapter's
   * rows as they were.
   */
  public void setError() {
    emptyLayout.showError();
    emptyContainer.setVisibility(View.VISIBLE);
    changeConditionView.setVisibility(View.GONE);
  }
}
