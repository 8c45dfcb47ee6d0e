/*
 * Shows the spread account's bill entries in a list, with the data flow driven by a presenter
 * through SpreadAccountContract. Once the view exists, the fragment creates the presenter,
 * attaches itself as the view, builds the loading dialog, wires pull-to-refresh and asks for the
 * first load. The presenter then calls back into the view methods here to toggle the dialog and
 * refresh spinner, report errors and supply items. setItems installs a fresh adapter holding the
 * given rows, and addItems appends later batches to that same adapter.
 */
package com.lanvitor.fengche.marketing.spreadact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.marketing.spreadact.act.bill.SpreadAccountBillPresenter;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountContract;
import com.lanvitor.fengche.marketing.spreadact.adapter.AccountBillAdapter;
import com.lanvitor.fengche.model.marketing.BillCashierDetailItem;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

import java.util.List;

public class AccountBillFragment extends BaseFragment implements SpreadAccountContract.AccountBillView{

    private RecyclerView recyclerView;
    private AccountBillAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Created and attached in onViewCreated; the null checks in reloadList and refreshList cover
     * calls made before that.
     */
    private SpreadAccountContract.AccountBillPresenter presenter;

    private FCLoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_spread_account_bill,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before reloadList runs, so anything the first load reports
        // back through this view has a target.
        presenter = createPresenter();
        presenter.attachView(this);

        // Built before the first load so that a showLoading call from the presenter finds a
        // dialog.
        loadingDialog = new FCLoadingDialog(getActivity());

        initView(view);

        reloadList();
    }

    private void initView(View itemView) {
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_account_list);
        refreshLayout = (SwipeRefreshLayout) itemView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
    }

    @Override
    public SpreadAccountContract.AccountBillPresenter createPresenter() {
        return new SpreadAccountBillPresenter();
    }

    private void reloadList(){
        if(presenter != null)
            presenter.reloadAccountList();
    }

    private void refreshList(){
        if(presenter != null)
            presenter.refreshAccountList();
    }

    @Override
    public void showLoading() {
        // Checking isShowing keeps repeated calls from re-showing an open dialog; dismissLoading
        // mirrors this by dismissing only a visible one.
        if(loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if(loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void handleError(ResponseError error) {
        ErrorHandler.commonError(getActivity(),error);
    }

    @Override
    public void showError() {
        FengCheAppLike.toast("账户数据获取错误");
    }

    @Override
    public void cancelRefreshing() {
        if(refreshLayout != null && refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefreshing() {
        if(refreshLayout != null)
            refreshLayout.setRefreshing(true);
    }

    @Override
    public void setItems(List<BillCashierDetailItem> list) {
        // Each call replaces the adapter and its load-more listener, so the list restarts from the
        // given items rather than appending to earlier ones.
        adapter = new AccountBillAdapter(getActivity(),list);
        adapter.setOnLoadMoreListener(new FCAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the end of the list starts a presenter network load with false passed
                // in.
                presenter.loadAccountListFromNet(false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addItems(List<BillCashierDetailItem> list) {
        // A null list is ignored; a non-null one is appended to the adapter created by setItems,
        // so setItems must have run before this.
        if(list != null){
            adapter.onLoadMoreSucess(list);
        }
    }
}
