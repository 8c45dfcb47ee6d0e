/*
 * Shows the user's bills in a pull-to-refresh NiuXListView, fetched 40 at a time from
 * NewWalletRestClient.getBills. initView builds the list once and requests the first load.
 * onRefresh replaces the shared bills list with page 1, and onLoadMore appends the next page,
 * which it works out from how many bills are already held. Every request callback ends in
 * bindScrollListener, which switches the empty view, redraws the adapter and stops both list
 * indicators. While the fragment is resumed it is registered on the default EventBus, and a String
 * event sets billType and reloads the list.
 */
package com.lanvitor.sdk.wallet.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.sdk.wallet.R;
import com.lanvitor.sdk.wallet.adapter.TransRecordAdapter;
import com.lanvitor.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.sdk.wallet.api.NewWalletRestClient;
import com.lanvitor.sdk.wallet.api.Response;
import com.lanvitor.sdk.wallet.api.model.Bill;
import com.lanvitor.sdk.wallet.api.model.BillsData;
import com.lanvitor.sdk.wallet.fragment.BaseFragment;
import com.lanvitor.sdk.wallet.fragment.BaseListViewFragment;
import com.lanvitor.sdk.wallet.utils.NetworkToastUtil;
import com.lanvitor.widgets.niuxlistview.NiuXListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有交易记录
 */
public class NewTransRecordFragment extends BaseListViewFragment implements NiuXListView.INiuXListViewListener {
    /**
     * Kept across onCreateView calls, so the list, its adapter and the loaded bills survive when
     * the fragment's view is created again.
     */
    private View rootView;
    private final String tag = "NewTransRecordFragment";
    private NiuXListView listView;
    private View headerView;
    private TransRecordAdapter adapter;
    /**
     * This is the list handed to TransRecordAdapter; it is final and is changed in place, with
     * notifyDataSetChanged called after each change, so it must not be reassigned.
     */
    private final List<Bill> bills = new ArrayList<>();
    /**
     * Bill filter sent as the first argument of getBills; it starts at "0" and is replaced by
     * whatever String arrives through onEvent.
     */
    String billType = "0";

    public static BaseFragment newInstance() {
        NewTransRecordFragment fragment = new NewTransRecordFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_list, null);
            initView();
        } else {
            // A reused view may still be attached to its old container, and Android refuses to add
            // a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Receives any String posted on the default EventBus, but only between onResume and onPause;
     * listView already exists then, because initView ran in onCreateView.
     */
    public void onEvent(String event) {
        billType = event;
        listView.startRefresh();
    }

    public void initView() {
        listView = (NiuXListView) rootView.findViewById(android.R.id.list);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_default_margin, null);
        // The margin header is added before the adapter is set.
        listView.addHeaderView(headerView);
        setListView(listView);
        listView.setShowRefreshTime(false);
        // Only configured here; bindScrollListener decides when it is shown.
        listView.setEmptyView(R.drawable.ic_empty_bill, "没有账单", "用车牛钱包在线收款，每个月进账一清二楚", 2, null, null);

        adapter = new TransRecordAdapter(rootView.getContext(), bills);
        listView.setAdapter(adapter);
        listView.setNiuXListViewListener(this);
        // The first load goes through the list's refresh mechanism, so the refresh indicator is
        // shown, rather than calling onRefresh directly.
        listView.startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because greenrobot EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        //  重置
        listView.setPullLoadEnable(false);
        // Page "1" with page size "40"; the 40 must match the divisor onLoadMore uses to compute
        // the next page.
        NewWalletRestClient.getInstance().getBills(getActivity(), billType, "1", "40", new AbstractRestClient.ResponseCallBack() {

            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                // On failure bills is left as it was, so the previous list stays visible and only
                // the indicators are stopped.
                bindScrollListener();
            }

            @Override
            public void onSuccess(Response response) {
                BillsData billsDatas = (BillsData) response.getModel();
                // Clear then addAll, so the list holds exactly the first page.
                bills.clear();
                bills.addAll(billsDatas.getItems());
                listView.setPullLoadEnable(billsDatas.isHasMore());
                bindScrollListener();
            }
        });

    }

    private void bindScrollListener() {
        // Zero bills shows the configured empty view. It is called from all four callbacks, so the
        // indicators stop whether the request succeeded or failed.
        if (bills.size() == 0) {
            listView.showEmptyView();
        } else {
            listView.hideEmptyView();
        }
        adapter.notifyDataSetChanged();
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        int index1 = 1;
        if (!bills.isEmpty()) {
            // The next page comes from the count held: 40 bills gives 40/40+1 = 2, and 80 bills
            // gives 3; an empty list stays on page 1.
            index1 = bills.size()/40 +1;
        }
        NewWalletRestClient.getInstance().getBills(getActivity(), billType, index1+"", "40", new AbstractRestClient.ResponseCallBack() {

            @Override
            public void onFailure(Response response, Throwable throwable) {
                NetworkToastUtil.showResponseMessage(response, throwable, R.string.load_failed);
                bindScrollListener();
            }

            @Override
            public void onSuccess(Response response) {
                BillsData billsDatas = (BillsData) response.getModel();
                // Appended without clearing, so earlier pages stay in the list.
                bills.addAll(billsDatas.getItems());
                listView.setPullLoadEnable(billsDatas.isHasMore());
                bindScrollListener();
            }
        });


    }
}
