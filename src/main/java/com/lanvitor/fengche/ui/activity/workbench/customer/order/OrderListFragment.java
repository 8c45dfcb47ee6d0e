/*
 * Shows a pull-to-refresh, endlessly scrolling list of car orders and delegates all loading to an
 * OrderListListener. onCreateView binds the views, builds the adapter, and wires the touch, scroll
 * and refresh listeners, then asks the listener for data; results come back through the setter and
 * show/hide methods. The listener comes from setOrderListListener or, when the host context
 * implements the interface, from onAttach, and it is dropped in onDestroy. Most UI methods do
 * nothing unless the fragment is added, so late callbacks after removal are ignored.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.order.OrderListAdapter;
import com.lanvitor.fengche.interfaces.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.widget.GlobalSearchEmptyView;

import java.util.List;

public class OrderListFragment extends Fragment {

    /**
     * Values for the ORDER_LIST_FRAGMENT_TYPE argument; a missing argument is read as
     * ORDER_TYPE_LIST.
     */
    public static final int ORDER_TYPE_LIST = 0x00;
    public static final int ORDER_TYPE_SEARCH = 0x01;
    public static final String ORDER_LIST_FRAGMENT_TYPE = "ORDER_LIST_FRAGMENT_TYPE";

    /**
     * Receives load requests; it is null before attach or after onDestroy, and each of its three
     * call sites checks for that.
     */
    private OrderListListener listener;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.customer_global_empty)
    GlobalSearchEmptyView mSearchEmptyView;

    public OrderListAdapter mAdapter;

    private int listType;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default 0x00 equals ORDER_TYPE_LIST.
            listType = getArguments().getInt(OrderListFragment.ORDER_LIST_FRAGMENT_TYPE, 0x00);
        }
    }

    public void setOrderListListener(OrderListListener listener) {
        this.listener = listener;
    }

    /**
     * A host activity implementing OrderListListener overrides a listener passed to
     * setOrderListListener before attach; a listener set after attach wins instead.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OrderListListener) {
            listener = (OrderListListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before initViewState hands mAdapter to the RecyclerView, and the
        // first request comes last so the list and its listeners are set up before the listener is
        // asked for data.
        initAdapter();
        initViewState();
        initSetterListener();
        this.requestOrderList();
        return view;
    }


    public void initAdapter() {
        // Casts the host activity to BaseActivity, so a host of any other type throws
        // ClassCastException here.
        mAdapter = new OrderListAdapter((BaseActivity) getActivity());
    }

    public void initSetterListener() {

    }



    private void requestOrderList() {
        if (listener != null){
            listener.loadOrderList();
        }

    }

    public void initViewState() {
        //recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Returning true while a refresh runs consumes the touch, so the list cannot be scrolled
        // or tapped until cancelRefreshing stops the spinner.
        mRecyclerView.setOnTouchListener ( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSwipe.isRefreshing();
            }
        });

        //recycler view监听
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, new EndlessRecyclerOnScrollListener.LoadMore() {
            @Override
            public void onLoadMore() {
                // Requests more only while the adapter reports loading-more enabled, which
                // enableAdapterLoadingMore switches; once it is disabled, reaching the end of the
                // list sends no further requests.
                if (mAdapter.isEnableProg() && listener != null)
                    listener.loadOrderList();
            }
        }));

        //swipe监听
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh asks the listener to reload the data rather than load another
                // page.
                if (listener != null)
                    listener.reloadNewOrderListData();
            }
        });
    }

    public void isEnableSwipe(boolean enable) {
        mSwipe.setEnabled(enable);
    }

    public void showGlobalLoading() {
        if (isAdded()) {
            mSearchEmptyView.showLoading();
        }
    }

    public void showGlobalError() {
        if (isAdded()) {
            mSearchEmptyView.showError();
        }
    }

    public void updateEmptyKeyWords(String info) {
        if (isAdded()) {
            mSearchEmptyView.setGlobalSearchKeyWords(info);
        }
    }

    public void setErrorClickListener(GlobalSearchEmptyView.OnErrorClickListener listener) {
        if (isAdded()) {
            mSearchEmptyView.setErrorClickListener(listener);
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
        if (isAdded()) {
            // Skips setRefreshing when the spinner is already showing.
            if (mSwipe != null && !mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(true);
            }
        }
    }

    public void enableAdapterLoadingMore(boolean more) {
        if (isAdded()) {
            mAdapter.enableLoadingMore(more);
        }
    }

    public void setOrderAdapterEntity(List<CarOrderEntity> data) {
        mAdapter.setItems(data);
    }

    public void addOrderAdapterEntity(List<CarOrderEntity> data) {
        mAdapter.addItems(data);
    }

    public void cancelRefreshing() {
        if (isAdded()) {
            if (mSwipe != null) mSwipe.setRefreshing(false);
        }
    }

    public void removeAdapterSpecialityItem(String remove){
        if (isAdded()){
            mAdapter.removeDeleteItem(remove);
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is null when onCreateView never ran; unbinding clears the bound view fields
        // before the view hierarchy is destroyed.
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Dropped here rather than in onDestroyView, so the listener survives a view being
        // recreated while the fragment lives.
        listener = null;
        super.onDestroy();
    }

    /**
     * loadOrderList is called for the first load and for each further page at the end of the list;
     * reloadNewOrderListData is called on pull-to-refresh.
     */
    public interface OrderListListener {

        void loadOrderList();

        void reloadNewOrderListData();//重新加载数据
    }


}
